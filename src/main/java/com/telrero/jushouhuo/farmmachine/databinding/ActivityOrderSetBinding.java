/*
 * Wraps the activity_order_set layout and keeps final references to its LinearLayout root and ten
 * children: a TitleBar, two EditTexts, three ShadowLayouts, a SmartRefreshLayout, a RecyclerView
 * and two SwitchButtons. inflate builds the tree and passes it to bind, and bind can also be given
 * an existing tree. bind looks up each child by ID in a fixed order and runs the private
 * constructor only after all ten are found. As a result, every public field of a returned instance
 * is non-null.
 */
package com.telrero.jushouhuo.farmmachine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmmachine.R;
import com.hjq.bar.TitleBar;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

/**
 * 接单设置
 */
public final class ActivityOrderSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar barTitle;

  /**
   * The two EditTexts share a type, as do the three ShadowLayouts and the two SwitchButtons. The
   * constructor tells them apart only by parameter position.
   */
  @NonNull
  public final EditText etOrderSetHours;

  @NonNull
  public final EditText etOrderSetRange;

  @NonNull
  public final ShadowLayout layoutOrderAddressAdd;

  @NonNull
  public final ShadowLayout layoutOrderSetAddress;

  @NonNull
  public final ShadowLayout layoutOrderSetSubmit;

  @NonNull
  public final SmartRefreshLayout refreshOrderSet;

  @NonNull
  public final RecyclerView rlvOrderSetAddress;

  @NonNull
  public final SwitchButton swbOrderSetAjiedan;

  @NonNull
  public final SwitchButton swbOrderSetFjiedan;

  /**
   * Argument order must match the order used in bind. Swapping two same-typed arguments compiles
   * but binds each field to the other's view.
   */
  private ActivityOrderSetBinding(@NonNull LinearLayout rootView, @NonNull TitleBar barTitle,
      @NonNull EditText etOrderSetHours, @NonNull EditText etOrderSetRange,
      @NonNull ShadowLayout layoutOrderAddressAdd, @NonNull ShadowLayout layoutOrderSetAddress,
      @NonNull ShadowLayout layoutOrderSetSubmit, @NonNull SmartRefreshLayout refreshOrderSet,
      @NonNull RecyclerView rlvOrderSetAddress, @NonNull SwitchButton swbOrderSetAjiedan,
      @NonNull SwitchButton swbOrderSetFjiedan) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.etOrderSetHours = etOrderSetHours;
    this.etOrderSetRange = etOrderSetRange;
    this.layoutOrderAddressAdd = layoutOrderAddressAdd;
    this.layoutOrderSetAddress = layoutOrderSetAddress;
    this.layoutOrderSetSubmit = layoutOrderSetSubmit;
    this.refreshOrderSet = refreshOrderSet;
    this.rlvOrderSetAddress = rlvOrderSetAddress;
    this.swbOrderSetAjiedan = swbOrderSetAjiedan;
    this.swbOrderSetFjiedan = swbOrderSetFjiedan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. When attachToParent is true the root is
    // added to the parent below, so the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_order_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Because lookups run in order, a missing refresh_order_set is reported only if the six views
    // before it were all found. If bar_title is also missing, bar_title is named instead.
    missingId: {
      id = R.id.bar_title;
      TitleBar barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.et_order_set_hours;
      EditText etOrderSetHours = ViewBindings.findChildViewById(rootView, id);
      if (etOrderSetHours == null) {
        break missingId;
      }

      id = R.id.et_order_set_range;
      EditText etOrderSetRange = ViewBindings.findChildViewById(rootView, id);
      if (etOrderSetRange == null) {
        break missingId;
      }

      id = R.id.layout_order_address_add;
      ShadowLayout layoutOrderAddressAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderAddressAdd == null) {
        break missingId;
      }

      id = R.id.layout_order_set_address;
      ShadowLayout layoutOrderSetAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderSetAddress == null) {
        break missingId;
      }

      id = R.id.layout_order_set_submit;
      ShadowLayout layoutOrderSetSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderSetSubmit == null) {
        break missingId;
      }

      id = R.id.refresh_order_set;
      SmartRefreshLayout refreshOrderSet = ViewBindings.findChildViewById(rootView, id);
      if (refreshOrderSet == null) {
        break missingId;
      }

      id = R.id.rlv_order_set_address;
      RecyclerView rlvOrderSetAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlvOrderSetAddress == null) {
        break missingId;
      }

      // The two SwitchButtons are checked last, so their absence surfaces only after every other
      // view is present.
      id = R.id.swb_order_set_ajiedan;
      SwitchButton swbOrderSetAjiedan = ViewBindings.findChildViewById(rootView, id);
      if (swbOrderSetAjiedan == null) {
        break missingId;
      }

      id = R.id.swb_order_set_fjiedan;
      SwitchButton swbOrderSetFjiedan = ViewBindings.findChildViewById(rootView, id);
      if (swbOrderSetFjiedan == null) {
        break missingId;
      }

      // Reached only when all ten views are found; the cast then requires the layout root to be a
      // LinearLayout.
      return new ActivityOrderSetBinding((LinearLayout) rootView, barTitle, etOrderSetHours,
          etOrderSetRange, layoutOrderAddressAdd, layoutOrderSetAddress, layoutOrderSetSubmit,
          refreshOrderSet, rlvOrderSetAddress, swbOrderSetAjiedan, swbOrderSetFjiedan);
    }
    // getResourceName turns the failed ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
