/*
 * Binds fragment_home, whose root is a FrameLayout, to a map view, a spinner and three TextViews.
 * inflate creates the view tree and forwards it to bind. bind checks the five children by ID in
 * order and either returns a binding whose fields are all non-null or throws for the first ID that
 * is absent.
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

import com.amap.api.maps2d.MapView;
import com.telrero.jushouhuo.farmmachine.R;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapView mapMain;

  @NonNull
  public final MaterialSpinner msp;

  @NonNull
  public final TextView tvAutomaticOrder;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvModule;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull MapView mapMain,
      @NonNull MaterialSpinner msp, @NonNull TextView tvAutomaticOrder,
      @NonNull TextView tvDeviceType, @NonNull TextView tvModule) {
    this.rootView = rootView;
    this.mapMain = mapMain;
    this.msp = msp;
    this.tvAutomaticOrder = tvAutomaticOrder;
    this.tvDeviceType = tvDeviceType;
    this.tvModule = tvModule;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns this layout's root, not the parent. The parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID of the view that was not found.
    int id;
    // Every step records its ID before searching, so the reported ID is the first absent one in
    // this order. With map_main absent, nothing after it is checked.
    missingId: {
      id = R.id.map_main;
      MapView mapMain = ViewBindings.findChildViewById(rootView, id);
      if (mapMain == null) {
        break missingId;
      }

      id = R.id.msp;
      MaterialSpinner msp = ViewBindings.findChildViewById(rootView, id);
      if (msp == null) {
        break missingId;
      }

      id = R.id.tv_automatic_order;
      TextView tvAutomaticOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomaticOrder == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_module;
      TextView tvModule = ViewBindings.findChildViewById(rootView, id);
      if (tvModule == null) {
        break missingId;
      }

      // Reached only after all five lookups. The cast throws ClassCastException if the root given
      // to bind is not a FrameLayout.
      return new FragmentHomeBinding((FrameLayout) rootView, mapMain, msp, tvAutomaticOrder,
          tvDeviceType, tvModule);
    }
    // getResourceName produces a package:type/entry string, so a missing tv_module yields a
    // message ending in id/tv_module.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
