/*
 * Makes the payment-settings layout available as typed fields: the title bar, five clickable rows
 * and the top spacer. inflate turns the layout into views and hands the root to bind. bind looks
 * each child up in a fixed order and builds the object only when none is missing. getRoot returns
 * the LinearLayout root that a screen shows.
 */
package com.telrero.jushouhuo.farmmachine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmmachine.R;
import com.hjq.bar.TitleBar;

/**
 * Binding for activity_pay_setting: five clickable rows under a LinearLayout root.
 */
public final class ActivityPaySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar barTitle;

  @NonNull
  public final LinearLayout layoutAlipay;

  @NonNull
  public final LinearLayout layoutBankCard;

  @NonNull
  public final LinearLayout layoutRecognition;

  @NonNull
  public final LinearLayout layoutUpdatePassword;

  @NonNull
  public final LinearLayout layoutWx;

  @NonNull
  public final View viewTop;

  private ActivityPaySettingBinding(@NonNull LinearLayout rootView, @NonNull TitleBar barTitle,
      @NonNull LinearLayout layoutAlipay, @NonNull LinearLayout layoutBankCard,
      @NonNull LinearLayout layoutRecognition, @NonNull LinearLayout layoutUpdatePassword,
      @NonNull LinearLayout layoutWx, @NonNull View viewTop) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.layoutAlipay = layoutAlipay;
    this.layoutBankCard = layoutBankCard;
    this.layoutRecognition = layoutRecognition;
    this.layoutUpdatePassword = layoutUpdatePassword;
    this.layoutWx = layoutWx;
    this.viewTop = viewTop;
  }

  /**
   * Returns the same root view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only guides layout params; attaching happens by hand afterwards,
    // so the returned root is never the parent. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_pay_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySettingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as a single failure exit. Each child's id is saved before its
    // lookup, so a break reports exactly that child. Lookups run in declaration order: title bar,
    // the five rows, then view_top.
    missingId: {
      id = R.id.bar_title;
      TitleBar barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.layout_alipay;
      LinearLayout layoutAlipay = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlipay == null) {
        break missingId;
      }

      id = R.id.layout_bank_card;
      LinearLayout layoutBankCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankCard == null) {
        break missingId;
      }

      id = R.id.layout_recognition;
      LinearLayout layoutRecognition = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecognition == null) {
        break missingId;
      }

      id = R.id.layout_update_password;
      LinearLayout layoutUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdatePassword == null) {
        break missingId;
      }

      id = R.id.layout_wx;
      LinearLayout layoutWx = ViewBindings.findChildViewById(rootView, id);
      if (layoutWx == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Every child exists at this point. The cast requires the root element of
      // activity_pay_setting to be a LinearLayout.
      return new ActivityPaySettingBinding((LinearLayout) rootView, barTitle, layoutAlipay,
          layoutBankCard, layoutRecognition, layoutUpdatePassword, layoutWx, viewTop);
    }
    // The missing id becomes its full resource name, for example ending in id/layout_wx, and is
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
