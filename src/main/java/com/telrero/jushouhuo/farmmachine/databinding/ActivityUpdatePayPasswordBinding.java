/*
 * Gives typed access to the views of the activity_update_pay_password layout. inflate builds the
 * tree, and bind requires a title bar, two TextViews, a VerifyCodeEditText and a plain View by id.
 * The private constructor then stores them. A missing id makes bind throw a NullPointerException
 * that names the first missing one.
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

public final class ActivityUpdatePayPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar barTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The input is a VerifyCodeEditText from the xui widget library, so the view with the
   * vcet_password id in the layout must be that type or a subclass.
   */
  @NonNull
  public final VerifyCodeEditText vcetPassword;

  @NonNull
  public final View viewTop;

  private ActivityUpdatePayPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar barTitle, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull VerifyCodeEditText vcetPassword, @NonNull View viewTop) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.vcetPassword = vcetPassword;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root itself; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_update_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePayPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Order of checks: bar_title, tv_tip, tv_title, vcet_password, view_top; the earliest absent
    // one is the one reported.
    missingId: {
      id = R.id.bar_title;
      TitleBar barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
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

      id = R.id.vcet_password;
      VerifyCodeEditText vcetPassword = ViewBindings.findChildViewById(rootView, id);
      if (vcetPassword == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityUpdatePayPasswordBinding((LinearLayout) rootView, barTitle, tvTip, tvTitle,
          vcetPassword, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the resource name in the message is that of the first
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
