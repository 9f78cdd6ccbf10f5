/*
 * Binds the add_farm_machine_one_layout layout to ten typed child fields under a LinearLayout
 * root: an EditText, a MaterialSpinner, a TitleBar, two RadiusImageViews, four TextViews and a
 * plain View. The inflate methods build the tree from R.layout.add_farm_machine_one_layout and
 * pass its root to bind, which may also be used on a tree inflated elsewhere. bind checks the ids
 * in a fixed order and returns an instance only when all ten are present. Otherwise it throws a
 * NullPointerException naming the first missing id, so every public field of a returned instance
 * is non-null.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;

public final class AddFarmMachineOneLayoutBinding implements ViewBinding {
  /**
   * Root view, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addNjtype;

  /**
   * Typed as the library MaterialSpinner; if the XML view under add_shurunojixh had another class,
   * bind would fail with a ClassCastException at the assignment rather than with the missing-view
   * message.
   */
  @NonNull
  public final MaterialSpinner addShurunojixh;

  @NonNull
  public final TitleBar addTitle;

  @NonNull
  public final TextView bushiyongNjmc;

  @NonNull
  public final RadiusImageView njXsz;

  @NonNull
  public final RadiusImageView njZp;

  @NonNull
  public final TextView njxhBt;

  @NonNull
  public final TextView shangchuanzhaopian;

  /**
   * Held only as a plain View, so callers get just the View API from this field.
   */
  @NonNull
  public final View xian;

  @NonNull
  public final TextView xiayibu;

  /**
   * Private and reached only from bind, which passes views it has already checked for null.
   */
  private AddFarmMachineOneLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addNjtype, @NonNull MaterialSpinner addShurunojixh,
      @NonNull TitleBar addTitle, @NonNull TextView bushiyongNjmc, @NonNull RadiusImageView njXsz,
      @NonNull RadiusImageView njZp, @NonNull TextView njxhBt,
      @NonNull TextView shangchuanzhaopian, @NonNull View xian, @NonNull TextView xiayibu) {
    this.rootView = rootView;
    this.addNjtype = addNjtype;
    this.addShurunojixh = addShurunojixh;
    this.addTitle = addTitle;
    this.bushiyongNjmc = bushiyongNjmc;
    this.njXsz = njXsz;
    this.njZp = njZp;
    this.njxhBt = njxhBt;
    this.shangchuanzhaopian = shangchuanzhaopian;
    this.xian = xian;
    this.xiayibu = xiayibu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFarmMachineOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFarmMachineOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root; the parent, if given,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.add_farm_machine_one_layout, parent, false);
    // attachToParent true with a null parent is not allowed, since addView is called on the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFarmMachineOneLayoutBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.add_njtype;
      EditText addNjtype = ViewBindings.findChildViewById(rootView, id);
      if (addNjtype == null) {
        break missingId;
      }

      id = R.id.add_shurunojixh;
      MaterialSpinner addShurunojixh = ViewBindings.findChildViewById(rootView, id);
      if (addShurunojixh == null) {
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

      id = R.id.nj_xsz;
      RadiusImageView njXsz = ViewBindings.findChildViewById(rootView, id);
      if (njXsz == null) {
        break missingId;
      }

      id = R.id.nj_zp;
      RadiusImageView njZp = ViewBindings.findChildViewById(rootView, id);
      if (njZp == null) {
        break missingId;
      }

      id = R.id.njxh_bt;
      TextView njxhBt = ViewBindings.findChildViewById(rootView, id);
      if (njxhBt == null) {
        break missingId;
      }

      id = R.id.shangchuanzhaopian;
      TextView shangchuanzhaopian = ViewBindings.findChildViewById(rootView, id);
      if (shangchuanzhaopian == null) {
        break missingId;
      }

      id = R.id.xian;
      View xian = ViewBindings.findChildViewById(rootView, id);
      if (xian == null) {
        break missingId;
      }

      id = R.id.xiayibu;
      TextView xiayibu = ViewBindings.findChildViewById(rootView, id);
      if (xiayibu == null) {
        break missingId;
      }

      // Reached only when all ten views were found; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new AddFarmMachineOneLayoutBinding((LinearLayout) rootView, addNjtype, addShurunojixh,
          addTitle, bushiyongNjmc, njXsz, njZp, njxhBt, shangchuanzhaopian, xian, xiayibu);
    }
    // Resolves the id of the failed lookup to its package:id/entry name, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
