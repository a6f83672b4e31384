/*
 * Supplies fully built FileManagerHomePresenter objects to the Dagger graph. Three providers are
 * held, and each get() call pulls an activity from the first, constructs the presenter with it,
 * then fills the model and SharedPreferences helper fields from the other two. Field injection has
 * to come after construction because it writes into the new object. Each call builds a new
 * presenter, with no caching.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.base.RxPresenter_MembersInjector;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

import ad.nativead.support.PermissionModel;

public final class FileManagerHomePresenter_Factory
  implements Provider
{
  /**
   * Source of the activity passed to the presenter constructor, queried again on every get().
   */
  private final Provider<RxAppCompatActivity> activityProvider;
  /**
   * Source of the model that RxPresenter_MembersInjector writes into the presenter's base-class
   * field.
   */
  private final Provider<PermissionModel> mModelProvider;
  private final Provider<NoClearSPHelper> mSPHelperProvider;
  
  public FileManagerHomePresenter_Factory(Provider<RxAppCompatActivity> activityProvider, Provider<PermissionModel> mModelProvider, Provider<NoClearSPHelper> mSPHelperProvider)
  {
    this.activityProvider = activityProvider;
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }
  
  /**
   * Static entry point with the same effect as the constructor.
   */
  public static FileManagerHomePresenter_Factory create(Provider<RxAppCompatActivity> activityProvider, Provider<PermissionModel> mModelProvider, Provider<NoClearSPHelper> mSPHelperProvider)
  {
    return new FileManagerHomePresenter_Factory(activityProvider, mModelProvider, mSPHelperProvider);
  }
  
  /**
   * Constructor-only path: the returned presenter still has no model or mSPHelper, so a caller
   * using this directly must inject both.
   */
  public static FileManagerHomePresenter newInstance(RxAppCompatActivity activity)
  {
    return new FileManagerHomePresenter(activity);
  }
  
  @Override
  public FileManagerHomePresenter get()
  {
    // Construct first, because the two injections below write fields on this existing instance.
    FileManagerHomePresenter presenter = newInstance(this.activityProvider.get());
    RxPresenter_MembersInjector.injectMModel(presenter, (PermissionModel)this.mModelProvider.get());
    // Reuses the members injector's static setter, so the field assignment lives in one place.
    FileManagerHomePresenter_MembersInjector.injectMSPHelper(presenter, this.mSPHelperProvider.get());
    return presenter;
  }
}
