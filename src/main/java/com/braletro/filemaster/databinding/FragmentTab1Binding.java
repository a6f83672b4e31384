/*
 * Gives typed access to the fourteen views of the fragment_tab_1 resource, whose root is a
 * NestedScrollView. The views are two RecyclerViews, six AppCompatTextViews, and an assortment of
 * layouts, images and a TextView. The inflate overloads create the tree and pass its root to bind,
 * which performs fourteen id lookups in a fixed order and builds the instance only when all of
 * them succeed. The private constructor stores each view in a final field, so callers reach views
 * through the binding instead of searching the tree again.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.braletro.filemaster.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class FragmentTab1Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as NestedScrollView
   * rather than as a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout loadingFlowDataLayout;

  @NonNull
  public final ImageView loadingIconImg;

  @NonNull
  public final ShapeLinearLayout noPermissionLayout;

  @NonNull
  public final TextView permissionTextTv;

  @NonNull
  public final ImageView permissionsImg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvRomList;

  @NonNull
  public final ShapeConstraintLayout sclDeviceAssistant;

  @NonNull
  public final AppCompatTextView tvDeviceAssistantTitle;

  @NonNull
  public final AppCompatTextView tvInnerMemoryTitle;

  @NonNull
  public final AppCompatTextView tvMemoryManageTitle;

  @NonNull
  public final AppCompatTextView tvTotalRomSize;

  @NonNull
  public final AppCompatTextView tvUsedRomSize;

  @NonNull
  public final AppCompatTextView tvUsedRomUnit;

  /**
   * Only bind calls this, passing views in the order they were looked up; each argument has
   * already been checked non-null.
   */
  private FragmentTab1Binding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout loadingFlowDataLayout, @NonNull ImageView loadingIconImg,
      @NonNull ShapeLinearLayout noPermissionLayout, @NonNull TextView permissionTextTv,
      @NonNull ImageView permissionsImg, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvRomList, @NonNull ShapeConstraintLayout sclDeviceAssistant,
      @NonNull AppCompatTextView tvDeviceAssistantTitle,
      @NonNull AppCompatTextView tvInnerMemoryTitle,
      @NonNull AppCompatTextView tvMemoryManageTitle, @NonNull AppCompatTextView tvTotalRomSize,
      @NonNull AppCompatTextView tvUsedRomSize, @NonNull AppCompatTextView tvUsedRomUnit) {
    this.rootView = rootView;
    this.loadingFlowDataLayout = loadingFlowDataLayout;
    this.loadingIconImg = loadingIconImg;
    this.noPermissionLayout = noPermissionLayout;
    this.permissionTextTv = permissionTextTv;
    this.permissionsImg = permissionsImg;
    this.rvList = rvList;
    this.rvRomList = rvRomList;
    this.sclDeviceAssistant = sclDeviceAssistant;
    this.tvDeviceAssistantTitle = tvDeviceAssistantTitle;
    this.tvInnerMemoryTitle = tvInnerMemoryTitle;
    this.tvMemoryManageTitle = tvMemoryManageTitle;
    this.tvTotalRomSize = tvTotalRomSize;
    this.tvUsedRomSize = tvUsedRomSize;
    this.tvUsedRomUnit = tvUsedRomUnit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, which leaves the root without container
    // LayoutParams and leaves its placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the NestedScrollView root itself. If true were
    // passed, the inflater would return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_tab_1, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab1Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // tv_used_rom_unit is checked last of the fourteen, so a layout missing both it and rv_list
    // reports rv_list, the earlier one.
    missingId: {
      id = R.id.loadingFlowDataLayout;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicated id would bind whichever view comes first.
      LinearLayout loadingFlowDataLayout = rootView.findViewById(id);
      if (loadingFlowDataLayout == null) {
        break missingId;
      }

      id = R.id.loadingIconImg;
      ImageView loadingIconImg = rootView.findViewById(id);
      if (loadingIconImg == null) {
        break missingId;
      }

      id = R.id.no_permission_layout;
      ShapeLinearLayout noPermissionLayout = rootView.findViewById(id);
      if (noPermissionLayout == null) {
        break missingId;
      }

      id = R.id.permissionTextTv;
      TextView permissionTextTv = rootView.findViewById(id);
      if (permissionTextTv == null) {
        break missingId;
      }

      id = R.id.permissionsImg;
      ImageView permissionsImg = rootView.findViewById(id);
      if (permissionsImg == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_rom_list;
      RecyclerView rvRomList = rootView.findViewById(id);
      if (rvRomList == null) {
        break missingId;
      }

      id = R.id.scl_device_assistant;
      ShapeConstraintLayout sclDeviceAssistant = rootView.findViewById(id);
      if (sclDeviceAssistant == null) {
        break missingId;
      }

      id = R.id.tv_device_assistant_title;
      AppCompatTextView tvDeviceAssistantTitle = rootView.findViewById(id);
      if (tvDeviceAssistantTitle == null) {
        break missingId;
      }

      id = R.id.tv_inner_memory_title;
      AppCompatTextView tvInnerMemoryTitle = rootView.findViewById(id);
      if (tvInnerMemoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_memory_manage_title;
      AppCompatTextView tvMemoryManageTitle = rootView.findViewById(id);
      if (tvMemoryManageTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_rom_size;
      AppCompatTextView tvTotalRomSize = rootView.findViewById(id);
      if (tvTotalRomSize == null) {
        break missingId;
      }

      id = R.id.tv_used_rom_size;
      AppCompatTextView tvUsedRomSize = rootView.findViewById(id);
      if (tvUsedRomSize == null) {
        break missingId;
      }

      id = R.id.tv_used_rom_unit;
      AppCompatTextView tvUsedRomUnit = rootView.findViewById(id);
      if (tvUsedRomUnit == null) {
        break missingId;
      }

      // rootView must be the layout's NestedScrollView root; a different view type throws
      // ClassCastException here even when every child id resolved.
      return new FragmentTab1Binding((NestedScrollView) rootView, loadingFlowDataLayout,
          loadingIconImg, noPermissionLayout, permissionTextTv, permissionsImg, rvList, rvRomList,
          sclDeviceAssistant, tvDeviceAssistantTitle, tvInnerMemoryTitle, tvMemoryManageTitle,
          tvTotalRomSize, tvUsedRomSize, tvUsedRomUnit);
    }
    // Reached only through a break. The resource name turns the numeric id into a readable one,
    // e.g. com.braletro.filemaster:id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
