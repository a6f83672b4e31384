/*
 * Inflates or wraps the item_finish_head_view_layout layout and resolves its icon, title and
 * subtitle by id. Both inflate overloads end in bind. bind checks the three ids in order and
 * builds the binding only when all are found; otherwise it throws, naming the first missing one.
 * The root is cast to LinearLayout, so the layout's root must be one.
 */
package com.innobi.cleanpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.innobi.cleanpro.R;

/** Typed handles to the item_finish_head_view_layout layout. */
public final class ItemFinishHeadViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView functionIcon;

  @NonNull
  public final TextView functionTitle;

  @NonNull
  public final TextView functionSubTitle;

  private ItemFinishHeadViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView functionIcon, @NonNull TextView functionTitle, @NonNull TextView functionSubTitle) {
    this.rootView = rootView;
    this.functionIcon = functionIcon;
    this.functionTitle = functionTitle;
    this.functionSubTitle = functionSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinishHeadViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinishHeadViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, taking only layout parameters from a non-null parent. It
    // is added to the parent just below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_finish_head_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinishHeadViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the view that was not found, so the exception after the block
    // names it. For example, it names function_sub_title when only that view is absent.
    missingId: {
      id = R.id.function_icon;
      ImageView functionIcon = rootView.findViewById(id);
      if (functionIcon == null) {
        break missingId;
      }

      id = R.id.function_title;
      TextView functionTitle = rootView.findViewById(id);
      if (functionTitle == null) {
        break missingId;
      }

      id = R.id.function_sub_title;
      TextView functionSubTitle = rootView.findViewById(id);
      if (functionSubTitle == null) {
        break missingId;
      }

      return new ItemFinishHeadViewLayoutBinding((LinearLayout) rootView, functionIcon, functionTitle, functionSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
