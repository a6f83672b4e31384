/*
 * Builds a fresh PhoneAccessPresenter on each get call for Dagger. It constructs the presenter
 * from the activity provider, then fills two fields after construction: the model through the base
 * presenter's injector and the preferences helper through the presenter's own injector. Each get
 * asks all three providers for a value.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.base.RxPresenter_MembersInjector;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

import ad.nativead.support.PermissionModel;

public final class PhoneAccessPresenter_Factory implements Provider<PhoneAccessPresenter> {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<PermissionModel> mModelProvider;

  private final Provider<NoClearSPHelper> mSPHelperProvider;

  public PhoneAccessPresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<PermissionModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    this.activityProvider = activityProvider;
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }

  @Override
  public PhoneAccessPresenter get() {
    // The constructor takes only the activity, so the presenter has no model or preferences helper
    // until the next two lines run.
    PhoneAccessPresenter instance = new PhoneAccessPresenter(activityProvider.get());
    // The mModel field is set through RxPresenter_MembersInjector, which suggests it is inherited
    // from the base presenter rather than declared here.
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    PhoneAccessPresenter_MembersInjector.injectMSPHelper(instance, mSPHelperProvider.get());
    return instance;
  }

  public static PhoneAccessPresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<PermissionModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    return new PhoneAccessPresenter_Factory(activityProvider, mModelProvider, mSPHelperProvider);
  }

  /**
   * Builds with the activity alone and sets no fields, so a caller must inject the model and
   * helper separately, for example with PhoneAccessPresenter_MembersInjector.
   */
  public static PhoneAccessPresenter newInstance(RxAppCompatActivity activity) {
    return new PhoneAccessPresenter(activity);
  }
}
