/*
 * Builds WhiteListIntallPackagePresenter objects from two providers. get() takes an activity from
 * one provider to construct the presenter, then takes a PermissionModel from the other and passes
 * it to RxPresenter_MembersInjector.injectMModel before returning the presenter. Every get() call
 * makes a new presenter and queries each provider once.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.base.RxPresenter_MembersInjector;

import javax.inject.Provider;

import ad.nativead.support.PermissionModel;

public final class WhiteListIntallPackagePresenter_Factory
    implements Provider {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<PermissionModel> mModelProvider;

  public WhiteListIntallPackagePresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<PermissionModel> mModelProvider) {
    this.activityProvider = activityProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public WhiteListIntallPackagePresenter get() {
    WhiteListIntallPackagePresenter instance =
        newInstance(activityProvider.get());
    // The model is assigned only after the constructor has run, so the presenter's constructor
    // cannot rely on it being present.
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static WhiteListIntallPackagePresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<PermissionModel> mModelProvider) {
    return new WhiteListIntallPackagePresenter_Factory(activityProvider, mModelProvider);
  }

  public static WhiteListIntallPackagePresenter newInstance(RxAppCompatActivity activity) {
    return new WhiteListIntallPackagePresenter(activity);
  }
}
