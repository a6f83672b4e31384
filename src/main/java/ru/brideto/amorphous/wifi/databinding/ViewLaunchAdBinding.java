/*
 * Binds the five views of one inflated layout, with a ConstraintLayout root, to typed fields for
 * callers. inflate produces the layout and delegates to bind. bind looks up adContainer, guide,
 * ivDefaultPic, progressBar and tvTips by id in that order. The first one that is not found stops
 * the binding with a NullPointerException naming its id.
 */
package ru.brideto.amorphous.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import io.current.organ.R;

import ad.nativead.support.StringDecoder;

public final class ViewLaunchAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Guideline guide;

  /**
   * Typed as plain View, so the lookup accepts whatever view class carries this id.
   */
  @NonNull
  public final View ivDefaultPic;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTips;

  private ViewLaunchAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull Guideline guide, @NonNull View ivDefaultPic,
      @NonNull ProgressBar progressBar, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.guide = guide;
    this.ivDefaultPic = ivDefaultPic;
    this.progressBar = progressBar;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLaunchAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLaunchAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root rather than the parent. The parent is still used
    // for layout params, and attaching is left to the addView call below.
    View root = inflater.inflate(2131498162, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLaunchAdBinding bind(@NonNull View rootView) {
    // Records the id of each view before looking it up, so a missing one can be named.
    int id;
    // Each id is stored before its lookup, so after a break the block exits with id naming the
    // view that returned null.
    missingId: {
      id = 2131296400;
      FrameLayout adContainer = rootView.findViewById(2131296400);
      if (adContainer == null) {
        break missingId;
      }

      id = 2131299190;
      Guideline guide = rootView.findViewById(2131299190);
      if (guide == null) {
        break missingId;
      }

      id = 2131300090;
      View ivDefaultPic = rootView.findViewById(2131300090);
      if (ivDefaultPic == null) {
        break missingId;
      }

      // This id comes from a resource class constant rather than a literal, but it is checked the
      // same way as the others.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131306121;
      TextView tvTips = rootView.findViewById(2131306121);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewLaunchAdBinding((ConstraintLayout) rootView, adContainer, guide, ivDefaultPic,
          progressBar, tvTips);
    }
    // This is reached only through a break. The resource name of the recorded id forms the end of
    // the exception message.
    String missingId = StringDecoder.decode(new byte[] {}, new byte[] {}).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
