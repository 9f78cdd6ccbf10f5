/*
 * Wraps the activity_login layout, whose root is a FrameLayout, and keeps final references to its
 * two EditTexts, an ImageView, a SmoothCheckBox and two TextViews. inflate creates the tree and
 * hands it to bind. bind finds each child by ID and calls the private constructor only once all
 * six are present; otherwise it throws. Callers that already hold an inflated tree can call bind
 * directly.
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

/**
 * 登录
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts its argument to FrameLayout, so the layout root must be
   * one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final EditText etInputPwd;

  @NonNull
  public final ImageView ivLoginBg;

  @NonNull
  public final SmoothCheckBox scbService;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvService;

  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull EditText etInputPhone,
      @NonNull EditText etInputPwd, @NonNull ImageView ivLoginBg,
      @NonNull SmoothCheckBox scbService, @NonNull TextView tvLogin, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.etInputPhone = etInputPhone;
    this.etInputPwd = etInputPwd;
    this.ivLoginBg = ivLoginBg;
    this.scbService = scbService;
    this.tvLogin = tvLogin;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the new root itself; attaching is done below
    // instead.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups follow a fixed order, so when several views are missing only the first in that order
    // is named. With et_input_pwd and tv_login both absent, the message reports et_input_pwd.
    missingId: {
      id = R.id.et_input_phone;
      EditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.et_input_pwd;
      EditText etInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (etInputPwd == null) {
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

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      return new ActivityLoginBinding((FrameLayout) rootView, etInputPhone, etInputPwd, ivLoginBg,
          scbService, tvLogin, tvService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown exception carries the resource name from the line above, for example ending in
    // id/tv_service when that view is the one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
