/*
 * Inflates or wraps the activity_phone_internal_storage layout and resolves its four child views
 * by id into typed fields. Both inflate overloads lead to bind. bind looks up each id in order and
 * either builds the binding or throws, naming the first id it could not find. bind casts the root
 * to FrameLayout, so the layout's root must be one.
 */
package com.innobi.cleanpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.innobi.cleanpro.R;

/** Typed handles to the activity_phone_internal_storage layout. */
public final class ActivityPhoneInternalStorageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView loadingIconImg;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final RecyclerView rvFiles;

  /**
   * Private, so that instances come only from bind, after every view has been found non-null.
   */
  private ActivityPhoneInternalStorageBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImg, @NonNull ImageView loadingIconImg, @NonNull FrameLayout loadingLayout, @NonNull RecyclerView rvFiles) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.loadingIconImg = loadingIconImg;
    this.loadingLayout = loadingLayout;
    this.rvFiles = rvFiles;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneInternalStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneInternalStorageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. The view is added to it just
    // below, and only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_internal_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneInternalStorageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the missing view's
    // id, so the single throw below can name it. For example, if rv_files is absent, id equals
    // R.id.rv_files when the block exits.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.loading_icon_img;
      ImageView loadingIconImg = rootView.findViewById(id);
      if (loadingIconImg == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rv_files;
      RecyclerView rvFiles = rootView.findViewById(id);
      if (rvFiles == null) {
        break missingId;
      }

      return new ActivityPhoneInternalStorageBinding((FrameLayout) rootView, backImg, loadingIconImg, loadingLayout, rvFiles);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
