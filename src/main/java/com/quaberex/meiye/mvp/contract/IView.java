/*
 * Callback contract through which presenters report results per request code.
 */
package com.quaberex.meiye.mvp.contract;

public interface IView {
    void onSuccess(int requestCode, Object object);
    void onFails(int requestCode, String message);
    void onError(int requestCode, String message);
}
