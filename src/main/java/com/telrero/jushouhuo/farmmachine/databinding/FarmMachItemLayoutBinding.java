/*
 * Binds farm_mach_item_layout, whose root is a ShadowLayout, to an image, an ImageView and two
 * TextViews. inflate builds the tree and forwards it to bind, which looks up four children by ID
 * and throws if any is absent. Unlike the other children, layoutOrderSure is not searched for: it
 * is the root itself, so it and rootView always refer to the same object.
 */
package com.telrero.jushouhuo.farmmachine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmmachine.R;
import com.lihang.ShadowLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class FarmMachItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final RadiusImageView famMachImage;

  @NonNull
  public final TextView farmGn;

  @NonNull
  public final ImageView farmIsaccept;

  @NonNull
  public final TextView farmMachType;

  /**
   * The same instance as rootView, set from the root in bind rather than found by a lookup.
   */
  @NonNull
  public final ShadowLayout layoutOrderSure;

  private FarmMachItemLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull RadiusImageView famMachImage, @NonNull TextView farmGn,
      @NonNull ImageView farmIsaccept, @NonNull TextView farmMachType,
      @NonNull ShadowLayout layoutOrderSure) {
    this.rootView = rootView;
    this.famMachImage = famMachImage;
    this.farmGn = farmGn;
    this.farmIsaccept = farmIsaccept;
    this.farmMachType = farmMachType;
    this.layoutOrderSure = layoutOrderSure;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FarmMachItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container. When the row goes
    // into a list, the three-argument form with the list as parent lets its layout params be used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FarmMachItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ShadowLayout root, not the parent.
    View root = inflater.inflate(R.layout.farm_mach_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FarmMachItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.fam_mach_image;
      RadiusImageView famMachImage = ViewBindings.findChildViewById(rootView, id);
      if (famMachImage == null) {
        break missingId;
      }

      id = R.id.farm_gn;
      TextView farmGn = ViewBindings.findChildViewById(rootView, id);
      if (farmGn == null) {
        break missingId;
      }

      id = R.id.farm_isaccept;
      ImageView farmIsaccept = ViewBindings.findChildViewById(rootView, id);
      if (farmIsaccept == null) {
        break missingId;
      }

      id = R.id.farm_mach_type;
      TextView farmMachType = ViewBindings.findChildViewById(rootView, id);
      if (farmMachType == null) {
        break missingId;
      }

      // The lookup helper searches only the root's descendants, so the root's own ID would never
      // match. The root is therefore cast directly, and this step cannot fail the way the four
      // lookups above can.
      ShadowLayout layoutOrderSure = (ShadowLayout) rootView;

      return new FarmMachItemLayoutBinding((ShadowLayout) rootView, famMachImage, farmGn,
          farmIsaccept, farmMachType, layoutOrderSure);
    }
    // id still holds the ID of the failed lookup; getResourceName renders it as
    // package:type/entry, for example ending in id/farm_gn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
