/*
 * Fills a NewPlusCleanMainPresenter's injected fields from two providers, one for a NewScanModel
 * and one for a NoClearSPHelper. Each injectMembers call asks both providers for a fresh value and
 * writes them into the given presenter.
 */
package com.quatatec.cleanking.ui.newclean.presenter;

import com.quatatec.cleanking.base.RxPresenter_MembersInjector;
import com.quatatec.cleanking.ui.newclean.model.NewScanModel;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NewPlusCleanMainPresenter_MembersInjector implements MembersInjector<NewPlusCleanMainPresenter> {
  private final Provider<NewScanModel> mModelProvider;

  private final Provider<NoClearSPHelper> mPreferencesHelperProvider;

  public NewPlusCleanMainPresenter_MembersInjector(
      Provider<NewScanModel> mModelProvider,
      Provider<NoClearSPHelper> mPreferencesHelperProvider) {
    this.mModelProvider = mModelProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
  }

  public static MembersInjector<NewPlusCleanMainPresenter> create(
      Provider<NewScanModel> mModelProvider,
      Provider<NoClearSPHelper> mPreferencesHelperProvider) {
    return new NewPlusCleanMainPresenter_MembersInjector(mModelProvider, mPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(NewPlusCleanMainPresenter instance) {
    // The model field is set through RxPresenter_MembersInjector rather than here, so the
    // inherited field is filled by its own injector's setter before the preferences helper.
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    injectMPreferencesHelper(instance, mPreferencesHelperProvider.get());
  }

  public static void injectMPreferencesHelper(
      NewPlusCleanMainPresenter instance, NoClearSPHelper mPreferencesHelper) {
    // This writes the field directly, so mPreferencesHelper must not be private.
    instance.mPreferencesHelper = mPreferencesHelper;
  }
}
