/*
 * Fills in the PermissionModel on a WhiteListIntallPackagePresenter that already exists, for
 * objects built without the factory. It delegates to the same
 * RxPresenter_MembersInjector.injectMModel call that the factory uses.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.quatatec.cleanking.base.RxPresenter_MembersInjector;

import javax.inject.Provider;

import ad.nativead.support.PermissionModel;
import dagger.MembersInjector;

public final class WhiteListIntallPackagePresenter_MembersInjector
    implements MembersInjector<WhiteListIntallPackagePresenter> {
  private final Provider<PermissionModel> mModelProvider;

  public WhiteListIntallPackagePresenter_MembersInjector(
      Provider<PermissionModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<WhiteListIntallPackagePresenter> create(
      Provider<PermissionModel> mModelProvider) {
    return new WhiteListIntallPackagePresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(WhiteListIntallPackagePresenter instance) {
    // The provider is queried once on each injectMembers call.
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
  }
}
