/*
 * Takes the RxAppCompatActivity through constructor injection. The injector fills mSPHelper only
 * after construction, so code in the constructor must not use mSPHelper.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.quatatec.cleanking.base.RxPresenter;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import ad.nativead.support.PermissionModel;

public class ImageListPresenter extends RxPresenter<RxAppCompatActivity, PermissionModel> {
    @Inject
    public NoClearSPHelper mSPHelper;

    private final RxAppCompatActivity mActivity;

    @Inject
    public ImageListPresenter(RxAppCompatActivity activity) {
        this.mActivity = activity;
    }
}
