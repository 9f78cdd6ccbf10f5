/*
 * Binds the dialog_order_date layout, rooted at a FrameLayout, to a CalendarView, two ShadowLayout
 * containers and a TextView. inflate builds the tree and forwards it to bind. bind finds the four
 * children by ID in order and either constructs the binding or throws with the name of the first
 * one it could not find.
 */
package com.telrero.jushouhuo.farmmachine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.telrero.jushouhuo.farmmachine.R;
import com.lihang.ShadowLayout;

public final class DialogOrderDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ShadowLayout layoutAddCancle;

  @NonNull
  public final ShadowLayout layoutAddSure;

  @NonNull
  public final TextView tvDate;

  private DialogOrderDateBinding(@NonNull FrameLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ShadowLayout layoutAddCancle,
      @NonNull ShadowLayout layoutAddSure, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.layoutAddCancle = layoutAddCancle;
    this.layoutAddSure = layoutAddSure;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's root, which bind needs.
    // The parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_order_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderDateBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID of the view that was not found.
    int id;
    // The order of the steps decides which ID is reported. With both calendarView and tv_date
    // absent, the break happens at calendarView.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.layout_add_cancle;
      ShadowLayout layoutAddCancle = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCancle == null) {
        break missingId;
      }

      id = R.id.layout_add_sure;
      ShadowLayout layoutAddSure = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddSure == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view. The cast fails with ClassCastException
      // for a root that is not a FrameLayout.
      return new DialogOrderDateBinding((FrameLayout) rootView, calendarView, layoutAddCancle,
          layoutAddSure, tvDate);
    }
    // getResourceName yields a package:type/entry string, so the message names the absent view,
    // for example ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
