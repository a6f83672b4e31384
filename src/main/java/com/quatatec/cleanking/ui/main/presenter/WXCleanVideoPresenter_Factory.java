/*
 * Builds WXCleanVideoPresenter instances for injection. Each get() calls the no-argument
 * constructor, then sets the presenter's model from a freshly requested CameraFileModel provider
 * value.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.quatatec.cleanking.base.RxPresenter_MembersInjector;

import javax.inject.Provider;

import ad.nativead.support.CameraFileModel;

public final class WXCleanVideoPresenter_Factory implements Provider<WXCleanVideoPresenter> {
  private final Provider<CameraFileModel> mModelProvider;

  public WXCleanVideoPresenter_Factory(Provider<CameraFileModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  @Override
  public WXCleanVideoPresenter get() {
    WXCleanVideoPresenter instance = newInstance();
    // The model is set after construction because the constructor takes no arguments.
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static WXCleanVideoPresenter_Factory create(
          Provider<CameraFileModel> mModelProvider) {
    return new WXCleanVideoPresenter_Factory(mModelProvider);
  }

  public static WXCleanVideoPresenter newInstance() {
    return new WXCleanVideoPresenter();
  }
}
