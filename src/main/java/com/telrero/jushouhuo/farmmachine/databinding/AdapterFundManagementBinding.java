/*
 * Gives typed access to the views of the adapter_fund_management layout, whose root is a
 * ShadowLayout. inflate builds the tree, and bind requires one ImageView and three TextViews by id
 * before the private constructor stores them. If any is absent, bind throws a NullPointerException
 * that names the first missing id.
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

public final class AdapterFundManagementBinding implements ViewBinding {
  /**
   * Typed as ShadowLayout and not LinearLayout, so the layout root must be a ShadowLayout or the
   * cast in bind fails.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivTypeDetails;

  @NonNull
  public final TextView tvDateDetails;

  @NonNull
  public final TextView tvMoneyDetails;

  @NonNull
  public final TextView tvTypeDetails;

  private AdapterFundManagementBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView ivTypeDetails, @NonNull TextView tvDateDetails,
      @NonNull TextView tvMoneyDetails, @NonNull TextView tvTypeDetails) {
    this.rootView = rootView;
    this.ivTypeDetails = ivTypeDetails;
    this.tvDateDetails = tvDateDetails;
    this.tvMoneyDetails = tvMoneyDetails;
    this.tvTypeDetails = tvTypeDetails;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    // Returns the ShadowLayout itself, so callers can use its own type without casting.
    return rootView;
  }

  @NonNull
  public static AdapterFundManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFundManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated ShadowLayout, not the parent; a given
    // parent still supplies its layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_fund_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFundManagementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run iv_type_details, tv_date_details, tv_money_details, tv_type_details; if only the
    // last is absent, the message names tv_type_details.
    missingId: {
      id = R.id.iv_type_details;
      ImageView ivTypeDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeDetails == null) {
        break missingId;
      }

      id = R.id.tv_date_details;
      TextView tvDateDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDetails == null) {
        break missingId;
      }

      id = R.id.tv_money_details;
      TextView tvMoneyDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyDetails == null) {
        break missingId;
      }

      id = R.id.tv_type_details;
      TextView tvTypeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDetails == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast throws ClassCastException when the
      // root is not a ShadowLayout.
      return new AdapterFundManagementBinding((ShadowLayout) rootView, ivTypeDetails, tvDateDetails,
          tvMoneyDetails, tvTypeDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the first failed lookup, because only a break reaches this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
