/*
 * Injects the two fields of an ImagePreviewPresenter that already exists, for callers that
 * construct it themselves. injectMembers calls get() on each provider every time it runs. It
 * writes the model through the base-class injector first, then the preferences helper.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.quatatec.cleanking.base.RxPresenter_MembersInjector;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
import ad.nativead.support.PermissionModel;

public final class ImagePreviewPresenter_MembersInjector implements MembersInjector<ImagePreviewPresenter> {
  private final Provider<PermissionModel> mModelProvider;

  private final Provider<NoClearSPHelper> mSPHelperProvider;

  public ImagePreviewPresenter_MembersInjector(
      Provider<PermissionModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }

  public static MembersInjector<ImagePreviewPresenter> create(
      Provider<PermissionModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    return new ImagePreviewPresenter_MembersInjector(mModelProvider, mSPHelperProvider);
  }

  /**
   * Each call asks both providers again, so injecting the same instance twice can replace its
   * earlier values.
   */
  @Override
  public void injectMembers(ImagePreviewPresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    injectMSPHelper(instance, mSPHelperProvider.get());
  }

  /**
   * ImagePreviewPresenter_Factory also calls this, so the factory path and the injector path share
   * this single write to the public field.
   */
  public static void injectMSPHelper(ImagePreviewPresenter instance, NoClearSPHelper mSPHelper) {
    instance.mSPHelper = mSPHelper;
  }
}
