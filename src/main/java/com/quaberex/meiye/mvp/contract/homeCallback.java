/*
 * Adds nothing to IView; implementers get exactly its three callbacks.
 */
package com.quaberex.meiye.mvp.contract;

public interface homeCallback extends IView {
}
