/*
 * Builds ImagePreviewPresenter instances for Dagger. Each get() constructs the presenter with an
 * activity from one provider, then fills the base-class model field and the preferences helper
 * field from two more providers. Both field writes go through the static helpers of the two
 * members injectors, so construction and later member injection set the same fields in the same
 * way.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.base.RxPresenter_MembersInjector;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

import ad.nativead.support.PermissionModel;

public final class ImagePreviewPresenter_Factory implements Provider<ImagePreviewPresenter> {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<PermissionModel> mModelProvider;

  private final Provider<NoClearSPHelper> mSPHelperProvider;

  public ImagePreviewPresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<PermissionModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    this.activityProvider = activityProvider;
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }

  @Override
  public ImagePreviewPresenter get() {
    // Constructor injection has to come first, because the two field writes below need an existing
    // instance.
    ImagePreviewPresenter instance = new ImagePreviewPresenter(activityProvider.get());
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    ImagePreviewPresenter_MembersInjector.injectMSPHelper(instance, mSPHelperProvider.get());
    return instance;
  }

  public static ImagePreviewPresenter_Factory create(
          Provider<RxAppCompatActivity> activityProvider,
          Provider<PermissionModel> mModelProvider,
          Provider<NoClearSPHelper> mSPHelperProvider) {
    return new ImagePreviewPresenter_Factory(activityProvider, mModelProvider, mSPHelperProvider);
  }

  /**
   * Returns a presenter with only its activity set. Both mModel and mSPHelper are left unset.
   */
  public static ImagePreviewPresenter newInstance(RxAppCompatActivity activity) {
    return new ImagePreviewPresenter(activity);
  }
}
