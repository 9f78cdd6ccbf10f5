/*
 * Binds the dialog_order_address_add layout, whose root is a FrameLayout, to typed fields: two
 * ShadowLayout containers and five TextViews. inflate creates the view tree and hands it to bind.
 * bind looks up each child by ID in a fixed order and either builds the binding or throws, naming
 * the first ID it could not find. Because the constructor is private and bind is its only caller,
 * every field is assigned once and is never null.
 */
package com.telrero.jushouhuo.farmmachine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmmachine.R;
import com.lihang.ShadowLayout;

public final class DialogOrderAddressAddBinding implements ViewBinding {
  /**
   * Exposed through getRoot; this is the view to hand to whatever hosts the layout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShadowLayout layoutAddCancle;

  @NonNull
  public final ShadowLayout layoutAddSure;

  @NonNull
  public final TextView tvAddressArea;

  @NonNull
  public final TextView tvAddressCity;

  @NonNull
  public final TextView tvAddressProvince;

  @NonNull
  public final TextView tvAddressStreet;

  @NonNull
  public final TextView tvAddressVillage;

  private DialogOrderAddressAddBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowLayout layoutAddCancle, @NonNull ShadowLayout layoutAddSure,
      @NonNull TextView tvAddressArea, @NonNull TextView tvAddressCity,
      @NonNull TextView tvAddressProvince, @NonNull TextView tvAddressStreet,
      @NonNull TextView tvAddressVillage) {
    this.rootView = rootView;
    this.layoutAddCancle = layoutAddCancle;
    this.layoutAddSure = layoutAddSure;
    this.tvAddressArea = tvAddressArea;
    this.tvAddressCity = tvAddressCity;
    this.tvAddressProvince = tvAddressProvince;
    this.tvAddressStreet = tvAddressStreet;
    this.tvAddressVillage = tvAddressVillage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params come from a container and nothing is
    // attached. The caller must place getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, not the parent.
    // Attaching, when asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.dialog_order_address_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderAddressAddBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID of the view that was not found.
    int id;
    // Each step writes its ID into id before the lookup, so the break leaves id pointing at the
    // failed step. If tv_address_city and tv_address_village are both absent, only tv_address_city
    // is reported, because the lookups stop there.
    missingId: {
      id = R.id.layout_add_cancle;
      ShadowLayout layoutAddCancle = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCancle == null) {
        break missingId;
      }

      id = R.id.layout_add_sure;
      ShadowLayout layoutAddSure = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddSure == null) {
        break missingId;
      }

      id = R.id.tv_address_area;
      TextView tvAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressArea == null) {
        break missingId;
      }

      id = R.id.tv_address_city;
      TextView tvAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCity == null) {
        break missingId;
      }

      id = R.id.tv_address_province;
      TextView tvAddressProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressProvince == null) {
        break missingId;
      }

      id = R.id.tv_address_street;
      TextView tvAddressStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressStreet == null) {
        break missingId;
      }

      id = R.id.tv_address_village;
      TextView tvAddressVillage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressVillage == null) {
        break missingId;
      }

      // All seven children were found. The cast throws ClassCastException if the root handed to
      // bind is not a FrameLayout.
      return new DialogOrderAddressAddBinding((FrameLayout) rootView, layoutAddCancle,
          layoutAddSure, tvAddressArea, tvAddressCity, tvAddressProvince, tvAddressStreet,
          tvAddressVillage);
    }
    // The numeric ID becomes a readable package:type/entry name, so the exception message ends
    // with something like id/layout_add_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
