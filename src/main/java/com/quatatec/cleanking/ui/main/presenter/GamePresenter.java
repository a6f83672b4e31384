/*
 * Presenter for GameActivity backed by a PermissionModel, built first through its constructor with
 * the activity and then by field injection of a NoClearSPHelper.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.base.RxPresenter;
import com.quatatec.cleanking.ui.main.activity.GameActivity;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Inject;

import ad.nativead.support.PermissionModel;

public class GamePresenter extends RxPresenter<GameActivity, PermissionModel> {
    /**
     * Set only after construction, so it is still null while the constructor runs.
     */
    @Inject
    public NoClearSPHelper mSPHelper;

    private final RxAppCompatActivity mActivity;

    @Inject
    public GamePresenter(RxAppCompatActivity mActivity) {
        super();
        this.mActivity = mActivity;
    }
}
