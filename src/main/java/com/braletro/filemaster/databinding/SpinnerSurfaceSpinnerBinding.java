/*
 * Binds a layout whose root is a LinearLayout holding two Spinners and a SurfaceView, exposing all
 * three as public final fields. inflate builds the tree and hands the root to bind, which resolves
 * firstSpinner, surfaceView and secondSpinner by id in that order. It constructs the binding only
 * when all three are found, and names the first missing id in a NullPointerException.
 */
package com.braletro.filemaster.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braletro.filemaster.R;

public final class SpinnerSurfaceSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner firstSpinner;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final Spinner secondSpinner;

  private SpinnerSurfaceSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner firstSpinner, @NonNull SurfaceView surfaceView,
      @NonNull Spinner secondSpinner) {
    this.rootView = rootView;
    this.firstSpinner = firstSpinner;
    this.surfaceView = surfaceView;
    this.secondSpinner = secondSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerSurfaceSpinnerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerSurfaceSpinnerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here; a true attachToParent with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.jinchenmasteraaztijyhmzbcwmrwmsghaufai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerSurfaceSpinnerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The two Spinners are told apart only by their ids, bjmkptjogcaptzfz for firstSpinner and
      // wccqwiixobdcnycq for secondSpinner; swapping them in the layout swaps the fields without
      // any error.
      id = R.id.bjmkptjogcaptzfz;
      Spinner firstSpinner = (Spinner) rootView.findViewById(id);
      if (firstSpinner == null) {
        break missingId;
      }

      id = R.id.mxofenhmuclzsxpc;
      SurfaceView surfaceView = (SurfaceView) rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.wccqwiixobdcnycq;
      Spinner secondSpinner = (Spinner) rootView.findViewById(id);
      if (secondSpinner == null) {
        break missingId;
      }

      return new SpinnerSurfaceSpinnerBinding((LinearLayout) rootView,
          firstSpinner, surfaceView, secondSpinner);
    }
    // id holds the id of the first lookup that failed, for example R.id.mxofenhmuclzsxpc when only
    // the SurfaceView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
