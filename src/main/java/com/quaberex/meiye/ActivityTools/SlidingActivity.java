package com.quaberex.meiye.ActivityTools;

import android.os.Bundle;

import com.quaberex.meiye.mvp.presenter.CommonPresenter;

/**
 * SlidingActivityUpdate with a CommonPresenter for the screen's own requests. The presenter is
 * there before the first onResumeView and its requests are cancelled when the screen is
 * destroyed.
 */
public abstract class SlidingActivity extends SlidingActivityUpdate {

    protected CommonPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = new CommonPresenter(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        mPresenter.despose();
        super.onDestroy();
    }
}
