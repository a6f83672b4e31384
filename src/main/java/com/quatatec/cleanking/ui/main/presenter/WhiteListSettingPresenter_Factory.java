/*
 * Builds WhiteListSettingPresenter objects. get() constructs one from the activity provider, then
 * fills in two members: the PermissionModel through the base presenter's injector and the
 * NoClearSPHelper through WhiteListSettingPresenter_MembersInjector. Each call returns a new
 * presenter and queries all three providers once.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.base.RxPresenter_MembersInjector;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

import ad.nativead.support.PermissionModel;

public final class WhiteListSettingPresenter_Factory implements Provider {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<PermissionModel> mModelProvider;

  private final Provider<NoClearSPHelper> mSPHelperProvider;

  public WhiteListSettingPresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<PermissionModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    this.activityProvider = activityProvider;
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }

  @Override
  public WhiteListSettingPresenter get() {
    // Constructor injection comes first because both field injectors need an instance that already
    // exists.
    WhiteListSettingPresenter instance = newInstance(activityProvider.get());
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    // Both member assignments finish before return, so a caller of get() never receives a
    // presenter whose helper assignment is still pending.
    WhiteListSettingPresenter_MembersInjector.injectMSPHelper(instance, mSPHelperProvider.get());
    return instance;
  }

  public static WhiteListSettingPresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<PermissionModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    return new WhiteListSettingPresenter_Factory(
        activityProvider, mModelProvider, mSPHelperProvider);
  }

  public static WhiteListSettingPresenter newInstance(RxAppCompatActivity activity) {
    return new WhiteListSettingPresenter(activity);
  }
}
