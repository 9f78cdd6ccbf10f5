/*
 * Connects the adapter_order_future layout to typed fields, so callers reach its eleven child
 * views without doing their own lookups. Every instance is created by bind. The two inflate
 * methods build the tree from R.layout.adapter_order_future and pass its root to bind, and bind
 * can also be called directly on a tree inflated elsewhere. bind resolves each child id in a fixed
 * order and either returns an instance holding all of them or throws, so a returned binding never
 * has a null field. The root must be a ShadowLayout, because bind casts it to that type and
 * getRoot returns it as one.
 */
package com.telrero.jushouhuo.farmmachine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmmachine.R;
import com.lihang.ShadowLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class AdapterOrderFutureBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivOrderExpand;

  @NonNull
  public final ShadowLayout layoutOrderSure;

  @NonNull
  public final RadiusImageView mapOrder;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCropName;

  @NonNull
  public final TextView tvLandSize;

  @NonNull
  public final TextView tvMachineName;

  @NonNull
  public final TextView tvOrderDistance;

  @NonNull
  public final TextView tvOrderLocation;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to build an instance; it receives views that bind has already
   * checked for null and stores them as given.
   */
  private AdapterOrderFutureBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView ivOrderExpand, @NonNull ShadowLayout layoutOrderSure,
      @NonNull RadiusImageView mapOrder, @NonNull TextView tvAmount,
      @NonNull TextView tvCropName, @NonNull TextView tvLandSize,
      @NonNull TextView tvMachineName, @NonNull TextView tvOrderDistance,
      @NonNull TextView tvOrderLocation, @NonNull TextView tvUnitPrice, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivOrderExpand = ivOrderExpand;
    this.layoutOrderSure = layoutOrderSure;
    this.mapOrder = mapOrder;
    this.tvAmount = tvAmount;
    this.tvCropName = tvCropName;
    this.tvLandSize = tvLandSize;
    this.tvMachineName = tvMachineName;
    this.tvOrderDistance = tvOrderDistance;
    this.tvOrderLocation = tvOrderLocation;
    this.tvUnitPrice = tvUnitPrice;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderFutureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters; attaching
    // is always refused here and done by hand below, so inflate returns the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.adapter_order_future, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static AdapterOrderFutureBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_order_expand;
      ImageView ivOrderExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderExpand == null) {
        break missingId;
      }

      id = R.id.layout_order_sure;
      ShadowLayout layoutOrderSure = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderSure == null) {
        break missingId;
      }

      id = R.id.map_order;
      RadiusImageView mapOrder = ViewBindings.findChildViewById(rootView, id);
      if (mapOrder == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_crop_name;
      TextView tvCropName = ViewBindings.findChildViewById(rootView, id);
      if (tvCropName == null) {
        break missingId;
      }

      id = R.id.tv_land_size;
      TextView tvLandSize = ViewBindings.findChildViewById(rootView, id);
      if (tvLandSize == null) {
        break missingId;
      }

      id = R.id.tv_machine_name;
      TextView tvMachineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineName == null) {
        break missingId;
      }

      id = R.id.tv_order_distance;
      TextView tvOrderDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDistance == null) {
        break missingId;
      }

      id = R.id.tv_order_location;
      TextView tvOrderLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLocation == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException unless
      // rootView is a ShadowLayout.
      return new AdapterOrderFutureBinding((ShadowLayout) rootView, ivOrderExpand, layoutOrderSure,
          mapOrder, tvAmount, tvCropName, tvLandSize, tvMachineName, tvOrderDistance,
          tvOrderLocation, tvUnitPrice, viewLine);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the view, ending in id/map_order in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
