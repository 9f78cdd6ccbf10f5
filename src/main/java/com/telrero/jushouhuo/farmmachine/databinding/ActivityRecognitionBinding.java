/*
 * Binds the activity_recognition layout to typed fields: a TitleBar, three SwitchButton controls
 * and a plain View. inflate() builds the tree and passes its root to bind(), which finds the five
 * children by id and throws NullPointerException naming the first id it cannot find. Only then
 * does the private constructor store them. The root must be a LinearLayout, and getRoot() returns
 * it.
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
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

/**
 * 识别设置页面布局 View Binding 类
 */
public final class ActivityRecognitionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBar barTitle;
    /**
     * All three switches share the SwitchButton type, so swapping two of them in the constructor
     * call would still compile. bind() passes them in the order all, face, fingerprint.
     */
    @NonNull
    public final SwitchButton swbSwitchSetAll;
    @NonNull
    public final SwitchButton swbSwitchSetFace;
    @NonNull
    public final SwitchButton swbSwitchSetFingerprint;
    /**
     * Plain View, so only its presence under R.id.view_top is checked.
     */
    @NonNull
    public final View viewTop;

    /**
     * Private; bind() calls it only after all five lookups have succeeded, so no field is ever
     * null.
     */
    private ActivityRecognitionBinding(@NonNull LinearLayout rootView, @NonNull TitleBar barTitle,
                                       @NonNull SwitchButton swbSwitchSetAll,
                                       @NonNull SwitchButton swbSwitchSetFace,
                                       @NonNull SwitchButton swbSwitchSetFingerprint,
                                       @NonNull View viewTop) {
        this.rootView = rootView;
        this.barTitle = barTitle;
        this.swbSwitchSetAll = swbSwitchSetAll;
        this.swbSwitchSetFace = swbSwitchSetFace;
        this.swbSwitchSetFingerprint = swbSwitchSetFingerprint;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used by the inflater only for layout parameters, and the root is attached
     * afterwards by addView, so attachToParent set to true needs a non-null parent.
     */
    @NonNull
    public static ActivityRecognitionBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_recognition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children in field order, reusing id so that the exception names the failing
     * lookup. For example, a layout without R.id.swb_switch_set_face throws after bar_title and
     * swb_switch_set_all have been found.
     */
    @NonNull
    public static ActivityRecognitionBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.bar_title;
        TitleBar barTitle = ViewBindings.findChildViewById(rootView, id);
        if (barTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.swb_switch_set_all;
        // The type SwitchButton is taken from the assignment, so an element of another class under
        // this id throws ClassCastException rather than NullPointerException.
        SwitchButton swbSwitchSetAll = ViewBindings.findChildViewById(rootView, id);
        if (swbSwitchSetAll == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.swb_switch_set_face;
        SwitchButton swbSwitchSetFace = ViewBindings.findChildViewById(rootView, id);
        if (swbSwitchSetFace == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.swb_switch_set_fingerprint;
        SwitchButton swbSwitchSetFingerprint = ViewBindings.findChildViewById(rootView, id);
        if (swbSwitchSetFingerprint == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.view_top;
        View viewTop = ViewBindings.findChildViewById(rootView, id);
        if (viewTop == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Reached only when all five views were found; the cast fails with ClassCastException if
        // the root is not a LinearLayout.
        return new ActivityRecognitionBinding((LinearLayout) rootView, barTitle, swbSwitchSetAll,
            swbSwitchSetFace, swbSwitchSetFingerprint, viewTop);
    }
}
