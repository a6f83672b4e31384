/*
 * Binds the two image views of one inflated layout, whose root is a FrameLayout, to typed fields.
 * inflate creates the layout and passes its root to bind. bind finds both views by id or throws a
 * NullPointerException that names the missing id.
 */
package ru.brideto.amorphous.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ad.nativead.support.StringDecoder;

public final class NewCleanAppWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNotificationBg;

  @NonNull
  public final ImageView vRemove;

  private NewCleanAppWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivNotificationBg, @NonNull ImageView vRemove) {
    this.rootView = rootView;
    this.ivNotificationBg = ivNotificationBg;
    this.vRemove = vRemove;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCleanAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCleanAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself, which bind needs. Attaching
    // is done by addView only when asked.
    View root = inflater.inflate(2131498045, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCleanAppWidgetBinding bind(@NonNull View rootView) {
    // Records the id of each view before looking it up, so a missing one can be named.
    int id;
    // Leaving this block by break skips the constructor, and id keeps the id of the view that was
    // not found.
    missingId: {
      id = 2131300156;
      ImageView ivNotificationBg = rootView.findViewById(2131300156);
      if (ivNotificationBg == null) {
        break missingId;
      }

      id = 2131306670;
      ImageView vRemove = rootView.findViewById(2131306670);
      if (vRemove == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new NewCleanAppWidgetBinding((FrameLayout) rootView, ivNotificationBg, vRemove);
    }
    // The resource name of the recorded id ends the exception message, so a layout that lacks
    // ivNotificationBg or vRemove is reported by name.
    String missingId = StringDecoder.decode(new byte[] {}, new byte[] {}).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
