/*
 * Gives typed access to the eight views of the fragment_tab_2 resource under a NestedScrollView
 * root. These are a RecyclerView, two ShapeImageViews, two ShapeFrameLayouts, a TextView, a
 * ShapeTextView and an AppCompatTextView. Inflation and binding are split, so a caller holding an
 * already inflated tree can call bind directly, while inflate always ends in bind. bind checks
 * every child in a fixed order and throws on the first missing one, so no partial binding is ever
 * returned.
 */
package com.braletro.filemaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.braletro.filemaster.R;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;

public final class FragmentTab2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView dayRecycleView1;

  @NonNull
  public final ShapeImageView left;

  @NonNull
  public final ShapeFrameLayout linearLayout;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final ShapeImageView right;

  @NonNull
  public final ShapeFrameLayout sflSwitchDate;

  @NonNull
  public final ShapeTextView tvDateItemContent;

  @NonNull
  public final AppCompatTextView tvMemoTitle;

  /**
   * Called only by bind, once all eight lookups have returned non-null views.
   */
  private FragmentTab2Binding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView dayRecycleView1, @NonNull ShapeImageView left,
      @NonNull ShapeFrameLayout linearLayout, @NonNull TextView monthTv,
      @NonNull ShapeImageView right, @NonNull ShapeFrameLayout sflSwitchDate,
      @NonNull ShapeTextView tvDateItemContent, @NonNull AppCompatTextView tvMemoTitle) {
    this.rootView = rootView;
    this.dayRecycleView1 = dayRecycleView1;
    this.left = left;
    this.linearLayout = linearLayout;
    this.monthTv = monthTv;
    this.right = right;
    this.sflSwitchDate = sflSwitchDate;
    this.tvDateItemContent = tvDateItemContent;
    this.tvMemoTitle = tvMemoTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root receives no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; attaching separately keeps
    // bind pointed at that root rather than at parent.
    View root = inflater.inflate(R.layout.fragment_tab_2, parent, false);
    // A true attachToParent with a null parent fails at addView below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Order matters for the message. With sfl_switch_date and tv_memo_title both absent, the break
    // at sfl_switch_date leaves id on that value, and the later lookups never run.
    missingId: {
      id = R.id.dayRecycleView1;
      RecyclerView dayRecycleView1 = rootView.findViewById(id);
      if (dayRecycleView1 == null) {
        break missingId;
      }

      id = R.id.left;
      ShapeImageView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ShapeFrameLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.monthTv;
      TextView monthTv = rootView.findViewById(id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.right;
      ShapeImageView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.sfl_switch_date;
      ShapeFrameLayout sflSwitchDate = rootView.findViewById(id);
      if (sflSwitchDate == null) {
        break missingId;
      }

      id = R.id.tv_date_item_content;
      ShapeTextView tvDateItemContent = rootView.findViewById(id);
      if (tvDateItemContent == null) {
        break missingId;
      }

      id = R.id.tv_memo_title;
      AppCompatTextView tvMemoTitle = rootView.findViewById(id);
      if (tvMemoTitle == null) {
        break missingId;
      }

      // The cast requires the passed view to be the NestedScrollView root, not one of its
      // children.
      return new FragmentTab2Binding((NestedScrollView) rootView, dayRecycleView1, left, linearLayout,
          monthTv, right, sflSwitchDate, tvDateItemContent, tvMemoTitle);
    }
    // getResourceName maps the numeric id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
