/*
 * Binds a layout whose root is a LinearLayout holding a Spinner, a SeekBar and a RadioButton as
 * public final fields. The inflate overloads inflate the layout, attach it when asked, and give
 * the root to bind. bind finds the children by id in the order spinner, seekBar, radioButton and
 * returns a binding only when all three resolve.
 */
package com.braletro.filemaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braletro.filemaster.R;

public final class SpinnerSeekRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final RadioButton radioButton;

  private SpinnerSeekRadioBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner spinner, @NonNull SeekBar seekBar,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.seekBar = seekBar;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerSeekRadioBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerSeekRadioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.jinchenmasterabhdqwgjebdaabkrsaatohewx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerSeekRadioBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.ewvszuwwrdbuqjkb;
      Spinner spinner = (Spinner) rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.nbwzvunqgsyodnzq;
      // If the Spinner resolves but this lookup fails, id now holds R.id.nbwzvunqgsyodnzq and the
      // exception below names that resource.
      SeekBar seekBar = (SeekBar) rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.xmabnydpmpxrotjv;
      RadioButton radioButton = (RadioButton) rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      // The root cast assumes the inflated layout's top element is a LinearLayout; otherwise
      // ClassCastException is thrown after all children were found.
      return new SpinnerSeekRadioBinding((LinearLayout) rootView,
          spinner, seekBar, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
