/*
 * Binds farm_machinery_list_layout, rooted at a ConstraintLayout, to a RecyclerView, the
 * SmartRefreshLayout around it, a TitleBar and a RelativeLayout. inflate builds the view tree and
 * hands it to bind. bind resolves the four children by ID in a fixed order and either returns a
 * binding with every field non-null or throws, naming the first ID it could not find.
 */
package com.telrero.jushouhuo.farmmachine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmmachine.R;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FarmMachineryListLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view bind was called with, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView farmMachRecyc;

  @NonNull
  public final SmartRefreshLayout farmMachSmart;

  @NonNull
  public final TitleBar farmMachTitle;

  @NonNull
  public final RelativeLayout listAddMachine;

  private FarmMachineryListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView farmMachRecyc, @NonNull SmartRefreshLayout farmMachSmart,
      @NonNull TitleBar farmMachTitle, @NonNull RelativeLayout listAddMachine) {
    this.rootView = rootView;
    this.farmMachRecyc = farmMachRecyc;
    this.farmMachSmart = farmMachSmart;
    this.farmMachTitle = farmMachTitle;
    this.listAddMachine = listAddMachine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FarmMachineryListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FarmMachineryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToRoot false makes inflate return the layout's
    // own root; attaching is done on the next lines and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.farm_machinery_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FarmMachineryListLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID of the view that was not found.
    int id;
    // Steps run top to bottom and stop at the first absent view. If farm_mach_smart and
    // list_add_machine are both absent, only farm_mach_smart is reported.
    missingId: {
      id = R.id.farm_mach_recyc;
      RecyclerView farmMachRecyc = ViewBindings.findChildViewById(rootView, id);
      if (farmMachRecyc == null) {
        break missingId;
      }

      id = R.id.farm_mach_smart;
      SmartRefreshLayout farmMachSmart = ViewBindings.findChildViewById(rootView, id);
      if (farmMachSmart == null) {
        break missingId;
      }

      id = R.id.farm_mach_title;
      TitleBar farmMachTitle = ViewBindings.findChildViewById(rootView, id);
      if (farmMachTitle == null) {
        break missingId;
      }

      id = R.id.list_add_machine;
      RelativeLayout listAddMachine = ViewBindings.findChildViewById(rootView, id);
      if (listAddMachine == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. A root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new FarmMachineryListLayoutBinding((ConstraintLayout) rootView, farmMachRecyc,
          farmMachSmart, farmMachTitle, listAddMachine);
    }
    // The failed ID becomes a package:type/entry string, so the message ends with the layout name
    // of the view, for example id/farm_mach_recyc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
