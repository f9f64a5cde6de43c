package com.quaberex.meiye.Tools;

import java.io.Serializable;

/**
 * Common parent of the beans. It has no members; it lets lists of different beans share one
 * element type, and it makes every bean Serializable so that a bean can travel in an Intent or a
 * Bundle.
 */
public class BaseBean implements Serializable {
}
