/*
 * Assigns the PermissionModel to a WhiteListSpeedAddPresenter that already exists, through the
 * shared RxPresenter_MembersInjector.injectMModel. The activity is not involved here because it is
 * supplied only at construction.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.quatatec.cleanking.base.RxPresenter_MembersInjector;

import javax.inject.Provider;

import ad.nativead.support.PermissionModel;
import dagger.MembersInjector;

public final class WhiteListSpeedAddPresenter_MembersInjector
    implements MembersInjector<WhiteListSpeedAddPresenter> {
  private final Provider<PermissionModel> mModelProvider;

  public WhiteListSpeedAddPresenter_MembersInjector(
      Provider<PermissionModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  /**
   * Only stores the provider, which is then queried once per injectMembers call.
   */
  public static MembersInjector<WhiteListSpeedAddPresenter> create(
      Provider<PermissionModel> mModelProvider) {
    return new WhiteListSpeedAddPresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(WhiteListSpeedAddPresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
  }
}
