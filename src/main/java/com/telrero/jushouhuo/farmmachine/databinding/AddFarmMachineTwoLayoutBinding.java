/*
 * Holds typed references to the children of the add_farm_machine_two_layout layout, whose root is
 * a LinearLayout. A caller gets an instance either from inflate, which builds the view tree and
 * passes it straight to bind, or by calling bind on a root it already has. bind resolves nine
 * children by ID and either returns a fully filled binding or throws. The constructor is private
 * and called only from bind, so once an instance exists every field is set and non-null.
 */
package com.telrero.jushouhuo.farmmachine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmmachine.R;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

public final class AddFarmMachineTwoLayoutBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowTagLayout addCropSevice;

  @NonNull
  public final FlowTagLayout addKfwlx;

  @NonNull
  public final TitleBar addTitle;

  @NonNull
  public final TextView bushiyongNjmc;

  @NonNull
  public final TextView fuwunzw;

  @NonNull
  public final EditText mushuAdd;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView twoTjsh;

  @NonNull
  public final View xian;

  private AddFarmMachineTwoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FlowTagLayout addCropSevice, @NonNull FlowTagLayout addKfwlx,
      @NonNull TitleBar addTitle, @NonNull TextView bushiyongNjmc, @NonNull TextView fuwunzw,
      @NonNull EditText mushuAdd, @NonNull TextView textview, @NonNull TextView twoTjsh,
      @NonNull View xian) {
    this.rootView = rootView;
    this.addCropSevice = addCropSevice;
    this.addKfwlx = addKfwlx;
    this.addTitle = addTitle;
    this.bushiyongNjmc = bushiyongNjmc;
    this.fuwunzw = fuwunzw;
    this.mushuAdd = mushuAdd;
    this.textview = textview;
    this.twoTjsh = twoTjsh;
    this.xian = xian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFarmMachineTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFarmMachineTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // attachToRoot is false here because with true the inflater would return the parent rather
    // than the new root, which bind could not use.
    View root = inflater.inflate(R.layout.add_farm_machine_two_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent with true throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFarmMachineTwoLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID of the view that was not found.
    int id;
    // Lookups run in a fixed order and each one sets id before searching, so only the first absent
    // view is reported. For example, if both add_kfwlx and xian are absent, the block breaks at
    // add_kfwlx and xian is never checked.
    missingId: {
      id = R.id.add_crop_sevice;
      FlowTagLayout addCropSevice = ViewBindings.findChildViewById(rootView, id);
      if (addCropSevice == null) {
        break missingId;
      }

      id = R.id.add_kfwlx;
      FlowTagLayout addKfwlx = ViewBindings.findChildViewById(rootView, id);
      if (addKfwlx == null) {
        break missingId;
      }

      id = R.id.add_title;
      TitleBar addTitle = ViewBindings.findChildViewById(rootView, id);
      if (addTitle == null) {
        break missingId;
      }

      id = R.id.bushiyong_njmc;
      TextView bushiyongNjmc = ViewBindings.findChildViewById(rootView, id);
      if (bushiyongNjmc == null) {
        break missingId;
      }

      id = R.id.fuwunzw;
      TextView fuwunzw = ViewBindings.findChildViewById(rootView, id);
      if (fuwunzw == null) {
        break missingId;
      }

      id = R.id.mushu_add;
      EditText mushuAdd = ViewBindings.findChildViewById(rootView, id);
      if (mushuAdd == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.two_tjsh;
      TextView twoTjsh = ViewBindings.findChildViewById(rootView, id);
      if (twoTjsh == null) {
        break missingId;
      }

      id = R.id.xian;
      View xian = ViewBindings.findChildViewById(rootView, id);
      if (xian == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded. The cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new AddFarmMachineTwoLayoutBinding((LinearLayout) rootView, addCropSevice, addKfwlx,
          addTitle, bushiyongNjmc, fuwunzw, mushuAdd, textview, twoTjsh, xian);
    }
    // getResourceName turns the numeric ID into a package:type/entry string, so an absent
    // add_title view produces a message ending in id/add_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
