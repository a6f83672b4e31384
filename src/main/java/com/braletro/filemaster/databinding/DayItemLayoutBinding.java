/*
 * Gives typed access to the views of the day_item_layout resource: a ConstraintLayout root holding
 * a FrameLayout, an AppCompatImageView and a TextView. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds each child by id once and hands them to the private
 * constructor, so callers read fields instead of repeating lookups. An instance exists only when
 * every child was found; otherwise bind throws, naming the first id it failed on.
 */
package com.braletro.filemaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braletro.filemaster.R;

public final class DayItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView ivRecorded;

  @NonNull
  public final TextView timeTv;

  private DayItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView ivRecorded,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivRecorded = ivRecorded;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent only as the source of the root's LayoutParams. Attaching by hand
    // below lets bind receive the inflated root itself, since an attaching inflate would return
    // the parent instead.
    View root = inflater.inflate(R.layout.day_item_layout, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_recorded;
      AppCompatImageView ivRecorded = rootView.findViewById(id);
      if (ivRecorded == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      return new DayItemLayoutBinding((ConstraintLayout) rootView, frameLayout, ivRecorded,
          timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
