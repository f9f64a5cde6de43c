package com.quaberex.meiye.mvp.presenter;

import com.quaberex.meiye.mvp.contract.IView;

import java.lang.ref.WeakReference;

public class IPresenter {

    /**
     * Set by each subclass constructor. get() returns null once the view is collected.
     */
    protected WeakReference<IView> mViewReference;

    /**
     * The model of the presenters that keep one (HomeModel, SearchModel); they cast it back.
     */
    protected Object mIModel;
}
