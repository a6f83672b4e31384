/*
 * Binds the activity_splash layout: a FrameLayout root and four views found by id. bind checks
 * none of the lookups, so a view absent from the layout leaves its field null, and the failure
 * shows only where that field is used. inflate and bind are otherwise the same as in the other
 * bindings.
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
import androidx.viewbinding.ViewBinding;

import ru.brideto.amorphous.wifi.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so a view of any kind with the id ivDefaultPic binds here.
   */
  @NonNull
  public final View ivDefaultPic;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvUser;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull View ivDefaultPic,
      @NonNull FrameLayout splashContainer, @NonNull ProgressBar progressBar,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.ivDefaultPic = ivDefaultPic;
    this.splashContainer = splashContainer;
    this.progressBar = progressBar;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each findViewById result is cast to the constructor's parameter type, so a view of another
    // type throws ClassCastException here, as does a root that is not a FrameLayout.
    return new ActivitySplashBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.ivDefaultPic), rootView.findViewById(R.id.splashContainer),
        rootView.findViewById(R.id.progressBar), rootView.findViewById(R.id.tvUser));
  }
}
