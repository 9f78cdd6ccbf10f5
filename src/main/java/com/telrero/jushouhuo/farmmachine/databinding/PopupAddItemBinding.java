/*
 * Wraps a popup_add_item view tree, a LinearLayout root with one ImageView and one TextView. It is
 * built only through inflate or bind, which checks that both children exist.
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

public final class PopupAddItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText;

  private PopupAddItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returned here has no parent. The three-argument form with a parent and false gives
    // the root that parent's layout params without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    // With only two required children, the break leaves id at R.id.iv_image or R.id.tv_text,
    // whichever null comes first in that order.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Both lookups succeeded, so the constructor receives two non-null views and the cast root.
      return new PopupAddItemBinding((LinearLayout) rootView, ivImage, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
