/*
 * Binds the activity_personal_layout layout to typed fields. inflate() builds the view tree and
 * passes its root to bind(). bind() looks up 36 child views by id and throws NullPointerException
 * at the first id it cannot find; otherwise it hands the root and all 36 views to the private
 * constructor. The object is immutable once built, and getRoot() returns the LinearLayout root.
 * Callers either call inflate(), or call bind() on a root already inflated from a layout with the
 * same ids and view classes.
 */
package com.telrero.jushouhuo.farmmachine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrero.jushouhuo.farmmachine.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * 个人页面布局 View Binding 类
 */
public final class ActivityPersonalLayoutBinding implements ViewBinding {

    /**
     * Root of the tree, kept private and handed out only through getRoot(); bind() casts the view
     * it receives to LinearLayout before it reaches this field.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field from here on holds the child view that bind() found under the layout id of
     * matching name, e.g. addPer from R.id.add_per and ivEncryption from R.id.ivEncryption. bind()
     * throws before construction when any lookup fails, so every field is non-null for the life of
     * the object.
     */
    @NonNull
    public final ImageView addPer;
    @NonNull
    public final TextView dianzanshuliang;
    @NonNull
    public final RelativeLayout haveNj;
    @NonNull
    public final LinearLayout haveYydd;
    /**
     * Declared as RadiusImageView rather than ImageView, so the element behind R.id.image1 must be
     * that class or a subclass, or the assignment in bind() fails with ClassCastException.
     */
    @NonNull
    public final RadiusImageView image1;
    @NonNull
    public final ImageView ivBack;
    /**
     * Its id, R.id.ivEncryption, is camel case in the layout, unlike the snake-case ids of most
     * other fields. Renaming it in the XML changes the R.id constant that bind() reads.
     */
    @NonNull
    public final ImageView ivEncryption;
    @NonNull
    public final ImageView ivSettings;
    @NonNull
    public final TextView kkk;
    @NonNull
    public final TextView kongshuju;
    @NonNull
    public final RelativeLayout layoutUserOrderNj;
    @NonNull
    public final RelativeLayout layoutUserOrderShop;
    @NonNull
    public final LinearLayout llZht1;
    @NonNull
    public final ImageView njImage1;
    @NonNull
    public final TextView njText1;
    @NonNull
    public final TextView njText2;
    @NonNull
    public final TextView perAddNj;
    @NonNull
    public final TextView perCommit;
    @NonNull
    public final ImageView perDianzan;
    @NonNull
    public final TextView perDydd;
    @NonNull
    public final TextView perDyrz;
    @NonNull
    public final TextView perName;
    @NonNull
    public final RadiusImageView perTouxiang;
    @NonNull
    public final TextView qianZj;
    @NonNull
    public final ImageView scImage1;
    @NonNull
    public final TextView scText1;
    @NonNull
    public final TextView scText2;
    @NonNull
    public final TextView t1;
    @NonNull
    public final TextView t2;
    @NonNull
    public final TextView t3;
    @NonNull
    public final TextView t4;
    @NonNull
    public final TextView text5;
    @NonNull
    public final TextView tvFundManagement;
    @NonNull
    public final RelativeLayout wuNj;
    /**
     * Typed as plain View, so the layout element may be of any view class, and callers get only
     * View methods without a cast.
     */
    @NonNull
    public final View xian;
    @NonNull
    public final TextView zht1;

    /**
     * Private so that instances come only from bind(), after every lookup has succeeded. The 37
     * arguments are positional and most share the type TextView, so a reordering in the call at
     * the end of bind() would still compile but store views in the wrong fields.
     */
    private ActivityPersonalLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView addPer,
                                          @NonNull TextView dianzanshuliang, @NonNull RelativeLayout haveNj,
                                          @NonNull LinearLayout haveYydd, @NonNull RadiusImageView image1,
                                          @NonNull ImageView ivBack, @NonNull ImageView ivEncryption,
                                          @NonNull ImageView ivSettings, @NonNull TextView kkk,
                                          @NonNull TextView kongshuju, @NonNull RelativeLayout layoutUserOrderNj,
                                          @NonNull RelativeLayout layoutUserOrderShop, @NonNull LinearLayout llZht1,
                                          @NonNull ImageView njImage1, @NonNull TextView njText1,
                                          @NonNull TextView njText2, @NonNull TextView perAddNj,
                                          @NonNull TextView perCommit, @NonNull ImageView perDianzan,
                                          @NonNull TextView perDydd, @NonNull TextView perDyrz,
                                          @NonNull TextView perName, @NonNull RadiusImageView perTouxiang,
                                          @NonNull TextView qianZj, @NonNull ImageView scImage1,
                                          @NonNull TextView scText1, @NonNull TextView scText2,
                                          @NonNull TextView t1, @NonNull TextView t2,
                                          @NonNull TextView t3, @NonNull TextView t4,
                                          @NonNull TextView text5, @NonNull TextView tvFundManagement,
                                          @NonNull RelativeLayout wuNj, @NonNull View xian,
                                          @NonNull TextView zht1) {
        // Assignments only; the constructor does no checks of its own, since bind() has already
        // rejected any null view.
        this.rootView = rootView;
        this.addPer = addPer;
        this.dianzanshuliang = dianzanshuliang;
        this.haveNj = haveNj;
        this.haveYydd = haveYydd;
        this.image1 = image1;
        this.ivBack = ivBack;
        this.ivEncryption = ivEncryption;
        this.ivSettings = ivSettings;
        this.kkk = kkk;
        this.kongshuju = kongshuju;
        this.layoutUserOrderNj = layoutUserOrderNj;
        this.layoutUserOrderShop = layoutUserOrderShop;
        this.llZht1 = llZht1;
        this.njImage1 = njImage1;
        this.njText1 = njText1;
        this.njText2 = njText2;
        this.perAddNj = perAddNj;
        this.perCommit = perCommit;
        this.perDianzan = perDianzan;
        this.perDydd = perDydd;
        this.perDyrz = perDyrz;
        this.perName = perName;
        this.perTouxiang = perTouxiang;
        this.qianZj = qianZj;
        this.scImage1 = scImage1;
        this.scText1 = scText1;
        this.scText2 = scText2;
        this.t1 = t1;
        this.t2 = t2;
        this.t3 = t3;
        this.t4 = t4;
        this.text5 = text5;
        this.tvFundManagement = tvFundManagement;
        this.wuNj = wuNj;
        this.xian = xian;
        this.zht1 = zht1;
    }

    /**
     * Implements ViewBinding.getRoot() with the return type narrowed from View to LinearLayout,
     * which the cast in bind() guarantees.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no ViewGroup to build layout parameters from, so the root's
     * own layout_* attributes in the XML are not turned into LayoutParams, and the root is
     * attached nowhere.
     */
    @NonNull
    public static ActivityPersonalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent goes to the inflater only so the root's layout attributes become LayoutParams for
     * that parent. attachToRoot stays false so that inflate returns the new root rather than
     * parent; any attaching is then done by hand with addView. When attachToParent is true, parent
     * must be non-null, because addView is called on it.
     */
    @NonNull
    public static ActivityPersonalLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_personal_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the 36 children one at a time in field order and stops at the first null, so a
     * layout lacking R.id.kkk throws after eight successful lookups.
     * ViewBindings.findChildViewById searches the views below rootView, not rootView itself. The
     * root passed in must be a LinearLayout inflated from this layout or from one with the same
     * ids and view classes.
     */
    @NonNull
    public static ActivityPersonalLayoutBinding bind(@NonNull View rootView) {
        // id is reused for every lookup and set just before each call, so the exception message
        // always names the id whose lookup came back null.
        int id;
        id = R.id.add_per;
        // findChildViewById is generic and takes its type, here ImageView, from the assignment. A
        // view of an unrelated class under this id therefore fails with ClassCastException rather
        // than returning null.
        ImageView addPer = ViewBindings.findChildViewById(rootView, id);
        if (addPer == null) {
            // getResourceName turns the numeric id back into its full resource name in
            // package:id/name form, e.g. ending in id/add_per, so the error names the absent view
            // instead of showing a bare integer.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.dianzanshuliang;
        TextView dianzanshuliang = ViewBindings.findChildViewById(rootView, id);
        if (dianzanshuliang == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        
        id = R.id.have_nj;
        RelativeLayout haveNj = ViewBindings.findChildViewById(rootView, id);
        if (haveNj == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.have_yydd;
        LinearLayout haveYydd = ViewBindings.findChildViewById(rootView, id);
        if (haveYydd == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The assignment casts to RadiusImageView, so an element of another class under
        // R.id.image1 throws ClassCastException here rather than producing the
        // NullPointerException below.
        id = R.id.image1;
        RadiusImageView image1 = ViewBindings.findChildViewById(rootView, id);
        if (image1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Camel-case id; the constant read here is R.id.ivEncryption, not a snake-case form.
        id = R.id.ivEncryption;
        ImageView ivEncryption = ViewBindings.findChildViewById(rootView, id);
        if (ivEncryption == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.iv_settings;
        ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
        if (ivSettings == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.kkk;
        TextView kkk = ViewBindings.findChildViewById(rootView, id);
        if (kkk == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.kongshuju;
        TextView kongshuju = ViewBindings.findChildViewById(rootView, id);
        if (kongshuju == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.layout_user_order_nj;
        RelativeLayout layoutUserOrderNj = ViewBindings.findChildViewById(rootView, id);
        if (layoutUserOrderNj == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.layout_user_order_shop;
        RelativeLayout layoutUserOrderShop = ViewBindings.findChildViewById(rootView, id);
        if (layoutUserOrderShop == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll_zht1;
        LinearLayout llZht1 = ViewBindings.findChildViewById(rootView, id);
        if (llZht1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.nj_image1;
        ImageView njImage1 = ViewBindings.findChildViewById(rootView, id);
        if (njImage1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.nj_text1;
        TextView njText1 = ViewBindings.findChildViewById(rootView, id);
        if (njText1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.nj_text2;
        TextView njText2 = ViewBindings.findChildViewById(rootView, id);
        if (njText2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.per_add_nj;
        TextView perAddNj = ViewBindings.findChildViewById(rootView, id);
        if (perAddNj == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.per_commit;
        TextView perCommit = ViewBindings.findChildViewById(rootView, id);
        if (perCommit == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.per_dianzan;
        ImageView perDianzan = ViewBindings.findChildViewById(rootView, id);
        if (perDianzan == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.per_dydd;
        TextView perDydd = ViewBindings.findChildViewById(rootView, id);
        if (perDydd == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.per_dyrz;
        TextView perDyrz = ViewBindings.findChildViewById(rootView, id);
        if (perDyrz == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.per_name;
        TextView perName = ViewBindings.findChildViewById(rootView, id);
        if (perName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Second RadiusImageView lookup; as with image1, the element under R.id.per_touxiang must
        // be that class or a subclass.
        id = R.id.per_touxiang;
        RadiusImageView perTouxiang = ViewBindings.findChildViewById(rootView, id);
        if (perTouxiang == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.qian_zj;
        TextView qianZj = ViewBindings.findChildViewById(rootView, id);
        if (qianZj == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.sc_image1;
        ImageView scImage1 = ViewBindings.findChildViewById(rootView, id);
        if (scImage1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.sc_text1;
        TextView scText1 = ViewBindings.findChildViewById(rootView, id);
        if (scText1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.sc_text2;
        TextView scText2 = ViewBindings.findChildViewById(rootView, id);
        if (scText2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.t1;
        TextView t1 = ViewBindings.findChildViewById(rootView, id);
        if (t1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.t2;
        TextView t2 = ViewBindings.findChildViewById(rootView, id);
        if (t2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.t3;
        TextView t3 = ViewBindings.findChildViewById(rootView, id);
        if (t3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.t4;
        TextView t4 = ViewBindings.findChildViewById(rootView, id);
        if (t4 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.text5;
        TextView text5 = ViewBindings.findChildViewById(rootView, id);
        if (text5 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_fund_management;
        TextView tvFundManagement = ViewBindings.findChildViewById(rootView, id);
        if (tvFundManagement == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.wu_nj;
        RelativeLayout wuNj = ViewBindings.findChildViewById(rootView, id);
        if (wuNj == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Inferred as plain View, so any element class under R.id.xian passes, and only its
        // absence throws.
        id = R.id.xian;
        View xian = ViewBindings.findChildViewById(rootView, id);
        if (xian == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Last lookup. A further required view takes a block of this shape plus a field, a
        // constructor parameter and a constructor argument, all kept in matching positions.
        id = R.id.zht1;
        TextView zht1 = ViewBindings.findChildViewById(rootView, id);
        if (zht1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Reached only when all 36 lookups have returned views. The cast throws ClassCastException
        // if the root passed to bind() is not a LinearLayout.
        return new ActivityPersonalLayoutBinding((LinearLayout) rootView, addPer, dianzanshuliang, haveNj, 
        haveYydd, image1, ivBack, ivEncryption, ivSettings, kkk, kongshuju, layoutUserOrderNj, layoutUserOrderShop, 
        llZht1, njImage1, njText1, njText2, perAddNj, perCommit, perDianzan, perDydd, perDyrz, perName, 
        perTouxiang, qianZj, scImage1, scText1, scText2, t1, t2, t3, t4, text5, tvFundManagement, wuNj, xian, zht1);
    }
}
