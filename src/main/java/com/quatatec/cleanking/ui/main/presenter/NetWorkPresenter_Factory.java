/*
 * Builds NetWorkPresenter instances for Dagger by constructor injection followed by two field
 * writes. get() passes the activity to the constructor, then sets the base-class model and the
 * preferences helper, each from its own provider. The field writes reuse the static helpers of
 * RxPresenter_MembersInjector and NetWorkPresenter_MembersInjector.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.base.RxPresenter_MembersInjector;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

import ad.nativead.support.PermissionModel;

public final class NetWorkPresenter_Factory implements Provider<NetWorkPresenter> {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<PermissionModel> mModelProvider;

  private final Provider<NoClearSPHelper> mSPHelperProvider;

  public NetWorkPresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<PermissionModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    this.activityProvider = activityProvider;
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }

  @Override
  public NetWorkPresenter get() {
    // The order matters because the field writes need the constructed instance. The model is set
    // before the helper, the same order injectMembers uses.
    NetWorkPresenter instance = new NetWorkPresenter(activityProvider.get());
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    NetWorkPresenter_MembersInjector.injectMSPHelper(instance, mSPHelperProvider.get());
    return instance;
  }

  public static NetWorkPresenter_Factory create(
          Provider<RxAppCompatActivity> activityProvider,
          Provider<PermissionModel> mModelProvider,
          Provider<NoClearSPHelper> mSPHelperProvider) {
    return new NetWorkPresenter_Factory(activityProvider, mModelProvider, mSPHelperProvider);
  }

  /**
   * Returns a presenter whose mModel and mSPHelper are both null until something injects them.
   */
  public static NetWorkPresenter newInstance(RxAppCompatActivity activity) {
    return new NetWorkPresenter(activity);
  }
}
