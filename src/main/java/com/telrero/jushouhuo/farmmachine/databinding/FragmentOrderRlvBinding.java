/*
 * Binds the fragment_order_rlv layout to an object exposing its LinearLayout root, a LinearLayout,
 * a SmartRefreshLayout and a RecyclerView. The one-argument inflate delegates to the
 * three-argument form with no parent, which inflates the layout and then calls bind. bind resolves
 * every child by id before the private constructor runs.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOrderRlvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutOrderEmpty;

  @NonNull
  public final SmartRefreshLayout refreshOrder;

  @NonNull
  public final RecyclerView rlvOrder;

  private FragmentOrderRlvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutOrderEmpty, @NonNull SmartRefreshLayout refreshOrder,
      @NonNull RecyclerView rlvOrder) {
    this.rootView = rootView;
    this.layoutOrderEmpty = layoutOrderEmpty;
    this.refreshOrder = refreshOrder;
    this.rlvOrder = rlvOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderRlvBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the returned root is detached and gets no layout params from a container,
    // so the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderRlvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_rlv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderRlvBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    missingId: {
      id = R.id.layout_order_empty;
      LinearLayout layoutOrderEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderEmpty == null) {
        break missingId;
      }

      id = R.id.refresh_order;
      SmartRefreshLayout refreshOrder = ViewBindings.findChildViewById(rootView, id);
      if (refreshOrder == null) {
        break missingId;
      }

      id = R.id.rlv_order;
      RecyclerView rlvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlvOrder == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout. Binding any other root type
      // fails here with a ClassCastException, after all three lookups have already succeeded.
      return new FragmentOrderRlvBinding((LinearLayout) rootView, layoutOrderEmpty, refreshOrder,
          rlvOrder);
    }
    // This is only reached through a break, so id names the first child that was not found.
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
