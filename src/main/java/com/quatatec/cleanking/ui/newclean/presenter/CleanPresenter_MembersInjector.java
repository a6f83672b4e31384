/*
 * Fills a CleanPresenter's injected fields from two Dagger providers. The scan model is set
 * through the base presenter's injector helper, then the presenter's own preference helper. Each
 * injectMembers call asks both providers for a value.
 */
package com.quatatec.cleanking.ui.newclean.presenter;

import com.quatatec.cleanking.base.RxPresenter_MembersInjector;
import com.quatatec.cleanking.ui.newclean.model.NewScanModel;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CleanPresenter_MembersInjector
    implements MembersInjector<CleanPresenter> {
  private final Provider<NewScanModel> mModelProvider;

  private final Provider<NoClearSPHelper> mSPHelperProvider;

  public CleanPresenter_MembersInjector(Provider<NewScanModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }

  public static MembersInjector<CleanPresenter> create(
      Provider<NewScanModel> mModelProvider, Provider<NoClearSPHelper> mSPHelperProvider) {
    return
        new CleanPresenter_MembersInjector(mModelProvider, mSPHelperProvider);
  }

  @Override
  public void injectMembers(CleanPresenter instance) {
    // The model is written through the base presenter's generated helper before the subclass's own
    // field is set.
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    injectMSPHelper(instance, mSPHelperProvider.get());
  }

  /**
   * Static, so this field can be set without an injector instance. It writes the field directly,
   * so mSPHelper cannot be private.
   */
  public static void injectMSPHelper(CleanPresenter instance, NoClearSPHelper mSPHelper) {
    instance.mSPHelper = mSPHelper;
  }
}
