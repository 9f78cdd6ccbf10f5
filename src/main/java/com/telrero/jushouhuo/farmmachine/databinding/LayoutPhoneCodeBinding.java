/*
 * Holds the views of the layout_phone_code layout: a LinearLayout root, a TitleBar, three
 * TextViews and a VerifyCodeEditText. Both inflate overloads finish in bind, which looks up the
 * five children in a fixed order. It throws naming the first one absent, so every field of a
 * returned binding is set.
 */
package com.telrero.jushouhuo.farmmachine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmmachine.R;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

public final class LayoutPhoneCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar barTitle;

  @NonNull
  public final TextView tvReGet;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VerifyCodeEditText vcetCode;

  private LayoutPhoneCodeBinding(@NonNull LinearLayout rootView, @NonNull TitleBar barTitle,
      @NonNull TextView tvReGet, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull VerifyCodeEditText vcetCode) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.tvReGet = tvReGet;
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
  public static LayoutPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, which leaves the caller
    // to place getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_phone_code, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. With a null parent it throws a NullPointerException
      // before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhoneCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    // The TitleBar and VerifyCodeEditText are found the same way as the plain TextViews. A
    // bar_title that is present but is not a TitleBar would fail with a ClassCastException at the
    // assignment from the generic lookup, rather than with this block's message.
    missingId: {
      id = R.id.bar_title;
      TitleBar barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.tv_reGet;
      TextView tvReGet = ViewBindings.findChildViewById(rootView, id);
      if (tvReGet == null) {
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

      // Casting to LinearLayout relies on rootView being this layout's top view.
      return new LayoutPhoneCodeBinding((LinearLayout) rootView, barTitle, tvReGet, tvTip, tvTitle,
          vcetCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
