/*
 * Binds the adapter_order_set_address layout, a LinearLayout root with three required children, to
 * typed fields. inflate builds the tree and passes its root to bind. bind either finds all three
 * ids and returns a filled instance, or throws a NullPointerException naming the first one
 * missing.
 */
package com.telrero.jushouhuo.farmmachine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmmachine.R;

public final class AdapterOrderSetAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddressDelete;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final View viewLine;

  private AdapterOrderSetAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddressDelete, @NonNull TextView tvAddress, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAddressDelete = ivAddressDelete;
    this.tvAddress = tvAddress;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderSetAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderSetAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is refused in the inflater call so it returns the layout's root, while the parent
    // still shapes its layout parameters.
    View root = inflater.inflate(R.layout.adapter_order_set_address, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderSetAddressBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_address_delete;
      ImageView ivAddressDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressDelete == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, which is also what getRoot returns.
      return new AdapterOrderSetAddressBinding((LinearLayout) rootView, ivAddressDelete, tvAddress,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
