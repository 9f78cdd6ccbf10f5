/*
 * Gives typed access to the views of the activity_setting layout. inflate builds the view tree
 * from that layout resource and hands it to bind. bind finds each required child by id, and the
 * private constructor stores the root plus thirteen children as final references. Callers then use
 * the public fields and getRoot instead of searching by id. Every child is required, so a layout
 * lacking any of these ids fails inside bind with a NullPointerException and never yields a
 * binding with a null field.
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

/**
 * Instances come only from inflate or bind, because the constructor is private, so every field was
 * checked non-null before it was stored.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts the view it is given to LinearLayout, so the
   * layout root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar barTitle;

  /**
   * The eleven LinearLayout rows below each match one layout_set_* id checked in bind; each field
   * name is its id in camel case, e.g. layout_set_fwxy becomes layoutSetFwxy.
   */
  @NonNull
  public final LinearLayout layoutSetFwxy;

  @NonNull
  public final LinearLayout layoutSetFwxz;

  @NonNull
  public final LinearLayout layoutSetGrxx;

  @NonNull
  public final LinearLayout layoutSetGywm;

  @NonNull
  public final LinearLayout layoutSetLxr;

  @NonNull
  public final LinearLayout layoutSetLxwm;

  @NonNull
  public final LinearLayout layoutSetShdz;

  @NonNull
  public final LinearLayout layoutSetYhxy;

  @NonNull
  public final LinearLayout layoutSetYszc;

  @NonNull
  public final LinearLayout layoutSetZfsz;

  @NonNull
  public final LinearLayout layoutSetZhaq;

  @NonNull
  public final TextView tvLoginOut;

  /**
   * Only stores references; all validation has already happened in bind, which passes the
   * arguments in the same order as the fields are declared.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TitleBar barTitle,
      @NonNull LinearLayout layoutSetFwxy, @NonNull LinearLayout layoutSetFwxz,
      @NonNull LinearLayout layoutSetGrxx, @NonNull LinearLayout layoutSetGywm,
      @NonNull LinearLayout layoutSetLxr, @NonNull LinearLayout layoutSetLxwm,
      @NonNull LinearLayout layoutSetShdz, @NonNull LinearLayout layoutSetYhxy,
      @NonNull LinearLayout layoutSetYszc, @NonNull LinearLayout layoutSetZfsz,
      @NonNull LinearLayout layoutSetZhaq, @NonNull TextView tvLoginOut) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.layoutSetFwxy = layoutSetFwxy;
    this.layoutSetFwxz = layoutSetFwxz;
    this.layoutSetGrxx = layoutSetGrxx;
    this.layoutSetGywm = layoutSetGywm;
    this.layoutSetLxr = layoutSetLxr;
    this.layoutSetLxwm = layoutSetLxwm;
    this.layoutSetShdz = layoutSetShdz;
    this.layoutSetYhxy = layoutSetYhxy;
    this.layoutSetYszc = layoutSetYszc;
    this.layoutSetZfsz = layoutSetZfsz;
    this.layoutSetZhaq = layoutSetZhaq;
    this.tvLoginOut = tvLoginOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflated layout as the returned view, because LayoutInflater
    // returns the parent instead when asked to attach. A non-null parent still supplies the layout
    // params for root, and attaching is then done by hand below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built only after any attaching, so a missing child view throws with root
    // possibly already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, provided its root is a LinearLayout. The fixed
   * order of checks decides which id is reported when several are missing: a tree lacking both
   * bar_title and tv_login_out reports bar_title.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The labelled block lets each failed check jump past the return straight to the error path
    // after the block.
    missingId: {
      id = R.id.bar_title;
      TitleBar barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.layout_set_fwxy;
      LinearLayout layoutSetFwxy = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetFwxy == null) {
        break missingId;
      }

      id = R.id.layout_set_fwxz;
      LinearLayout layoutSetFwxz = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetFwxz == null) {
        break missingId;
      }

      id = R.id.layout_set_grxx;
      LinearLayout layoutSetGrxx = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetGrxx == null) {
        break missingId;
      }

      id = R.id.layout_set_gywm;
      LinearLayout layoutSetGywm = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetGywm == null) {
        break missingId;
      }

      id = R.id.layout_set_lxr;
      LinearLayout layoutSetLxr = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetLxr == null) {
        break missingId;
      }

      id = R.id.layout_set_lxwm;
      LinearLayout layoutSetLxwm = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetLxwm == null) {
        break missingId;
      }

      id = R.id.layout_set_shdz;
      LinearLayout layoutSetShdz = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetShdz == null) {
        break missingId;
      }

      id = R.id.layout_set_yhxy;
      LinearLayout layoutSetYhxy = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetYhxy == null) {
        break missingId;
      }

      id = R.id.layout_set_yszc;
      LinearLayout layoutSetYszc = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetYszc == null) {
        break missingId;
      }

      id = R.id.layout_set_zfsz;
      LinearLayout layoutSetZfsz = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetZfsz == null) {
        break missingId;
      }

      id = R.id.layout_set_zhaq;
      LinearLayout layoutSetZhaq = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetZhaq == null) {
        break missingId;
      }

      id = R.id.tv_login_out;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is some other kind of view.
      return new ActivitySettingBinding((LinearLayout) rootView, barTitle, layoutSetFwxy,
          layoutSetFwxz, layoutSetGrxx, layoutSetGywm, layoutSetLxr, layoutSetLxwm, layoutSetShdz,
          layoutSetYhxy, layoutSetYszc, layoutSetZfsz, layoutSetZhaq, tvLoginOut);
    }
    // Only reached through a break, so id still holds the first missing view. The message names
    // it, e.g. "com.telrero.jushouhuo.farmmachine:id/tv_login_out".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at binding time instead of at the first later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
