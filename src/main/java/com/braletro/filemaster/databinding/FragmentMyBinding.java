/*
 * Gives typed access to the ten views of the fragment_my resource under its ConstraintLayout root:
 * four ShapeLinearLayout rows, three ImageViews, two TextViews and a LinearLayout. Both inflate
 * overloads funnel into bind, which resolves each child by id in a fixed order and stops at the
 * first one that is absent. Only when all ten are found does it call the private constructor.
 * Fields are final and set once, so a binding keeps pointing at the views it was built with for as
 * long as it is held.
 */
package com.braletro.filemaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braletro.filemaster.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aaa;

  @NonNull
  public final ShapeLinearLayout aboutUs;

  @NonNull
  public final ImageView aboutUsLayoutImg;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ShapeLinearLayout feedback;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ShapeLinearLayout privacyPolicy;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final ShapeLinearLayout userAgreement;

  /**
   * Takes the views in the same order bind resolves them; only bind calls it, after every null
   * check has passed.
   */
  private FragmentMyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView aaa,
      @NonNull ShapeLinearLayout aboutUs, @NonNull ImageView aboutUsLayoutImg,
      @NonNull ImageView arrow2, @NonNull ShapeLinearLayout feedback,
      @NonNull LinearLayout linearLayout2, @NonNull ShapeLinearLayout privacyPolicy,
      @NonNull TextView tvUserid, @NonNull TextView tvUsername,
      @NonNull ShapeLinearLayout userAgreement) {
    this.rootView = rootView;
    this.aaa = aaa;
    this.aboutUs = aboutUs;
    this.aboutUsLayoutImg = aboutUsLayoutImg;
    this.arrow2 = arrow2;
    this.feedback = feedback;
    this.linearLayout2 = linearLayout2;
    this.privacyPolicy = privacyPolicy;
    this.tvUserid = tvUserid;
    this.tvUsername = tvUsername;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root gets no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Lookups run top to bottom and the first failure ends them. If both feedback and tv_userid
    // were missing, id would hold R.id.feedback at the break, and only that name would be
    // reported.
    missingId: {
      id = R.id.aaa;
      ImageView aaa = rootView.findViewById(id);
      if (aaa == null) {
        break missingId;
      }

      id = R.id.about_us;
      ShapeLinearLayout aboutUs = rootView.findViewById(id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.about_us_layout_img;
      ImageView aboutUsLayoutImg = rootView.findViewById(id);
      if (aboutUsLayoutImg == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = rootView.findViewById(id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.feedback;
      ShapeLinearLayout feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      ShapeLinearLayout privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = rootView.findViewById(id);
      if (tvUserid == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      ShapeLinearLayout userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout root of fragment_my; the cast throws
      // ClassCastException otherwise.
      return new FragmentMyBinding((ConstraintLayout) rootView, aaa, aboutUs, aboutUsLayoutImg,
          arrow2, feedback, linearLayout2, privacyPolicy, tvUserid, tvUsername, userAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
