/*
 * Builds MainPresenter instances for Dagger. Each get() constructs one from the activity provider
 * and then sets only the base-class model field. create wraps the two providers, and newInstance
 * returns a presenter whose model is left unset.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.base.RxPresenter_MembersInjector;

import javax.inject.Provider;

import ad.nativead.support.PermissionModel;

public final class MainPresenter_Factory implements Provider<MainPresenter> {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<PermissionModel> mModelProvider;

  public MainPresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<PermissionModel> mModelProvider) {
    this.activityProvider = activityProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public MainPresenter get() {
    // The activity is resolved before the model, so if the activity provider throws, the model
    // provider is never called.
    MainPresenter instance = new MainPresenter(activityProvider.get());
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static MainPresenter_Factory create(
          Provider<RxAppCompatActivity> activityProvider,
          Provider<PermissionModel> mModelProvider) {
    return new MainPresenter_Factory(activityProvider, mModelProvider);
  }

  /**
   * Skips member injection, so mModel stays unset.
   */
  public static MainPresenter newInstance(RxAppCompatActivity activity) {
    return new MainPresenter(activity);
  }
}
