/*
 * Wraps the activity_order layout, whose root view is itself the FrameLayout exposed as
 * fragmentOrder, so no child lookup by ID takes place.
 */
package com.telrero.jushouhuo.farmmachine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrero.jushouhuo.farmmachine.R;

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView; getRoot and this field return one view.
   */
  @NonNull
  public final FrameLayout fragmentOrder;

  private ActivityOrderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentOrder) {
    this.rootView = rootView;
    this.fragmentOrder = fragmentOrder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. Unlike the other bindings, there are no child lookups
    // that could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with a ClassCastException.
    FrameLayout fragmentOrder = (FrameLayout) rootView;

    return new ActivityOrderBinding((FrameLayout) rootView, fragmentOrder);
  }
}
