/*
 * Maps the adapter_order_rlv layout onto seventeen typed view fields plus its ShadowLayout root.
 * Both inflate methods build the tree from R.layout.adapter_order_rlv and pass the root to bind,
 * and bind may also be given a root inflated some other way. bind looks up every id in a fixed
 * order. Either all seventeen are found and an instance is returned, or the first missing one
 * aborts with a NullPointerException that names it. Because of that all-or-nothing rule, code
 * holding an instance can use any field without a null check.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmmachine.R;
import com.lihang.ShadowLayout;

public final class AdapterOrderRlvBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivScoreBad;

  @NonNull
  public final ImageView ivScoreExpand;

  @NonNull
  public final ImageView ivScoreGood;

  @NonNull
  public final ShadowLayout layoutArriveSure;

  /**
   * Unlike the other layout fields this one is a LinearLayout; bind assigns the lookup result to a
   * LinearLayout local, so if the XML view under layout_order_score has another class the
   * assignment fails with a ClassCastException instead of yielding null.
   */
  @NonNull
  public final LinearLayout layoutOrderScore;

  @NonNull
  public final ShadowLayout layoutOrderStatus;

  @NonNull
  public final ShadowLayout layoutScoreBad;

  @NonNull
  public final ShadowLayout layoutScoreGood;

  @NonNull
  public final TextView tvCropName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLandSize;

  @NonNull
  public final TextView tvMachineName;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvScoreBad;

  @NonNull
  public final TextView tvScoreGood;

  @NonNull
  public final View viewLine;

  /**
   * Private and called only from bind, after every argument has passed its null check, so each
   * field is set exactly once to a view found under the root.
   */
  private AdapterOrderRlvBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivScoreBad,
      @NonNull ImageView ivScoreExpand, @NonNull ImageView ivScoreGood,
      @NonNull ShadowLayout layoutArriveSure, @NonNull LinearLayout layoutOrderScore,
      @NonNull ShadowLayout layoutOrderStatus, @NonNull ShadowLayout layoutScoreBad,
      @NonNull ShadowLayout layoutScoreGood, @NonNull TextView tvCropName,
      @NonNull TextView tvDate, @NonNull TextView tvLandSize, @NonNull TextView tvMachineName,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvScoreBad, @NonNull TextView tvScoreGood, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivScoreBad = ivScoreBad;
    this.ivScoreExpand = ivScoreExpand;
    this.ivScoreGood = ivScoreGood;
    this.layoutArriveSure = layoutArriveSure;
    this.layoutOrderScore = layoutOrderScore;
    this.layoutOrderStatus = layoutOrderStatus;
    this.layoutScoreBad = layoutScoreBad;
    this.layoutScoreGood = layoutScoreGood;
    this.tvCropName = tvCropName;
    this.tvDate = tvDate;
    this.tvLandSize = tvLandSize;
    this.tvMachineName = tvMachineName;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvScoreBad = tvScoreBad;
    this.tvScoreGood = tvScoreGood;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderRlvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderRlvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always declined in the inflater call and done separately below, so the inflater
    // returns the layout's own root, which bind needs, rather than the parent; the parent still
    // lets the inflater build layout parameters.
    View root = inflater.inflate(R.layout.adapter_order_rlv, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so a bind failure leaves the new view inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static AdapterOrderRlvBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // Each found view is kept in a local until the end, because the constructor takes all
      // seventeen at once.
      id = R.id.iv_score_bad;
      ImageView ivScoreBad = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreBad == null) {
        break missingId;
      }

      id = R.id.iv_score_expand;
      ImageView ivScoreExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreExpand == null) {
        break missingId;
      }

      id = R.id.iv_score_good;
      ImageView ivScoreGood = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreGood == null) {
        break missingId;
      }

      id = R.id.layout_arrive_sure;
      ShadowLayout layoutArriveSure = ViewBindings.findChildViewById(rootView, id);
      if (layoutArriveSure == null) {
        break missingId;
      }

      id = R.id.layout_order_score;
      LinearLayout layoutOrderScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderScore == null) {
        break missingId;
      }

      id = R.id.layout_order_status;
      ShadowLayout layoutOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderStatus == null) {
        break missingId;
      }

      id = R.id.layout_score_bad;
      ShadowLayout layoutScoreBad = ViewBindings.findChildViewById(rootView, id);
      if (layoutScoreBad == null) {
        break missingId;
      }

      id = R.id.layout_score_good;
      ShadowLayout layoutScoreGood = ViewBindings.findChildViewById(rootView, id);
      if (layoutScoreGood == null) {
        break missingId;
      }

      id = R.id.tv_crop_name;
      TextView tvCropName = ViewBindings.findChildViewById(rootView, id);
      if (tvCropName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_land_size;
      TextView tvLandSize = ViewBindings.findChildViewById(rootView, id);
      if (tvLandSize == null) {
        break missingId;
      }

      id = R.id.tv_machine_name;
      TextView tvMachineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineName == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_score_bad;
      TextView tvScoreBad = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreBad == null) {
        break missingId;
      }

      id = R.id.tv_score_good;
      TextView tvScoreGood = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreGood == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast requires rootView to be a
      // ShadowLayout and throws ClassCastException otherwise.
      return new AdapterOrderRlvBinding((ShadowLayout) rootView, ivScoreBad, ivScoreExpand,
          ivScoreGood, layoutArriveSure, layoutOrderScore, layoutOrderStatus, layoutScoreBad,
          layoutScoreGood, tvCropName, tvDate, tvLandSize, tvMachineName, tvOrderPrice,
          tvOrderStatus, tvScoreBad, tvScoreGood, viewLine);
    }
    // getResourceName gives the package:id/entry form of the failing id, so the exception message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
