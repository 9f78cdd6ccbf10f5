/*
 * Wraps the activity_fund_management layout in an object that holds typed, final references to its
 * LinearLayout root and seven child views. Both inflate overloads build the view tree and pass it
 * to bind, and bind can also be called directly on a tree that already exists. bind resolves every
 * child by ID before the private constructor runs, so each public field of a returned instance is
 * non-null.
 */
package com.telrero.jushouhuo.farmmachine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmmachine.R;
import com.hjq.bar.TitleBar;
import com.lihang.ShadowLayout;

/**
 * 资金管理
 */
public final class ActivityFundManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar barTitle;

  @NonNull
  public final ImageView ivEncryption;

  @NonNull
  public final ShadowLayout layoutFundTx;

  @NonNull
  public final LinearLayout llZht1;

  @NonNull
  public final TextView qianZj;

  @NonNull
  public final RecyclerView rlvFundManagment;

  @NonNull
  public final TextView zht1;

  private ActivityFundManagementBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar barTitle, @NonNull ImageView ivEncryption,
      @NonNull ShadowLayout layoutFundTx, @NonNull LinearLayout llZht1, @NonNull TextView qianZj,
      @NonNull RecyclerView rlvFundManagment, @NonNull TextView zht1) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.ivEncryption = ivEncryption;
    this.layoutFundTx = layoutFundTx;
    this.llZht1 = llZht1;
    this.qianZj = qianZj;
    this.rlvFundManagment = rlvFundManagment;
    this.zht1 = zht1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root. Attaching stays false because
    // LayoutInflater would otherwise return the parent, while bind needs the inflated root.
    View root = inflater.inflate(R.layout.activity_fund_management, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundManagementBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the return and leaves id holding the ID just tried. For example, if bar_title
    // and ivEncryption exist but layout_fund_tx does not, the message reports layout_fund_tx.
    missingId: {
      id = R.id.bar_title;
      TitleBar barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.ivEncryption;
      ImageView ivEncryption = ViewBindings.findChildViewById(rootView, id);
      if (ivEncryption == null) {
        break missingId;
      }

      id = R.id.layout_fund_tx;
      ShadowLayout layoutFundTx = ViewBindings.findChildViewById(rootView, id);
      if (layoutFundTx == null) {
        break missingId;
      }

      id = R.id.ll_zht1;
      LinearLayout llZht1 = ViewBindings.findChildViewById(rootView, id);
      if (llZht1 == null) {
        break missingId;
      }

      id = R.id.qian_zj;
      TextView qianZj = ViewBindings.findChildViewById(rootView, id);
      if (qianZj == null) {
        break missingId;
      }

      id = R.id.rlv_fund_managment;
      RecyclerView rlvFundManagment = ViewBindings.findChildViewById(rootView, id);
      if (rlvFundManagment == null) {
        break missingId;
      }

      id = R.id.zht1;
      TextView zht1 = ViewBindings.findChildViewById(rootView, id);
      if (zht1 == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout. Any other root type fails here with
      // a ClassCastException, after all the lookups have succeeded.
      return new ActivityFundManagementBinding((LinearLayout) rootView, barTitle, ivEncryption,
          layoutFundTx, llZht1, qianZj, rlvFundManagment, zht1);
    }
    // getResourceName returns the package:id/entry form, so the message shows the ID's name rather
    // than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
