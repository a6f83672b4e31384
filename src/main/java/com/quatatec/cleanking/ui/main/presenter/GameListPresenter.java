/*
 * Presenter for GameListActivity that keeps the activity given at construction and receives a
 * NoClearSPHelper by field injection afterwards. Its working method replays a layout animation on
 * a RecyclerView.
 */
package com.quatatec.cleanking.ui.main.presenter;

import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.base.RxPresenter;
import com.quatatec.cleanking.ui.main.activity.GameListActivity;
import com.quatatec.cleanking.ui.main.bean.AnimationItem;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Inject;

import ad.nativead.support.PermissionModel;

public class GameListPresenter
  extends RxPresenter<GameListActivity, PermissionModel>
{
  private final RxAppCompatActivity mActivity;
  /**
   * Null between construction and field injection, so it must not be read from the constructor.
   */
  @Inject
  public NoClearSPHelper mSPHelper;
  
  @Inject
  public GameListPresenter(RxAppCompatActivity activity)
  {
    this.mActivity = activity;
  }
  
  public void getRecommendList() {}
  
  /**
   * Needs a RecyclerView with an adapter already set, since getAdapter() is dereferenced without a
   * check.
   */
  public void runLayoutAnimation(RecyclerView view, AnimationItem item)
  {
    // The item's resource id picks which layout animation is loaded, using the view's own context.
    view.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(view.getContext(), item.getResourceId()));
    // Forces the children to be bound and laid out again so the new animation has items to act on.
    view.getAdapter().notifyDataSetChanged();
    // Marks the animation to run on the next layout pass, which the notify call above triggers.
    view.scheduleLayoutAnimation();
  }
}
