/*
 * Presenter for NetWorkActivity, built on RxPresenter with a PermissionModel model. It keeps the
 * activity passed to its constructor and receives a preferences helper by field injection.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.base.RxPresenter;
import com.quatatec.cleanking.ui.main.activity.NetWorkActivity;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Inject;

import ad.nativead.support.PermissionModel;

public class NetWorkPresenter extends RxPresenter<NetWorkActivity, PermissionModel>{

    /**
     * Null until injectMSPHelper runs. NetWorkPresenter_Factory does this right after
     * construction.
     */
    @Inject
    public
    NoClearSPHelper mSPHelper;

    private final com.trello.rxlifecycle2.components.support.RxAppCompatActivity mActivity;
    @Inject
    public NetWorkPresenter(RxAppCompatActivity activity) {
        mActivity = activity;
    }
}
