/*
 * Dagger provider for WXVideoCameraPresenter: get builds a new instance through the no-argument
 * constructor, then injects the model from mModelProvider into the RxPresenter field, so every
 * call returns a fresh presenter with its model set.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.quatatec.cleanking.base.RxPresenter_MembersInjector;

import javax.inject.Provider;

import ad.nativead.support.CameraFileModel;

public final class WXVideoCameraPresenter_Factory implements Provider<WXVideoCameraPresenter> {
  private final Provider<CameraFileModel> mModelProvider;

  public WXVideoCameraPresenter_Factory(Provider<CameraFileModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  @Override
  public WXVideoCameraPresenter get() {
    WXVideoCameraPresenter instance = newInstance();
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static WXVideoCameraPresenter_Factory create(Provider<CameraFileModel> mModelProvider) {
    return new WXVideoCameraPresenter_Factory(mModelProvider);
  }

  /**
   * Builds the presenter without injection; the model field stays unset until something injects
   * it.
   */
  public static WXVideoCameraPresenter newInstance() {
    return new WXVideoCameraPresenter();
  }
}
