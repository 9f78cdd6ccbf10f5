/*
 * Binds the adapter_order_rlv_future layout, with a ShadowLayout root and seven required children,
 * to typed fields. The inflate methods build the tree from R.layout.adapter_order_rlv_future and
 * pass its root to bind, and bind can also wrap a tree inflated elsewhere. bind either finds all
 * seven ids and returns an instance whose fields are all non-null, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.telrero.jushouhuo.farmmachine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmmachine.R;
import com.lihang.ShadowLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class AdapterOrderRlvFutureBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot with its ShadowLayout type intact.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ShadowLayout layoutArriveSure;

  @NonNull
  public final RadiusImageView mapOrder;

  @NonNull
  public final TextView tvCropName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLandSize;

  @NonNull
  public final TextView tvMachineName;

  @NonNull
  public final TextView tvOrderPrice;

  /**
   * Only bind calls this private constructor, and only after every view has been found.
   */
  private AdapterOrderRlvFutureBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout layoutArriveSure, @NonNull RadiusImageView mapOrder,
      @NonNull TextView tvCropName, @NonNull TextView tvDate, @NonNull TextView tvLandSize,
      @NonNull TextView tvMachineName, @NonNull TextView tvOrderPrice) {
    this.rootView = rootView;
    this.layoutArriveSure = layoutArriveSure;
    this.mapOrder = mapOrder;
    this.tvCropName = tvCropName;
    this.tvDate = tvDate;
    this.tvLandSize = tvLandSize;
    this.tvMachineName = tvMachineName;
    this.tvOrderPrice = tvOrderPrice;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderRlvFutureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderRlvFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is refused here and handled below, so
    // the call returns the layout's own root.
    View root = inflater.inflate(R.layout.adapter_order_rlv_future, parent, false);
    // If attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderRlvFutureBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.layout_arrive_sure;
      ShadowLayout layoutArriveSure = ViewBindings.findChildViewById(rootView, id);
      if (layoutArriveSure == null) {
        break missingId;
      }

      id = R.id.map_order;
      RadiusImageView mapOrder = ViewBindings.findChildViewById(rootView, id);
      if (mapOrder == null) {
        break missingId;
      }

      id = R.id.tv_crop_name;
      TextView tvCropName = ViewBindings.findChildViewById(rootView, id);
      if (tvCropName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; casting rootView throws ClassCastException
      // if it is not a ShadowLayout.
      return new AdapterOrderRlvFutureBinding((ShadowLayout) rootView, layoutArriveSure, mapOrder,
          tvCropName, tvDate, tvLandSize, tvMachineName, tvOrderPrice);
    }
    // Converts the id of the failed lookup to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
