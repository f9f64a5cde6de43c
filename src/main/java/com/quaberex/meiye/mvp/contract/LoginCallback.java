/*
 * Extends IView with getters for a user name and a code, redeclaring two callbacks.
 */
package com.quaberex.meiye.mvp.contract;

public interface LoginCallback extends IView {

    String getUserName();
    String getCode();

    @Override
    void onFails(int requestCode, String message);

    @Override
    void onSuccess(int requestCode, Object object);
}
