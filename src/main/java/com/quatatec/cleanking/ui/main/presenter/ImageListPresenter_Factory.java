/*
 * Creates ImageListPresenter objects. get() calls the one-argument constructor with the provided
 * activity, then injects the inherited model through RxPresenter_MembersInjector and mSPHelper
 * through ImageListPresenter_MembersInjector. Until get() is called, the factory holds only the
 * three providers.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.base.RxPresenter_MembersInjector;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

import ad.nativead.support.PermissionModel;

public final class ImageListPresenter_Factory implements Provider<ImageListPresenter> {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<PermissionModel> mModelProvider;

  private final Provider<NoClearSPHelper> mSPHelperProvider;

  public ImageListPresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<PermissionModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    this.activityProvider = activityProvider;
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }

  /**
   * Returns a fresh presenter each call; because the order is constructor, then model, then
   * mSPHelper, neither injected value is available inside the constructor.
   */
  @Override
  public ImageListPresenter get() {
    ImageListPresenter instance = newInstance(activityProvider.get());
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    ImageListPresenter_MembersInjector.injectMSPHelper(instance, mSPHelperProvider.get());
    return instance;
  }

  public static ImageListPresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<PermissionModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    return new ImageListPresenter_Factory(activityProvider, mModelProvider, mSPHelperProvider);
  }

  /**
   * Skips both injections, so the model and mSPHelper stay unset unless the caller injects them
   * afterwards.
   */
  public static ImageListPresenter newInstance(RxAppCompatActivity activity) {
    return new ImageListPresenter(activity);
  }
}
