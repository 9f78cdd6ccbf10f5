/*
 * Turns a layout_login_direct view tree into an object holding its FrameLayout root and five child
 * views: an ImageView, a SmoothCheckBox and three TextViews. Callers either inflate it, where the
 * three-argument inflate creates the tree and calls bind, or call bind on an existing tree. All
 * five lookups must succeed before the private constructor runs; otherwise bind throws instead of
 * returning.
 */
package com.telrero.jushouhuo.farmmachine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmmachine.R;
import com.xuexiang.xui.widget.button.SmoothCheckBox;

public final class LayoutLoginDirectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLoginBg;

  @NonNull
  public final SmoothCheckBox scbService;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginCode;

  @NonNull
  public final TextView tvService;

  private LayoutLoginDirectBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLoginBg,
      @NonNull SmoothCheckBox scbService, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginCode, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.ivLoginBg = ivLoginBg;
    this.scbService = scbService;
    this.tvLogin = tvLogin;
    this.tvLoginCode = tvLoginCode;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginDirectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a binding whose root is not yet placed in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. Because the explicit addView follows,
    // attachToParent must be false whenever parent is null.
    View root = inflater.inflate(R.layout.layout_login_direct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginDirectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    // Lookups stop at the first null. With tv_login_code missing, iv_login_bg, scb_service and
    // tv_login are still found; then the break leaves id equal to R.id.tv_login_code, and
    // tv_service is never searched.
    missingId: {
      id = R.id.iv_login_bg;
      ImageView ivLoginBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBg == null) {
        break missingId;
      }

      id = R.id.scb_service;
      SmoothCheckBox scbService = ViewBindings.findChildViewById(rootView, id);
      if (scbService == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_code;
      TextView tvLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCode == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      return new LayoutLoginDirectBinding((FrameLayout) rootView, ivLoginBg, scbService, tvLogin,
          tvLoginCode, tvService);
    }
    // Reports the missing id by its resource name rather than its raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
