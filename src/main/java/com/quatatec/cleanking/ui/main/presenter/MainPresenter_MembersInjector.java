/*
 * Fills the inherited model field of a MainPresenter that was built outside the factory, using one
 * PermissionModel provider.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.quatatec.cleanking.base.RxPresenter_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import ad.nativead.support.PermissionModel;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<PermissionModel> mModelProvider;

  public MainPresenter_MembersInjector(Provider<PermissionModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<MainPresenter> create(Provider<PermissionModel> mModelProvider) {
    return new MainPresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // Uses the same base-class write that MainPresenter_Factory performs after construction. Each
    // call asks the provider again.
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
  }
}
