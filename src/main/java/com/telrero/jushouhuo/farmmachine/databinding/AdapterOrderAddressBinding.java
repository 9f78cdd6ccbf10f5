/*
 * Gives typed access to the views of the adapter_order_address layout. inflate builds the tree,
 * and bind requires a TextView and a plain View by id. The private constructor then stores them
 * with the LinearLayout root. A missing id makes bind throw a NullPointerException that names it.
 */
package com.telrero.jushouhuo.farmmachine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmmachine.R;

public final class AdapterOrderAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddressName;

  /**
   * Typed as a plain View, so any widget with the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private AdapterOrderAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddressName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvAddressName = tvAddressName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout rather than the parent; attachToParent true
    // requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_order_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // tv_address_name is checked before view_line, so a tree missing both reports tv_address_name.
    missingId: {
      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new AdapterOrderAddressBinding((LinearLayout) rootView, tvAddressName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, so id names the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
