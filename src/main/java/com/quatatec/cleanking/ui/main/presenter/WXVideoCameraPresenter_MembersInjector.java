/*
 * Dagger members injector that fills the inherited model field of an existing
 * WXVideoCameraPresenter, fetching a value from mModelProvider and handing the assignment to
 * RxPresenter_MembersInjector.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.quatatec.cleanking.base.RxPresenter_MembersInjector;

import javax.inject.Provider;

import ad.nativead.support.CameraFileModel;
import dagger.MembersInjector;

public final class WXVideoCameraPresenter_MembersInjector implements MembersInjector<WXVideoCameraPresenter> {
  private final Provider<CameraFileModel> mModelProvider;

  public WXVideoCameraPresenter_MembersInjector(Provider<CameraFileModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<WXVideoCameraPresenter> create(Provider<CameraFileModel> mModelProvider) {
    return new WXVideoCameraPresenter_MembersInjector(mModelProvider);
    }
  @Override
  public void injectMembers(WXVideoCameraPresenter instance) {
    // The provider is asked again on every call, so whether presenters share one model depends on
    // how the provider is scoped.
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
  }

  
}
