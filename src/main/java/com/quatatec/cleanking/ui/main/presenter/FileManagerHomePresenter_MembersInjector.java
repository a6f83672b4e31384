/*
 * Fills the injectable fields of a FileManagerHomePresenter that already exists. Values are
 * fetched fresh from the two providers on every injectMembers call. Both the base model field and
 * the presenter's own mSPHelper are set. The factory shares the static setter for the second
 * field.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.quatatec.cleanking.base.RxPresenter_MembersInjector;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

import ad.nativead.support.PermissionModel;
import dagger.MembersInjector;

public final class FileManagerHomePresenter_MembersInjector
  implements MembersInjector<FileManagerHomePresenter>
{
  private final Provider<PermissionModel> mModelProvider;
  private final Provider<NoClearSPHelper> mSPHelperProvider;
  
  public FileManagerHomePresenter_MembersInjector(Provider<PermissionModel> mModelProvider, Provider<NoClearSPHelper> mSPHelperProvider)
  {
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }
  
  public static MembersInjector<FileManagerHomePresenter> create(Provider<PermissionModel> mModelProvider, Provider<NoClearSPHelper> mSPHelperProvider)
  {
    return new FileManagerHomePresenter_MembersInjector(mModelProvider, mSPHelperProvider);
  }
  
  /**
   * Static so the factory can set the field without holding an injector instance.
   */
  public static void injectMSPHelper(FileManagerHomePresenter presenter, NoClearSPHelper spHelper)
  {
    presenter.mSPHelper = spHelper;
  }
  
  /**
   * Sets the inherited model before the subclass's own field, and overwrites whatever either field
   * held before.
   */
  public void injectMembers(FileManagerHomePresenter presenter)
  {
    RxPresenter_MembersInjector.injectMModel(presenter, (PermissionModel)this.mModelProvider.get());
    injectMSPHelper(presenter, this.mSPHelperProvider.get());
  }
}
