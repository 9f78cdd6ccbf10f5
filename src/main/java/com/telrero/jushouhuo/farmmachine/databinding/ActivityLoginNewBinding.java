/*
 * Wraps the activity_login_new layout: a LinearLayout root plus thirteen child views, among them a
 * TitleBar, an EditText, a VerifyCodeEditText and several TextViews. inflate builds the tree and
 * passes it to bind, which looks up each child by ID in a fixed order. The object is constructed
 * only when every child is found. A missing view stops the lookup and raises a
 * NullPointerException that carries that view's resource name, so a returned instance never has a
 * null field.
 */
package com.telrero.jushouhuo.farmmachine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmmachine.R;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

/**
 * 新登录页
 */
public final class ActivityLoginNewBinding implements ViewBinding {
  /**
   * ActivityLoginBinding's root is a FrameLayout, but this layout's root must be a LinearLayout
   * for the cast in bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar barTitle;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final FrameLayout flLogin;

  @NonNull
  public final ImageView ivLoginBg;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final SmoothCheckBox scbService;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginDirect;

  @NonNull
  public final TextView tvReGet;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VerifyCodeEditText vcetCode;

  /**
   * Takes the views in the same order bind looks them up. Many parameters share the TextView type,
   * so swapping two of those arguments would compile but bind the wrong views.
   */
  private ActivityLoginNewBinding(@NonNull LinearLayout rootView, @NonNull TitleBar barTitle,
      @NonNull EditText etInputPhone, @NonNull FrameLayout flLogin, @NonNull ImageView ivLoginBg,
      @NonNull LinearLayout llCode, @NonNull SmoothCheckBox scbService, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginDirect, @NonNull TextView tvReGet, @NonNull TextView tvService,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull VerifyCodeEditText vcetCode) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.etInputPhone = etInputPhone;
    this.flLogin = flLogin;
    this.ivLoginBg = ivLoginBg;
    this.llCode = llCode;
    this.scbService = scbService;
    this.tvLogin = tvLogin;
    this.tvLoginDirect = tvLoginDirect;
    this.tvReGet = tvReGet;
    this.tvService = tvService;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.vcetCode = vcetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container shapes the root's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root rather than the parent, which
    // bind requires.
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out leaves id at the lookup that failed. If the first eight views exist but
    // tv_reGet does not, id is R.id.tv_reGet and the last four are never searched.
    missingId: {
      id = R.id.bar_title;
      TitleBar barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.et_input_phone;
      EditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.fl_login;
      FrameLayout flLogin = ViewBindings.findChildViewById(rootView, id);
      if (flLogin == null) {
        break missingId;
      }

      id = R.id.iv_login_bg;
      ImageView ivLoginBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBg == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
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

      id = R.id.tv_reGet;
      TextView tvReGet = ViewBindings.findChildViewById(rootView, id);
      if (tvReGet == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vcet_code;
      VerifyCodeEditText vcetCode = ViewBindings.findChildViewById(rootView, id);
      if (vcetCode == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; the cast to LinearLayout is the
      // final check.
      return new ActivityLoginNewBinding((LinearLayout) rootView, barTitle, etInputPhone, flLogin,
          ivLoginBg, llCode, scbService, tvLogin, tvLoginDirect, tvReGet, tvService, tvTip, tvTitle,
          vcetCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the package:id/entry name produced on the line
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
