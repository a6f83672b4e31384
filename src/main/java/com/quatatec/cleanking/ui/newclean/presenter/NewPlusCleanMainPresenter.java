/*
 * An RxPresenter over NewScanModel made by its empty injected constructor; it only adds
 * mPreferencesHelper, a NoClearSPHelper set by field injection after construction.
 */
package com.quatatec.cleanking.ui.newclean.presenter;

import com.quatatec.cleanking.base.RxPresenter;
import com.quatatec.cleanking.ui.newclean.model.NewScanModel;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class NewPlusCleanMainPresenter extends RxPresenter<RxAppCompatActivity, NewScanModel> {
    @Inject
    public NoClearSPHelper mPreferencesHelper;

    @Inject
    public NewPlusCleanMainPresenter() {
    }
}
