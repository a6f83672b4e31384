/*
 * Sets the injected fields on an ImageListPresenter that was constructed elsewhere, reading one
 * value from each provider per injectMembers call. ImageListPresenter_Factory shares its static
 * injectMSPHelper and applies the same assignments right after construction.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.quatatec.cleanking.base.RxPresenter_MembersInjector;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

import ad.nativead.support.PermissionModel;
import dagger.MembersInjector;

public final class ImageListPresenter_MembersInjector implements MembersInjector<ImageListPresenter> {
  private final Provider<PermissionModel> mModelProvider;

  private final Provider<NoClearSPHelper> mSPHelperProvider;

  public ImageListPresenter_MembersInjector(
      Provider<PermissionModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }

  public static MembersInjector<ImageListPresenter> create(
      Provider<PermissionModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    return new ImageListPresenter_MembersInjector(mModelProvider, mSPHelperProvider);
  }

  /**
   * Calling this again reads both providers anew and reassigns the fields rather than keeping the
   * first values.
   */
  @Override
  public void injectMembers(ImageListPresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    injectMSPHelper(instance, mSPHelperProvider.get());
  }

  /**
   * Writes the field directly, so mSPHelper has to stay visible from this package.
   */
  public static void injectMSPHelper(ImageListPresenter instance, NoClearSPHelper mSPHelper) {
    instance.mSPHelper = mSPHelper;
  }
}
