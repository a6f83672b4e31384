/*
 * Makes the status bar look colored, gradient or see-through on KitKat, where the window can only
 * be marked translucent and the app must draw behind it. Every public method first adds
 * FLAG_TRANSLUCENT_STATUS, then either places a colored view of status-bar height at the top of
 * the decor view, or pushes content down with a top margin or padding. State lives on the views
 * themselves: one tag marks the colored decor child, another marks a content child whose margin
 * was raised, and a StatusBarView kept as the last child of the content layout marks gradient
 * mode. The public methods undo what the others leave behind, so they can be called in turn on one
 * activity.
 */
package com.quatatec.cleanking.widget.statusbarcompat;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import stringguard.runtime.codec.StringLookup;

/**
 * this is a static util class for status bar compat on KITKAT
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
public class StatusBarCompatKitKat {
    /**
     * Tag set on the colored view added to the decor view; removeFakeStatusBarViewIfExist finds
     * that view again by this tag.
     */
    private static final String TAG_FAKE_STATUS_BAR_VIEW = StringLookup.decode(new byte[]{}, new byte[]{});
    /**
     * Tag on a content child whose top margin already includes the status bar height, so the
     * margin is added at most once and removed only if it was added.
     */
    private static final String TAG_MARGIN_ADDED = StringLookup.decode(new byte[]{}, new byte[]{});

    /**
     * add a fake status bar view.
     */
    private static View addFakeStatusBarView(Activity activity, int statusBarColor, int statusBarHeight) {
        // The colored view is added to the decor view, not the content layout, so it sits above
        // the content, at the very top of the window where the translucent status bar shows
        // through.
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        View fakeStatusBarView = new View(activity);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight);
        layoutParams.gravity = Gravity.TOP;
        fakeStatusBarView.setLayoutParams(layoutParams);
        fakeStatusBarView.setBackgroundColor(statusBarColor);
        // Without this tag the view could not be found again, and each call would stack one more
        // colored view.
        fakeStatusBarView.setTag(TAG_FAKE_STATUS_BAR_VIEW);
        decorView.addView(fakeStatusBarView);
        return fakeStatusBarView;
    }

    /**
     * to add margin top to the first child of content, not the content self.
     * this can avoid being overlapped by status bar
     */
    private static void addMarginTopToContentChild(View content, int statusBarHeight) {
        if (content == null) {
            return;
        }
        // Guards against double offsets: with a height of 63 px and a margin of 0, the first call
        // gives 63, and a repeat call returns here instead of giving 126.
        if (TAG_MARGIN_ADDED.equals(content.getTag())) {
            return;
        }
        // The cast requires the content child's parent to hand out FrameLayout.LayoutParams.
        FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams) content.getLayoutParams();
        lps.topMargin += statusBarHeight;
        content.setLayoutParams(lps);
        content.setTag(TAG_MARGIN_ADDED);
    }

    /**
     * get status bar height.
     */
    private static int getStatusBarHeight(Context context) {
        // Looks up a resource id from a name, a type and a package, each decoded through
        // StringLookup.decode, and reads that dimension in pixels.
        int resourceId = context.getResources().getIdentifier(StringLookup.decode(new byte[]{}, new byte[]{}),
                StringLookup.decode(new byte[]{}, new byte[]{}), StringLookup.decode(new byte[]{}, new byte[]{}));
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelOffset(resourceId);
        }
        // getIdentifier returns 0 when no such resource exists, so callers then get 0 and add no
        // offset at all.
        return 0;
    }

    /**
     * remove the fake status bar view. so the status bar's color would remain original.
     */
    private static void removeFakeStatusBarViewIfExist(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // Returns null when no colored view was added, in which case nothing is removed.
        View fakeView = decorView.findViewWithTag(TAG_FAKE_STATUS_BAR_VIEW);
        if (fakeView != null) {
            decorView.removeView(fakeView);
        }
    }

    /**
     * remove margin top added
     */
    private static void removeMarginTopOfContentChild(View content, int statusBarHeight) {
        if (content == null) {
            return;
        }
        // Only a margin this class added is taken back, so calling this on an untagged view, or
        // calling it twice, changes nothing.
        if (TAG_MARGIN_ADDED.equals(content.getTag())) {
            FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams) content.getLayoutParams();
            lps.topMargin -= statusBarHeight;
            content.setLayoutParams(lps);
            // Clearing the tag lets addMarginTopToContentChild raise the margin again on a later
            // call.
            content.setTag(null);
        }
    }

    /**
     * set the status bar color.
     */
    public static void setStatusBarColor(Activity activity, int statusColor) {
        Window window = activity.getWindow();
        // With this flag the window draws under the status bar, so whatever sits at the top of the
        // decor view shows through it.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The first child of the content layout is the activity's own root view; it may be null if
        // no content view was set.
        View mContentChild = ((ViewGroup) (window.findViewById(Window.ID_ANDROID_CONTENT)))
                .getChildAt(0);
        int statusBarHeight = getStatusBarHeight(activity);
        // The old colored view is removed before a new one is added, so repeated calls change the
        // color instead of stacking views.
        removeFakeStatusBarViewIfExist(activity);
        addFakeStatusBarView(activity, statusColor, statusBarHeight);
        // The margin pushes the content below the colored view so the two don't overlap.
        addMarginTopToContentChild(mContentChild, statusBarHeight);
        if (mContentChild != null) {
            // Turns off fitsSystemWindows so the system adds no inset padding on top of the margin
            // added above.
            ViewCompat.setFitsSystemWindows(mContentChild, false);
        }

    }

    /**
     * Shows a colored status bar only while the collapsing toolbar is collapsed past its scrim
     * trigger, and fades it in and out as the app bar scrolls.
     */
    public static void setStatusBarColorForCollapsingToolbar(Activity activity, final AppBarLayout appBarLayout,
                                                             final CollapsingToolbarLayout collapsingToolbarLayout, Toolbar toolbar,
                                                             int statusColor) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View mContentChild = ((ViewGroup) (window.findViewById(Window.ID_ANDROID_CONTENT)))
                .getChildAt(0);
        // fitsSystemWindows is turned off along the whole chain from content child to toolbar, so
        // only the manual padding below offsets the toolbar.
        mContentChild.setFitsSystemWindows(false);
        ((View) appBarLayout.getParent()).setFitsSystemWindows(false);
        appBarLayout.setFitsSystemWindows(false);
        collapsingToolbarLayout.setFitsSystemWindows(false);
        collapsingToolbarLayout.getChildAt(0).setFitsSystemWindows(false);
        toolbar.setFitsSystemWindows(false);
        // The toolbar's tag marks that it has been grown once; without this check each call would
        // add the status bar height again.
        if (toolbar.getTag() == null) {
            CollapsingToolbarLayout.LayoutParams toolbarlps = (CollapsingToolbarLayout.LayoutParams) toolbar
                    .getLayoutParams();
            int statusBarHeight = getStatusBarHeight(activity);
            // The toolbar gets taller by the status bar height and its top padding grows by the
            // same amount, so its items stay below the status bar while its background fills the
            // space behind it.
            toolbarlps.height += statusBarHeight;
            toolbar.setLayoutParams(toolbarlps);
            toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() + statusBarHeight,
                    toolbar.getPaddingRight(), toolbar.getPaddingBottom());
            toolbar.setTag(true);
        }
        int statusBarHeight = getStatusBarHeight(activity);
        removeFakeStatusBarViewIfExist(activity);
        // Any top margin left by setStatusBarColor is taken back, since here the app bar itself
        // extends under the status bar.
        removeMarginTopOfContentChild(mContentChild, statusBarHeight);
        // The colored view is kept, so its alpha can be changed as the app bar moves.
        final View statusView = addFakeStatusBarView(activity, statusColor, statusBarHeight);

        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
        if (behavior != null && behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appbarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int verticalOffsrt = Math.abs(appbarLayoutBehavior.getTopAndBottomOffset());
            // The starting alpha follows the current scroll: with an app bar 600 px tall and a
            // scrim trigger of 200, the threshold is 400, so an offset of -450 shows the bar and
            // -300 hides it.
            if (verticalOffsrt > (appBarLayout.getHeight() - collapsingToolbarLayout.getScrimVisibleHeightTrigger())) {
                statusView.setAlpha(1);
            } else {
                statusView.setAlpha(0);
            }
        } else {
            // Without an AppBarLayout.Behavior there is no offset to read, so the bar starts
            // hidden.
            statusView.setAlpha(0);
        }

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Offsets are zero or negative as the app bar collapses, so the absolute value is
                // compared with the same threshold as above.
                verticalOffset = Math.abs(verticalOffset);
                if (verticalOffset > (appBarLayout.getHeight()
                        - collapsingToolbarLayout.getScrimVisibleHeightTrigger())) {
                    // A fade starts only when alpha is exactly 0 or 1, so the many offset
                    // callbacks during a scroll don't keep cancelling and restarting a fade that
                    // is already running.
                    if (statusView.getAlpha() == 0) {
                        statusView.animate().cancel();
                        statusView.animate().alpha(1)
                                .setDuration(collapsingToolbarLayout.getScrimAnimationDuration()).start();
                    }
                } else {
                    if (statusView.getAlpha() == 1) {
                        statusView.animate().cancel();
                        statusView.animate().alpha(0)
                                .setDuration(collapsingToolbarLayout.getScrimAnimationDuration()).start();
                    }
                }
            }
        });
    }

    /**
     * set the gradient status bar.
     */
    public static void setStatusBarGradientColor(Activity activity, int gradientDrawRes) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup contentLayout = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
        // A StatusBarView is appended as the last child, so finding one there means this method
        // has already run and only the drawable needs changing.
        View mContentChild = contentLayout.getChildAt(contentLayout.getChildCount() - 1);
        if (mContentChild instanceof StatusBarView) {
            mContentChild.setBackgroundResource(gradientDrawRes);
        } else {
            // This replaces the first child's whole padding with a top padding of status bar
            // height, so the root content starts below the gradient strip.
            contentLayout.getChildAt(0).setPadding(0, getStatusBarHeight(activity), 0, 0);
            mContentChild = new StatusBarView(activity);
            mContentChild.setLayoutParams(
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
            mContentChild.setBackgroundResource(gradientDrawRes);
            // Added last, so the gradient strip is drawn over the top of the content layout, and
            // the next call finds it by position.
            contentLayout.addView(mContentChild);

        }
        removeFakeStatusBarViewIfExist(activity);
        // The colored decor view and any margin from setStatusBarColor are removed, leaving the
        // gradient strip as the only status bar background.
        removeMarginTopOfContentChild(mContentChild, getStatusBarHeight(activity));
        if (mContentChild != null) {
            ViewCompat.setFitsSystemWindows(mContentChild, false);
        }
    }

    /**
     * set the status bar translucent, which means the status bar's color would take the same color of activity's content view.
     */
    public static void translucentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup contentLayout = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
        // The first child of the content layout is the root that gets shifted, or that has its
        // margin and fitsSystemWindows reset below.
        View mContentChild = contentLayout.getChildAt(0);
        // 移除假的 View
        if (contentLayout.getChildAt(contentLayout.getChildCount() - 1) instanceof StatusBarView) {
            // Undoes gradient mode by dropping the strip; the top padding that
            // setStatusBarGradientColor put on the first child stays in place.
            contentLayout.removeView(contentLayout.getChildAt(contentLayout.getChildCount() - 1));
        } else {
            //重新设置Padding
            mContentChild.setPadding(mContentChild.getPaddingLeft(),
                    mContentChild.getPaddingTop() + getStatusBarHeight(activity),
                    mContentChild.getPaddingRight(),
                    mContentChild.getPaddingBottom());
        }
        // Removes any colored decor view so the root's own background shows through the status
        // bar.
        removeFakeStatusBarViewIfExist(activity);
        removeMarginTopOfContentChild(mContentChild, getStatusBarHeight(activity));
        if (mContentChild != null) {
            ViewCompat.setFitsSystemWindows(mContentChild, false);
        }
    }

    /**
     * Fragment 的透明状态栏：移除 StatusBarView，并给 Fragment 根布局加上状态栏高度的内边距
     */
    public static void translucentStatusBarForFragment(Fragment fragment) {
        Window window = fragment.getActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Unlike the activity methods, a missing content layout is tolerated here.
        ViewGroup contentLayout = fragment.getActivity().findViewById(android.R.id.content);
        // 移除假的 View
        if (contentLayout != null) {

            View statusView = contentLayout.getChildAt(contentLayout.getChildCount() - 1);
            if (statusView instanceof StatusBarView) {
                // Removing the strip and zeroing both paddings clears what gradient mode or
                // earlier calls left, before the fragment's own root is offset.
                contentLayout.removeView(statusView);
                // 清掉 StatusBarView 旧的间距
                contentLayout.setPadding(0, 0, 0, 0);
            }
            // 清掉 ContentView 旧的间距
            if (contentLayout.getChildAt(0) != null) {
                contentLayout.getChildAt(0).setPadding(0, 0, 0, 0);
            }
        }

        removeFakeStatusBarViewIfExist(fragment.getActivity());
        // This only acts when the content layout carries the margin tag; otherwise it leaves the
        // layout untouched.
        removeMarginTopOfContentChild(contentLayout, getStatusBarHeight(fragment.getActivity()));
        // 设置根布局属性
        View topView = fragment.getView();
        if (topView != null) {
            // For a ScrollView the padding goes on its child, so the offset scrolls with the
            // content instead of staying fixed.
            if (topView instanceof ScrollView) {
                View child = ((ViewGroup) topView).getChildAt(0);
                if (child != null) {
                    child.setPadding(child.getPaddingLeft(),
                            child.getPaddingTop() + getStatusBarHeight(fragment.getContext()),
                            child.getPaddingRight(), child.getPaddingBottom());
                }

            } else {
                topView.setPadding(topView.getPaddingLeft(),
                        topView.getPaddingTop() + getStatusBarHeight(fragment.getContext()),
                        topView.getPaddingRight(), topView.getPaddingBottom());
            }
            // With fitsSystemWindows off, the system adds no inset on top of the padding added
            // above.
            ViewCompat.setFitsSystemWindows(topView, false);
        }
    }

    /**
     * set the status bar translucent for image view, which means the status bar's color would take the same color of image.
     */
    public static void translucentStatusBarForImage(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup contentLayout = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
        // Unlike translucentStatusBar, no padding is added here, so the image reaches under the
        // status bar.
        View mContentChild = contentLayout.getChildAt(0);
        // 移除假的 View
        if (contentLayout.getChildAt(contentLayout.getChildCount() - 1) instanceof StatusBarView) {
            contentLayout.removeView(contentLayout.getChildAt(contentLayout.getChildCount() - 1));
            // Only when a gradient strip was present is the first child's padding cleared, taking
            // away the offset added with that strip.
            mContentChild.setPadding(0, 0, 0, 0);
        }
        removeFakeStatusBarViewIfExist(activity);
        removeMarginTopOfContentChild(mContentChild, getStatusBarHeight(activity));
        if (mContentChild != null) {
            ViewCompat.setFitsSystemWindows(mContentChild, false);
        }
    }

    /**
     * 给指定 view 加上状态栏高度的顶部内边距
     */
    public static void translucentStatusBar(Activity activity, View translucentHeadView) {
        // Works like translucentStatusBar(Activity) but offsets the given head view instead of the
        // content layout's first child.
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup contentLayout = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
        // 移除假的 View
        if (contentLayout.getChildAt(contentLayout.getChildCount() - 1) instanceof StatusBarView) {
            contentLayout.removeView(contentLayout.getChildAt(contentLayout.getChildCount() - 1));
        } else {
            //重新设置Padding
            translucentHeadView.setPadding(translucentHeadView.getPaddingLeft(),
                    translucentHeadView.getPaddingTop() + getStatusBarHeight(activity),
                    translucentHeadView.getPaddingRight(),
                    translucentHeadView.getPaddingBottom());
        }
        removeFakeStatusBarViewIfExist(activity);
        // The head view's margin is taken back only if it carries the margin tag.
        removeMarginTopOfContentChild(translucentHeadView, getStatusBarHeight(activity));
        if (translucentHeadView != null) {
            ViewCompat.setFitsSystemWindows(translucentHeadView, false);
        }
    }

    /**
     * 给 Fragment 中指定 view 加上状态栏高度的顶部内边距
     */
    public static void translucentStatusBarForFragment(Fragment fragment, View topView) {
        // Works like translucentStatusBarForFragment(Fragment) but pads the given view directly,
        // with no ScrollView check and no null check on that view.
        Window window = fragment.getActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        ViewGroup contentLayout = (ViewGroup) fragment.getActivity().findViewById(android.R.id.content);
        // 移除假的 View
        if (contentLayout != null) {

            View statusView = contentLayout.getChildAt(contentLayout.getChildCount() - 1);
            if (statusView instanceof StatusBarView) {
                contentLayout.removeView(statusView);
                // 清掉 StatusBarView 旧的间距
                contentLayout.setPadding(0, 0, 0, 0);
            }
            // 清掉 ContentView 旧的间距
            if (contentLayout.getChildAt(0) != null) {
                contentLayout.getChildAt(0).setPadding(0, 0, 0, 0);
            }
        }

        removeFakeStatusBarViewIfExist(fragment.getActivity());
        removeMarginTopOfContentChild(contentLayout, getStatusBarHeight(fragment.getActivity()));
        // 设置根布局属性
        topView.setPadding(topView.getPaddingLeft(),
                topView.getPaddingTop() + getStatusBarHeight(fragment.getContext()),
                topView.getPaddingRight(), topView.getPaddingBottom());
        ViewCompat.setFitsSystemWindows(topView, false);
    }
}
