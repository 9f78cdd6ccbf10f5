/*
 * Gives typed access to the views of the activity_update_info layout. inflate builds the tree, and
 * bind requires the title bar, the EditText and a plain View by id before the private constructor
 * stores them. If any is absent, bind throws a NullPointerException that names the first missing
 * id.
 */
package com.telrero.jushouhuo.farmmachine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmmachine.R;
import com.hjq.bar.TitleBar;

public final class ActivityUpdateInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar barTitle;

  @NonNull
  public final EditText etUpdate;

  /**
   * Typed only as View, so it binds whatever widget carries the view_top id without a cast.
   */
  @NonNull
  public final View viewTop;

  private ActivityUpdateInfoBinding(@NonNull LinearLayout rootView, @NonNull TitleBar barTitle,
      @NonNull EditText etUpdate, @NonNull View viewTop) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.etUpdate = etUpdate;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root stays the inflated layout and not the parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Checks run bar_title, et_update, view_top; with only view_top absent, id holds R.id.view_top
    // when the block is left.
    missingId: {
      id = R.id.bar_title;
      TitleBar barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.et_update;
      EditText etUpdate = ViewBindings.findChildViewById(rootView, id);
      if (etUpdate == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityUpdateInfoBinding((LinearLayout) rootView, barTitle, etUpdate, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the resource name in the message belongs to the first
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
