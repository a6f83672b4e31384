/*
 * Binds a layout whose root is a ConstraintLayout holding a ProgressBar sbSize and an
 * AppCompatTextView tvRomSize. Both inflate overloads end in bind, which finds the two children by
 * id, sbSize first, and builds the binding only when both are present. A missing one stops the
 * lookup and raises a NullPointerException naming it.
 */
package com.braletro.filemaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braletro.filemaster.R;

public final class ItemRomSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar sbSize;

  @NonNull
  public final AppCompatTextView tvRomSize;

  private ItemRomSizeBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar sbSize,
      @NonNull AppCompatTextView tvRomSize) {
    this.rootView = rootView;
    this.sbSize = sbSize;
    this.tvRomSize = tvRomSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRomSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRomSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; with false, parent only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.item_rom_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRomSizeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.sb_size;
      // The cast accepts any ProgressBar subclass declared under this id; an unrelated view type
      // throws ClassCastException.
      ProgressBar sbSize = (ProgressBar) rootView.findViewById(id);
      if (sbSize == null) {
        break missingId;
      }

      id = R.id.tv_rom_size;
      AppCompatTextView tvRomSize = (AppCompatTextView) rootView.findViewById(id);
      if (tvRomSize == null) {
        break missingId;
      }

      return new ItemRomSizeBinding((ConstraintLayout) rootView, sbSize, tvRomSize);
    }
    // For a missing tv_rom_size, id holds R.id.tv_rom_size here and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
