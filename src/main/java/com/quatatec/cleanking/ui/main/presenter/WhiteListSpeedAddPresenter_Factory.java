/*
 * Builds WhiteListSpeedAddPresenter objects. get() constructs the presenter from the activity
 * provider, then assigns the PermissionModel through RxPresenter_MembersInjector.injectMModel,
 * returning a new presenter each time.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.base.RxPresenter_MembersInjector;

import javax.inject.Provider;

import ad.nativead.support.PermissionModel;

public final class WhiteListSpeedAddPresenter_Factory
    implements Provider {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<PermissionModel> mModelProvider;

  public WhiteListSpeedAddPresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<PermissionModel> mModelProvider) {
    this.activityProvider = activityProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public WhiteListSpeedAddPresenter get() {
    WhiteListSpeedAddPresenter instance = newInstance(activityProvider.get());
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static WhiteListSpeedAddPresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<PermissionModel> mModelProvider) {
    return new WhiteListSpeedAddPresenter_Factory(activityProvider, mModelProvider);
  }

  /**
   * Static so a caller that already holds an activity can build the presenter without providers.
   * Unlike get(), it leaves the model unassigned.
   */
  public static WhiteListSpeedAddPresenter newInstance(RxAppCompatActivity activity) {
    return new WhiteListSpeedAddPresenter(activity);
  }
}
