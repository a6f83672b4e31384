/*
 * Injects the model and preferences helper into a NetWorkPresenter that already exists.
 * injectMembers reads both providers on every call and delegates the model write to the base-class
 * injector. The static injectMSPHelper is shared with NetWorkPresenter_Factory.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.quatatec.cleanking.base.RxPresenter_MembersInjector;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
import ad.nativead.support.PermissionModel;

public final class NetWorkPresenter_MembersInjector implements MembersInjector<NetWorkPresenter> {
  private final Provider<PermissionModel> mModelProvider;

  private final Provider<NoClearSPHelper> mSPHelperProvider;

  public NetWorkPresenter_MembersInjector(
      Provider<PermissionModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }

  public static MembersInjector<NetWorkPresenter> create(
      Provider<PermissionModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    return new NetWorkPresenter_MembersInjector(mModelProvider, mSPHelperProvider);
  }

  /**
   * The base-class field is written first, then the subclass field.
   */
  @Override
  public void injectMembers(NetWorkPresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    injectMSPHelper(instance, mSPHelperProvider.get());
  }

  /**
   * Writes the public field directly. A null argument is stored as given, because nothing here
   * checks it.
   */
  public static void injectMSPHelper(NetWorkPresenter instance, NoClearSPHelper mSPHelper) {
    instance.mSPHelper = mSPHelper;
  }
}
