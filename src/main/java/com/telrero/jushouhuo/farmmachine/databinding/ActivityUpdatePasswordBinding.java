/*
 * Gives typed access to the views of the activity_update_password layout. inflate builds the tree
 * and passes it to bind, which finds thirteen children by id in declaration order. The private
 * constructor then stores them, together with the root, as final fields. Callers read the three
 * EditText inputs and their surrounding rows through these fields. A layout lacking any listed id
 * makes bind throw a NullPointerException that names the first missing one, so no instance ever
 * holds a null view.
 */
package com.telrero.jushouhuo.farmmachine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmmachine.R;
import com.hjq.bar.TitleBar;

public final class ActivityUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar barTitle;

  /**
   * Three separate EditText fields, each tied to its own id, so swapping ids in the layout would
   * silently swap which input a caller reads.
   */
  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etNewPasswordReinput;

  @NonNull
  public final EditText etOldPassword;

  /**
   * Only ivNext2 and ivNext3 are bound; bind looks up no iv_next1 id, so a view with that id in
   * the layout gets no field.
   */
  @NonNull
  public final ImageView ivNext2;

  @NonNull
  public final ImageView ivNext3;

  /**
   * One LinearLayout row for each password input, matched by id the same way as the EditText
   * fields.
   */
  @NonNull
  public final LinearLayout layoutNewPassword;

  @NonNull
  public final LinearLayout layoutNewPasswordReinput;

  @NonNull
  public final LinearLayout layoutOldPassword;

  /**
   * Two TextView labels and tv_update are each looked up by their own id; nothing links a label to
   * its row except the layout itself.
   */
  @NonNull
  public final TextView tvNewPassword;

  @NonNull
  public final TextView tvOldPassword;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Typed as a plain View, so any widget with the view_top id satisfies the lookup.
   */
  @NonNull
  public final View viewTop;

  /**
   * Private, so only bind creates instances; the parameter order must match the call in bind
   * exactly, because several share the same type and a swap would still compile.
   */
  private ActivityUpdatePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar barTitle, @NonNull EditText etNewPassword,
      @NonNull EditText etNewPasswordReinput, @NonNull EditText etOldPassword,
      @NonNull ImageView ivNext2, @NonNull ImageView ivNext3,
      @NonNull LinearLayout layoutNewPassword, @NonNull LinearLayout layoutNewPasswordReinput,
      @NonNull LinearLayout layoutOldPassword, @NonNull TextView tvNewPassword,
      @NonNull TextView tvOldPassword, @NonNull TextView tvUpdate, @NonNull View viewTop) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.etNewPassword = etNewPassword;
    this.etNewPasswordReinput = etNewPasswordReinput;
    this.etOldPassword = etOldPassword;
    this.ivNext2 = ivNext2;
    this.ivNext3 = ivNext3;
    this.layoutNewPassword = layoutNewPassword;
    this.layoutNewPasswordReinput = layoutNewPasswordReinput;
    this.layoutOldPassword = layoutOldPassword;
    this.tvNewPassword = tvNewPassword;
    this.tvOldPassword = tvOldPassword;
    this.tvUpdate = tvUpdate;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout while a given parent still supplies its
    // layout params; attaching, if asked, happens by hand, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Thirteen lookups run in field order; if et_old_password and tv_update were both absent, the
    // message would name et_old_password because it is checked first.
    missingId: {
      id = R.id.bar_title;
      TitleBar barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password_reinput;
      EditText etNewPasswordReinput = ViewBindings.findChildViewById(rootView, id);
      if (etNewPasswordReinput == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.iv_next2;
      ImageView ivNext2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext2 == null) {
        break missingId;
      }

      id = R.id.iv_next3;
      ImageView ivNext3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext3 == null) {
        break missingId;
      }

      id = R.id.layout_new_password;
      LinearLayout layoutNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewPassword == null) {
        break missingId;
      }

      id = R.id.layout_new_password_reinput;
      LinearLayout layoutNewPasswordReinput = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewPasswordReinput == null) {
        break missingId;
      }

      id = R.id.layout_old_password;
      LinearLayout layoutOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutOldPassword == null) {
        break missingId;
      }

      id = R.id.tv_new_password;
      TextView tvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_old_password;
      TextView tvOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPassword == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityUpdatePasswordBinding((LinearLayout) rootView, barTitle, etNewPassword,
          etNewPasswordReinput, etOldPassword, ivNext2, ivNext3, layoutNewPassword,
          layoutNewPasswordReinput, layoutOldPassword, tvNewPassword, tvOldPassword, tvUpdate,
          viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the resource name held in id at the moment of the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
