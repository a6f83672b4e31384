/*
 * Supplies GameListPresenter instances to the Dagger graph. Each get() asks the activity provider
 * for an activity, builds a new presenter with it, then sets the inherited PermissionModel and the
 * mSPHelper field from the other two providers. Construction has to come before both injections
 * because they write into the object. Nothing is cached between calls.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.base.RxPresenter_MembersInjector;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

import ad.nativead.support.PermissionModel;

public final class GameListPresenter_Factory
  implements Provider
{
  /**
   * Queried again on every get(), so a scoped activity binding controls which activity each
   * presenter receives.
   */
  private final Provider<RxAppCompatActivity> activityProvider;
  private final Provider<PermissionModel> mModelProvider;
  private final Provider<NoClearSPHelper> mSPHelperProvider;
  
  public GameListPresenter_Factory(Provider<RxAppCompatActivity> activityProvider, Provider<PermissionModel> mModelProvider, Provider<NoClearSPHelper> mSPHelperProvider)
  {
    this.activityProvider = activityProvider;
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }
  
  /**
   * Static entry point with the same result as calling the constructor.
   */
  public static GameListPresenter_Factory create(Provider<RxAppCompatActivity> activityProvider, Provider<PermissionModel> mModelProvider, Provider<NoClearSPHelper> mSPHelperProvider)
  {
    return new GameListPresenter_Factory(activityProvider, mModelProvider, mSPHelperProvider);
  }
  
  /**
   * Runs only the constructor: mSPHelper and the model stay unset until a caller injects them.
   */
  public static GameListPresenter newInstance(RxAppCompatActivity activity)
  {
    return new GameListPresenter(activity);
  }
  
  @Override
  public GameListPresenter get()
  {
    GameListPresenter presenter = newInstance(this.activityProvider.get());
    // The model field belongs to the RxPresenter base class, so its shared injector sets it.
    RxPresenter_MembersInjector.injectMModel(presenter, (PermissionModel)this.mModelProvider.get());
    // Same static setter the members injector uses, keeping the field assignment in one place.
    GameListPresenter_MembersInjector.injectMSPHelper(presenter, this.mSPHelperProvider.get());
    return presenter;
  }
}
