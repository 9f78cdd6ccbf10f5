/*
 * Wraps the activity_main layout and keeps final references to its LinearLayout root, two
 * ImageViews, a SlidingTabLayout and a ViewPager2. inflate builds the tree and hands it to bind.
 * bind resolves the four children by ID and constructs the object only when all of them exist;
 * otherwise it throws with the missing ID's name.
 */
package com.telrero.jushouhuo.farmmachine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.telrero.jushouhuo.farmmachine.R;

/**
 * 主页
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeNotify;

  @NonNull
  public final ImageView ivHomePerson;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Only bind calls this, after a null check on each view, so every field holds a view.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHomeNotify,
      @NonNull ImageView ivHomePerson, @NonNull SlidingTabLayout tab, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ivHomeNotify = ivHomeNotify;
    this.ivHomePerson = ivHomePerson;
    this.tab = tab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. Attaching happens separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If iv_home_notify and iv_home_person exist but tab is missing, id stays R.id.tab and vp is
    // never looked up.
    missingId: {
      id = R.id.iv_home_notify;
      ImageView ivHomeNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeNotify == null) {
        break missingId;
      }

      id = R.id.iv_home_person;
      ImageView ivHomePerson = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePerson == null) {
        break missingId;
      }

      id = R.id.tab;
      SlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The given view must be a LinearLayout for this cast to succeed.
      return new ActivityMainBinding((LinearLayout) rootView, ivHomeNotify, ivHomePerson, tab, vp);
    }
    // Builds the name shown in the exception from the ID left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
