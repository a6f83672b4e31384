/*
 * An RxPresenter over PermissionModel that stores the activity passed to its injected constructor
 * and adds nothing else of its own.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.quatatec.cleanking.base.RxPresenter;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import ad.nativead.support.PermissionModel;

public class WhiteListSpeedAddPresenter extends RxPresenter<RxAppCompatActivity, PermissionModel> {
    private final RxAppCompatActivity mActivity;

    @Inject
    public WhiteListSpeedAddPresenter(RxAppCompatActivity activity) {
        this.mActivity = activity;
    }
}
