/*
 * Binds the eight views of one inflated layout to typed, non-null fields, so callers can reach
 * them without doing their own lookups. Either inflate overload inflates the layout and hands its
 * root to bind. bind looks up each view by id in a fixed order and builds the instance only when
 * every lookup succeeds; otherwise it throws a NullPointerException that names the first missing
 * id.
 */
package ru.brideto.amorphous.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kwad.sdk.R;

import ad.nativead.support.StringDecoder;

public final class DialogPrivacyAgreementLayoutBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot; every other field is a view found
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView agree;

  @NonNull
  public final AppCompatTextView disagree;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout shapeConstraintLayout;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvContent;

  private DialogPrivacyAgreementLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView agree, @NonNull AppCompatTextView disagree,
      @NonNull ImageView imageView2, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout shapeConstraintLayout, @NonNull TextView text2,
      @NonNull TextView textView7, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.agree = agree;
    this.disagree = disagree;
    this.imageView2 = imageView2;
    this.ivClose = ivClose;
    this.shapeConstraintLayout = shapeConstraintLayout;
    this.text2 = text2;
    this.textView7 = textView7;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that inflate returns the inflated root rather than the
    // parent. The parent still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(2131493093, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyAgreementLayoutBinding bind(@NonNull View rootView) {
    // Records the id of each view before looking it up, so a missing one can be named.
    int id;
    // A break leaves this labeled block at the first lookup that returns null, with id still
    // holding that view's id. The return inside runs only when all eight lookups succeed.
    missingId: {
      id = 2131296475;
      AppCompatTextView agree = rootView.findViewById(2131296475);
      if (agree == null) {
        break missingId;
      }

      id = 2131297875;
      AppCompatTextView disagree = rootView.findViewById(2131297875);
      if (disagree == null) {
        break missingId;
      }

      id = 2131299804;
      ImageView imageView2 = rootView.findViewById(2131299804);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131300087;
      ImageView ivClose = rootView.findViewById(2131300087);
      if (ivClose == null) {
        break missingId;
      }

      id = 2131304903;
      ConstraintLayout shapeConstraintLayout = rootView.findViewById(2131304903);
      if (shapeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(R.id.text2);
      if (text2 == null) {
        break missingId;
      }

      id = 2131305426;
      TextView textView7 = rootView.findViewById(2131305426);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131305847;
      TextView tvContent = rootView.findViewById(2131305847);
      if (tvContent == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogPrivacyAgreementLayoutBinding((ConstraintLayout) rootView, agree, disagree,
          imageView2, ivClose, shapeConstraintLayout, text2, textView7, tvContent);
    }
    // This is reached only after a break. getResourceName turns the recorded id into a resource
    // name, so the exception message shows which view is absent.
    String missingId = StringDecoder.decode(new byte[] {}, new byte[] {}).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
