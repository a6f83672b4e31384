/*
 * Binds a layout whose root is a LinearLayout holding a RadioButton, a SearchView and an EditText,
 * each kept in a public final field. inflate builds the tree and passes it to bind, which looks up
 * the three children by id in the order radioButton, searchView, editText. The first one not found
 * ends the lookup and its id is reported in the thrown exception; the binding is built only when
 * all three are present.
 */
package com.braletro.filemaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braletro.filemaster.R;

public final class RadioSearchEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final EditText editText;

  private RadioSearchEditBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioButton, @NonNull SearchView searchView,
      @NonNull EditText editText) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.searchView = searchView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioSearchEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioSearchEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.jinchenmasteraamxnhkvcsrnbtelnnymjlxmw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioSearchEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.cygixntgwzbaeyjk;
      RadioButton radioButton = (RadioButton) rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.hmtezzpgnapywxss;
      // The cast is to android.widget.SearchView, so the layout must declare that class;
      // androidx.appcompat.widget.SearchView does not extend it and would throw
      // ClassCastException.
      SearchView searchView = (SearchView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.jjdwhhjlsqrqsxqr;
      EditText editText = (EditText) rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      return new RadioSearchEditBinding((LinearLayout) rootView,
          radioButton, searchView, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
