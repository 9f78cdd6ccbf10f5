/*
 * Hosts a single OrderFragment in fragment_order and passes isActivity true, so that fragment
 * shows ivBack. createPresenter returns null, so no presenter is tied to this screen. setStatusBar
 * makes the status bar transparent with dark icons and keeps the bars visible.
 */
package com.telrero.jushouhuo.farmmachine.order;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.telrero.jushouhuo.farmmachine.R;
import com.telrero.jushouhuo.farmmachine.databinding.ActivityOrderBinding;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

/**
 * 订单管理
 */
public class OrderActivity extends BaseActivity {
    ActivityOrderBinding orderBinding;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected View getViewBinding() {
        orderBinding = ActivityOrderBinding.inflate(getLayoutInflater());
        return orderBinding.getRoot();
    }

    @Override
    protected void setStatusBar() {
        // fitsSystemWindows(false) lets content draw under the status bar; OrderFragment makes
        // room for it with a spacer view sized to the status bar height.
        ImmersionBar.with(mActivity)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init();
    }

    @Override
    protected void initData() {
        // After a rotation or a process restore the fragment manager has already put the earlier
        // OrderFragment back; a second one would be stacked over it.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_order) != null) {
            return;
        }
        OrderFragment orderFragment = new OrderFragment();
        Bundle bundle = new Bundle();
        // With isActivity true, the fragment shows ivBack, and a click on it finishes this
        // activity.
        bundle.putBoolean("isActivity", true);
        orderFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_order, orderFragment).commit();
    }
}
