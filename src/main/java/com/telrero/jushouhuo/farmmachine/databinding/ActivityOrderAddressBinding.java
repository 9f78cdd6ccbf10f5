/*
 * Wraps the activity_order_address layout and holds final references to its LinearLayout root, a
 * TitleBar and a RecyclerView. inflate creates the tree and passes it to bind. bind finds both
 * children by ID and constructs the object only when both are present.
 */
package com.telrero.jushouhuo.farmmachine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmmachine.R;
import com.hjq.bar.TitleBar;

/**
 * 接单地址
 */
public final class ActivityOrderAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar barTitle;

  @NonNull
  public final RecyclerView rlvAddress;

  private ActivityOrderAddressBinding(@NonNull LinearLayout rootView, @NonNull TitleBar barTitle,
      @NonNull RecyclerView rlvAddress) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.rlvAddress = rlvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root, which bind needs. If attachToParent is true the
    // root is then added to the parent, so the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_order_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // With bar_title present and rlv_address absent, the break leaves id as R.id.rlv_address,
    // which the message then names.
    missingId: {
      id = R.id.bar_title;
      TitleBar barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.rlv_address;
      RecyclerView rlvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlvAddress == null) {
        break missingId;
      }

      // Casts the root, so the layout's root element must be a LinearLayout.
      return new ActivityOrderAddressBinding((LinearLayout) rootView, barTitle, rlvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
