/*
 * Gives typed access to the views of the fragment_order_future layout: a LinearLayout root plus
 * three required children held in final fields. Both inflate overloads end in the three-argument
 * one, which builds the tree and passes it to bind. bind looks up each child by id and only then
 * calls the private constructor, so an instance exists only when all three were found.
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

public final class FragmentOrderFutureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutOrderEmpty;

  @NonNull
  public final SmartRefreshLayout refreshOrderFuture;

  @NonNull
  public final RecyclerView rlvOrderFuture;

  private FragmentOrderFutureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutOrderEmpty, @NonNull SmartRefreshLayout refreshOrderFuture,
      @NonNull RecyclerView rlvOrderFuture) {
    this.rootView = rootView;
    this.layoutOrderEmpty = layoutOrderEmpty;
    this.refreshOrderFuture = refreshOrderFuture;
    this.rlvOrderFuture = rlvOrderFuture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderFutureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only lends its layout params. addView
    // then attaches if asked, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_future, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderFutureBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    // Checks run in field order. If refresh_order_future and rlv_order_future are both absent, id
    // still holds R.id.refresh_order_future at the break, and only that name appears in the
    // message.
    missingId: {
      id = R.id.layout_order_empty;
      LinearLayout layoutOrderEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderEmpty == null) {
        break missingId;
      }

      id = R.id.refresh_order_future;
      SmartRefreshLayout refreshOrderFuture = ViewBindings.findChildViewById(rootView, id);
      if (refreshOrderFuture == null) {
        break missingId;
      }

      id = R.id.rlv_order_future;
      RecyclerView rlvOrderFuture = ViewBindings.findChildViewById(rootView, id);
      if (rlvOrderFuture == null) {
        break missingId;
      }

      return new FragmentOrderFutureBinding((LinearLayout) rootView, layoutOrderEmpty,
          refreshOrderFuture, rlvOrderFuture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
