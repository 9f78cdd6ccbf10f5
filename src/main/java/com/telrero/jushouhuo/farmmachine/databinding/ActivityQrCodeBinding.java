/*
 * Binds the activity_qr_code layout to typed fields. inflate() builds the tree and passes its root
 * to bind(), which finds six child views by id and throws NullPointerException naming the first id
 * it cannot find. The root and views then go to the private constructor; the root must be a
 * LinearLayout, and getRoot() returns it.
 */
package com.telrero.jushouhuo.farmmachine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmmachine.R;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * 二维码页面布局 View Binding 类
 */
public final class ActivityQrCodeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as TitleBar from com.hjq.bar, so the element under R.id.bar_title must be that class
     * or a subclass for the assignment in bind() to succeed.
     */
    @NonNull
    public final TitleBar barTitle;
    /**
     * RadiusImageView rather than ImageView; a plain ImageView under R.id.iv_head_img would fail
     * the assignment in bind() with ClassCastException.
     */
    @NonNull
    public final RadiusImageView ivHeadImg;
    @NonNull
    public final ImageView ivQrcode;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvName;
    /**
     * Plain View, so bind() checks only that R.id.view_top is present, not its class.
     */
    @NonNull
    public final View viewTop;

    /**
     * Private, and called only at the end of bind() after all six lookups have succeeded, so no
     * field is ever null.
     */
    private ActivityQrCodeBinding(@NonNull LinearLayout rootView, @NonNull TitleBar barTitle,
                                  @NonNull RadiusImageView ivHeadImg, @NonNull ImageView ivQrcode,
                                  @NonNull TextView tvArea, @NonNull TextView tvName,
                                  @NonNull View viewTop) {
        this.rootView = rootView;
        this.barTitle = barTitle;
        this.ivHeadImg = ivHeadImg;
        this.ivQrcode = ivQrcode;
        this.tvArea = tvArea;
        this.tvName = tvName;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is given to the inflater only to build the root's LayoutParams; attachToRoot stays
     * false so that the new root is returned. A true attachToParent needs a non-null parent, since
     * addView is called on it.
     */
    @NonNull
    public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order and reuse id. If R.id.tv_area is absent, the method throws after
     * bar_title, iv_head_img and iv_qrcode have been found, with tv_area's full resource name in
     * the message.
     */
    @NonNull
    public static ActivityQrCodeBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.bar_title;
        TitleBar barTitle = ViewBindings.findChildViewById(rootView, id);
        if (barTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.iv_head_img;
        RadiusImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
        if (ivHeadImg == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.iv_qrcode;
        ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
        if (ivQrcode == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.tv_area;
        TextView tvArea = ViewBindings.findChildViewById(rootView, id);
        if (tvArea == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.tv_name;
        TextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.view_top;
        View viewTop = ViewBindings.findChildViewById(rootView, id);
        if (viewTop == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The cast throws ClassCastException when the given root is not a LinearLayout.
        return new ActivityQrCodeBinding((LinearLayout) rootView, barTitle, ivHeadImg, ivQrcode,
            tvArea, tvName, viewTop);
    }
}
