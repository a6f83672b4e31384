/*
 * Sets the model on an already constructed WXCleanVideoPresenter, asking the stored provider for a
 * CameraFileModel on every injectMembers call and passing it to the shared base-class injector.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.quatatec.cleanking.base.RxPresenter_MembersInjector;

import javax.inject.Provider;

import ad.nativead.support.CameraFileModel;
import dagger.MembersInjector;

public final class WXCleanVideoPresenter_MembersInjector
    implements MembersInjector<WXCleanVideoPresenter> {
  private final Provider<CameraFileModel> mModelProvider;

  public WXCleanVideoPresenter_MembersInjector(Provider<CameraFileModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<WXCleanVideoPresenter> create(
          Provider<CameraFileModel> mModelProvider) {
    return new  WXCleanVideoPresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(WXCleanVideoPresenter instance) {
    // Only the base-class model field is injected; the presenter declares no injected fields of
    // its own.
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
  }
}
