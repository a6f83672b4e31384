/*
 * Injects fields into a PhoneAccessPresenter that already exists, as Dagger's MembersInjector
 * contract requires. Each injectMembers call takes one value from each provider. The model field
 * is set through the base presenter's injector, and the preferences helper is written directly.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.quatatec.cleanking.base.RxPresenter_MembersInjector;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
import ad.nativead.support.PermissionModel;

public final class PhoneAccessPresenter_MembersInjector
    implements MembersInjector<PhoneAccessPresenter> {
  private final Provider<PermissionModel> mModelProvider;

  private final Provider<NoClearSPHelper> mSPHelperProvider;

  public PhoneAccessPresenter_MembersInjector(
      Provider<PermissionModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }

  public static MembersInjector<PhoneAccessPresenter> create(
      Provider<PermissionModel> mModelProvider, Provider<NoClearSPHelper> mSPHelperProvider) {
    return new PhoneAccessPresenter_MembersInjector(mModelProvider, mSPHelperProvider);
  }

  @Override
  public void injectMembers(PhoneAccessPresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    injectMSPHelper(instance, mSPHelperProvider.get());
  }

  /**
   * Static so the factory can call it without an injector instance. It assigns the field directly,
   * so mSPHelper must be visible within this package.
   */
  public static void injectMSPHelper(PhoneAccessPresenter instance, NoClearSPHelper mSPHelper) {
    instance.mSPHelper = mSPHelper;
  }
}
