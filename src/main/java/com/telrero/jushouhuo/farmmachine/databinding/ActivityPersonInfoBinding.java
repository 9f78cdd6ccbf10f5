/*
 * Binds the profile layout: the title bar, the head image, five clickable rows, five text views
 * and the top spacer become typed fields. A screen gets an instance from inflate, which builds the
 * tree and hands it to bind, or by calling bind on an existing tree. bind looks each view up and
 * constructs the binding only once every view is present, and the private constructor just stores
 * the references. getRoot returns the LinearLayout root to set as content.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Binding for activity_person_info: profile rows, their values and the save button under a
 * LinearLayout root.
 */
public final class ActivityPersonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar barTitle;

  /**
   * Typed as XUI's RadiusImageView, so the layout must use that widget for iv_head_img.
   */
  @NonNull
  public final RadiusImageView ivHeadImg;

  @NonNull
  public final LinearLayout layoutArea;

  @NonNull
  public final LinearLayout layoutHeadImg;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutQrcode;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSaveInfo;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final View viewTop;

  /**
   * Stores the 13 child views plus the root; only bind calls it, after every lookup has succeeded.
   */
  private ActivityPersonInfoBinding(@NonNull LinearLayout rootView, @NonNull TitleBar barTitle,
      @NonNull RadiusImageView ivHeadImg, @NonNull LinearLayout layoutArea,
      @NonNull LinearLayout layoutHeadImg, @NonNull LinearLayout layoutName,
      @NonNull LinearLayout layoutQrcode, @NonNull LinearLayout layoutSex,
      @NonNull TextView tvAccount, @NonNull TextView tvArea, @NonNull TextView tvName,
      @NonNull TextView tvSaveInfo, @NonNull TextView tvSex, @NonNull View viewTop) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.ivHeadImg = ivHeadImg;
    this.layoutArea = layoutArea;
    this.layoutHeadImg = layoutHeadImg;
    this.layoutName = layoutName;
    this.layoutQrcode = layoutQrcode;
    this.layoutSex = layoutSex;
    this.tvAccount = tvAccount;
    this.tvArea = tvArea;
    this.tvName = tvName;
    this.tvSaveInfo = tvSaveInfo;
    this.tvSex = tvSex;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout rather than the parent; the parent is used
    // only for layout params. Attaching then happens through addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    int id;
    // The block gives one exit for any missing view: id always holds the id being searched, so a
    // break reports that one. Lookups follow field order, from bar_title to view_top. Because
    // findChildViewById returns the requested type, a view of the wrong class fails at assignment
    // with ClassCastException rather than reaching the null check.
    missingId: {
      id = R.id.bar_title;
      TitleBar barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.iv_head_img;
      RadiusImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.layout_area;
      LinearLayout layoutArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutArea == null) {
        break missingId;
      }

      id = R.id.layout_head_img;
      LinearLayout layoutHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeadImg == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_qrcode;
      LinearLayout layoutQrcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutQrcode == null) {
        break missingId;
      }

      id = R.id.layout_sex;
      LinearLayout layoutSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save_info;
      TextView tvSaveInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveInfo == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all 13 lookups returned views; the cast requires a LinearLayout root.
      return new ActivityPersonInfoBinding((LinearLayout) rootView, barTitle, ivHeadImg, layoutArea,
          layoutHeadImg, layoutName, layoutQrcode, layoutSex, tvAccount, tvArea, tvName, tvSaveInfo,
          tvSex, viewTop);
    }
    // A missing tv_save_info, for instance, gives a message ending in id/tv_save_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
