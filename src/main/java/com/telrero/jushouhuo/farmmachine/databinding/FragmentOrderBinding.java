/*
 * Binds fragment_order, rooted at a LinearLayout, to an ImageView, a ShadowLayout, a
 * SlidingTabLayout, two TextViews, a plain View and a ViewPager2. inflate builds the tree and
 * passes it to bind. bind looks up the seven children by ID in a fixed order and either constructs
 * the binding or throws, naming the first ID that could not be found. The constructor is private
 * and bind is its only caller, so every public field is set once and never null.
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
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.telrero.jushouhuo.farmmachine.R;
import com.lihang.ShadowLayout;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShadowLayout layoutOrderSure;

  @NonNull
  public final SlidingTabLayout tabOrder;

  @NonNull
  public final TextView tvInputClear;

  @NonNull
  public final TextView tvOrderInput;

  /**
   * Typed only as View, since bind looks it up without a more specific class.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final ViewPager2 vpOrder;

  private FragmentOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ShadowLayout layoutOrderSure, @NonNull SlidingTabLayout tabOrder,
      @NonNull TextView tvInputClear, @NonNull TextView tvOrderInput, @NonNull View viewTop,
      @NonNull ViewPager2 vpOrder) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutOrderSure = layoutOrderSure;
    this.tabOrder = tabOrder;
    this.tvInputClear = tvInputClear;
    this.tvOrderInput = tvOrderInput;
    this.viewTop = viewTop;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no container layout params, and the caller must
    // add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the LinearLayout root, which bind requires. With
    // true it would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID of the view that was not found.
    int id;
    // The lookups stop at the first absent view. If tab_order and vp_order are both absent, the
    // break happens at tab_order and only that ID is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_order_sure;
      ShadowLayout layoutOrderSure = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderSure == null) {
        break missingId;
      }

      id = R.id.tab_order;
      SlidingTabLayout tabOrder = ViewBindings.findChildViewById(rootView, id);
      if (tabOrder == null) {
        break missingId;
      }

      id = R.id.tv_input_clear;
      TextView tvInputClear = ViewBindings.findChildViewById(rootView, id);
      if (tvInputClear == null) {
        break missingId;
      }

      id = R.id.tv_order_input;
      TextView tvOrderInput = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInput == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.vp_order;
      ViewPager2 vpOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpOrder == null) {
        break missingId;
      }

      // All seven lookups succeeded. The cast throws ClassCastException if the root passed to bind
      // is not a LinearLayout.
      return new FragmentOrderBinding((LinearLayout) rootView, ivBack, layoutOrderSure, tabOrder,
          tvInputClear, tvOrderInput, viewTop, vpOrder);
    }
    // The ID left in id is turned into a package:type/entry name, so the message ends with, for
    // example, id/vp_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
