/*
 * inflate builds the activity_main view tree and bind looks up each of its fourteen child views by
 * id, so an instance exists only when every field is non-null. bind either returns a complete
 * binding or throws, naming the first view it could not find. The layout's root must be a
 * LinearLayout, and getRoot returns it.
 */
package ru.brideto.amorphous.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.brideto.amorphous.wifi.R;

// The view binding of the ad test bench's layout (activity_main), as the binding compiler writes it.
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button preloadInterAd;

  @NonNull
  public final Button showInterAd;

  @NonNull
  public final Button preloadFsc;

  @NonNull
  public final Button showFsc;

  @NonNull
  public final Button preloadFullIn;

  @NonNull
  public final Button showFullIn;

  @NonNull
  public final Button showNativead;

  @NonNull
  public final Button preloadSplash;

  @NonNull
  public final Button initPush;

  @NonNull
  public final Button showSplash;

  @NonNull
  public final Button showLs;

  @NonNull
  public final TextView textContent;

  /**
   * bind requires this view to be a FrameLayout; a view of another type under fl_ad fails in bind
   * with ClassCastException.
   */
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout flSplashContainer;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull Button preloadInterAd,
      @NonNull Button showInterAd,
      @NonNull Button preloadFsc,
      @NonNull Button showFsc,
      @NonNull Button preloadFullIn,
      @NonNull Button showFullIn,
      @NonNull Button showNativead,
      @NonNull Button preloadSplash,
      @NonNull Button initPush,
      @NonNull Button showSplash,
      @NonNull Button showLs,
      @NonNull TextView textContent,
      @NonNull FrameLayout flAd,
      @NonNull FrameLayout flSplashContainer) {
    this.rootView = rootView;
    this.preloadInterAd = preloadInterAd;
    this.showInterAd = showInterAd;
    this.preloadFsc = preloadFsc;
    this.showFsc = showFsc;
    this.preloadFullIn = preloadFullIn;
    this.showFullIn = showFullIn;
    this.showNativead = showNativead;
    this.preloadSplash = preloadSplash;
    this.initPush = initPush;
    this.showSplash = showSplash;
    this.showLs = showLs;
    this.textContent = textContent;
    this.flAd = flAd;
    this.flSplashContainer = flSplashContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes from the XML are not applied
    // until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // A labelled block: each failed lookup breaks out to the error path after it, with id still
    // set to the view that was missing, and only a full run through reaches the return.
    missingId:
    {
      // Lookups run in this fixed order and the first missing view ends the search, so if both
      // show_fsc and fl_ad are absent, the error names only show_fsc.
      id = R.id.preload_inter_ad;
      // The assignment casts the found view to Button, so a view of another type with this id
      // throws ClassCastException rather than going down the missing-view path.
      Button preloadInterAd = rootView.findViewById(id);
      if (preloadInterAd == null) {
        break missingId;
      }

      id = R.id.show_inter_ad;
      Button showInterAd = rootView.findViewById(id);
      if (showInterAd == null) {
        break missingId;
      }

      id = R.id.preload_fsc;
      Button preloadFsc = rootView.findViewById(id);
      if (preloadFsc == null) {
        break missingId;
      }

      id = R.id.show_fsc;
      Button showFsc = rootView.findViewById(id);
      if (showFsc == null) {
        break missingId;
      }

      id = R.id.preload_full_in;
      Button preloadFullIn = rootView.findViewById(id);
      if (preloadFullIn == null) {
        break missingId;
      }

      id = R.id.show_full_in;
      Button showFullIn = rootView.findViewById(id);
      if (showFullIn == null) {
        break missingId;
      }

      id = R.id.show_nativead;
      Button showNativead = rootView.findViewById(id);
      if (showNativead == null) {
        break missingId;
      }

      id = R.id.preload_splash;
      Button preloadSplash = rootView.findViewById(id);
      if (preloadSplash == null) {
        break missingId;
      }

      id = R.id.init_push;
      Button initPush = rootView.findViewById(id);
      if (initPush == null) {
        break missingId;
      }

      id = R.id.show_splash;
      Button showSplash = rootView.findViewById(id);
      if (showSplash == null) {
        break missingId;
      }

      id = R.id.show_ls;
      Button showLs = rootView.findViewById(id);
      if (showLs == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = rootView.findViewById(id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.fl_splash_container;
      FrameLayout flSplashContainer = rootView.findViewById(id);
      if (flSplashContainer == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root cast throws if the layout's
      // root is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, preloadInterAd, showInterAd, preloadFsc, showFsc, preloadFullIn, showFullIn, showNativead, preloadSplash, initPush, showSplash, showLs, textContent, flAd, flSplashContainer);
    }
    // getResourceName gives the full name, of the form package:id/entry, for example ending in
    // id/fl_ad when fl_ad is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so a caller never gets a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
