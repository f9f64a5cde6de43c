/*
 * Declares a class with no members, so using it adds no behaviour.
 */
package com.quaberex.meiye.Tools;

public class GlideRoundTransform {
}
