/*
 * Gives typed access to the views of the dialog_add_date_memo resource: a ShapeConstraintLayout
 * root holding a ShapeEditText, a ShapeButton and a TextView. Both inflate overloads go through
 * bind, which looks up each child by id in a fixed order. It builds the instance only if all three
 * are present; otherwise it throws before any instance exists.
 */
package com.braletro.filemaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braletro.filemaster.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;

public final class DialogAddDateMemoBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeEditText anaTv;

  @NonNull
  public final ShapeButton saveBt;

  @NonNull
  public final TextView textView6;

  private DialogAddDateMemoBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeEditText anaTv, @NonNull ShapeButton saveBt, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.anaTv = anaTv;
    this.saveBt = saveBt;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddDateMemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has nothing to build LayoutParams from, so layout_ attributes
    // on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddDateMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_date_memo, parent, false);
    // Attaching happens only after a detached inflate, and it dereferences parent, so
    // attachToParent true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddDateMemoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.anaTv;
      ShapeEditText anaTv = rootView.findViewById(id);
      if (anaTv == null) {
        break missingId;
      }

      id = R.id.saveBt;
      ShapeButton saveBt = rootView.findViewById(id);
      if (saveBt == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ShapeConstraintLayout root; a view whose
      // children match the ids but whose root has another type would throw ClassCastException.
      return new DialogAddDateMemoBinding((ShapeConstraintLayout) rootView, anaTv, saveBt,
          textView6);
    }
    // The name is resolved only on failure, giving a message such as "Missing required view with
    // ID: com.braletro.filemaster:id/saveBt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
