/*
 * Exposes the views of the layout_login_code layout, whose root is a FrameLayout, through six
 * public final fields: an EditText, an ImageView, a SmoothCheckBox and three TextViews. Inflation
 * goes through the three-argument inflate, which always defers to bind. bind finds each child by
 * id in a fixed order and throws on the first one missing, so a half-filled binding is never
 * returned.
 */
package com.telrero.jushouhuo.farmmachine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmmachine.R;
import com.xuexiang.xui.widget.button.SmoothCheckBox;

public final class LayoutLoginCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final ImageView ivLoginBg;

  @NonNull
  public final SmoothCheckBox scbService;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginDirect;

  @NonNull
  public final TextView tvService;

  private LayoutLoginCodeBinding(@NonNull FrameLayout rootView, @NonNull EditText etInputPhone,
      @NonNull ImageView ivLoginBg, @NonNull SmoothCheckBox scbService, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginDirect, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.etInputPhone = etInputPhone;
    this.ivLoginBg = ivLoginBg;
    this.scbService = scbService;
    this.tvLogin = tvLogin;
    this.tvLoginDirect = tvLoginDirect;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, even when parent is given. Attaching is done only by
    // the addView below.
    View root = inflater.inflate(R.layout.layout_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    // Lookup order is et_input_phone, iv_login_bg, scb_service, tv_login, tv_login_direct,
    // tv_service. If a layout lacked both tv_login and tv_service, the exception would name
    // tv_login, because the block is left at the first null.
    missingId: {
      id = R.id.et_input_phone;
      EditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhone == null) {
        break missingId;
      }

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

      id = R.id.tv_login_direct;
      TextView tvLoginDirect = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDirect == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // The FrameLayout cast holds only when rootView is the top view of this layout, as it is
      // when it comes from inflate.
      return new LayoutLoginCodeBinding((FrameLayout) rootView, etInputPhone, ivLoginBg, scbService,
          tvLogin, tvLoginDirect, tvService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
