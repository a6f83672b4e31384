/*
 * Wraps the window_top_tip2 layout in a binding that holds only its RelativeLayout root and no
 * child views, so bind performs no id lookups. inflate builds the view from the resource and hands
 * it to bind, which checks it for null and then casts it.
 */
package com.obvadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvadex.common.R;

import ad.nativead.support.StringDecoder;

public final class WindowTopTip2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private WindowTopTip2Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowTopTip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowTopTip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.window_top_tip2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowTopTip2Binding bind(@NonNull View rootView) {
    // The only failure checked here is a null root, which throws a NullPointerException. A root of
    // any type other than RelativeLayout fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    return new WindowTopTip2Binding((RelativeLayout) rootView);
  }
}
