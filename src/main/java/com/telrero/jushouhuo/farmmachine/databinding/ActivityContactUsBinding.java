/*
 * Exposes the contact screen's title bar, its three clickable LinearLayout rows and the top spacer
 * as typed fields. Views reach the fields by the same path as the other bindings: inflate creates
 * the tree, bind checks that each child exists, and only then does the private constructor store
 * them. getRoot returns the LinearLayout that callers set as content.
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
 * Binding for activity_contact_us: three clickable rows under a LinearLayout root.
 */
public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar barTitle;

  @NonNull
  public final LinearLayout layoutCooperative;

  @NonNull
  public final LinearLayout layoutPromotion;

  @NonNull
  public final LinearLayout layoutQuestion;

  @NonNull
  public final View viewTop;

  private ActivityContactUsBinding(@NonNull LinearLayout rootView, @NonNull TitleBar barTitle,
      @NonNull LinearLayout layoutCooperative, @NonNull LinearLayout layoutPromotion,
      @NonNull LinearLayout layoutQuestion, @NonNull View viewTop) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.layoutCooperative = layoutCooperative;
    this.layoutPromotion = layoutPromotion;
    this.layoutQuestion = layoutQuestion;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes root the layout itself, even when a parent is given
    // for layout params. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so breaking out leaves it holding the id of the first
    // absent view. The rows are checked in field order, and the first gap stops the search.
    missingId: {
      id = R.id.bar_title;
      TitleBar barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.layout_cooperative;
      LinearLayout layoutCooperative = ViewBindings.findChildViewById(rootView, id);
      if (layoutCooperative == null) {
        break missingId;
      }

      id = R.id.layout_promotion;
      LinearLayout layoutPromotion = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromotion == null) {
        break missingId;
      }

      id = R.id.layout_question;
      LinearLayout layoutQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestion == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top element is a LinearLayout.
      return new ActivityContactUsBinding((LinearLayout) rootView, barTitle, layoutCooperative,
          layoutPromotion, layoutQuestion, viewTop);
    }
    // A missing layout_question, for example, produces a message ending in id/layout_question.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
