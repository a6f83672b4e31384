/*
 * Presenter that keeps the activity passed to its constructor and receives a NoClearSPHelper by
 * field injection after it is built.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.base.RxPresenter;
import com.quatatec.cleanking.ui.main.activity.WhiteListSettingActivity;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Inject;

import ad.nativead.support.PermissionModel;

public class WhiteListSettingPresenter extends RxPresenter<WhiteListSettingActivity, PermissionModel> {

    private final RxAppCompatActivity mActivity;
    /**
     * Public so the injector classes can assign it directly. It stays null until that injection
     * runs after construction.
     */
    @Inject
    public NoClearSPHelper mSPHelper;

    @Inject
    public WhiteListSettingPresenter(RxAppCompatActivity activity) {
        this.mActivity = activity;
    }
}
