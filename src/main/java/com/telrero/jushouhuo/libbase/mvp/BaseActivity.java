/*
 * Base screen paired with a presenter. onCreate sets the subclass's content view, records the
 * activity as mContext and mActivity, builds the presenter and styles the status bar white with
 * dark icons. It calls initData last, so views, context and presenter are ready there.
 */
package com.telrero.jushouhuo.libbase.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {
    protected P mPresenter;
    protected Activity mContext;
    protected Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getViewBinding());
        mContext = this;
        mActivity = this;
        // May be null: WebActivity returns none.
        mPresenter = createPresenter();
        setStatusBar();
        initData();
    }

    protected abstract P createPresenter();

    protected abstract View getViewBinding();

    protected abstract void initData();

    protected void setStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Shows only the reply's msg as a short toast; overrides can act on errCode.
     */
    public void onErrorState(BaseModel model, int errCode) {
        ToastUtils.showShort(model.getMsg());
    }
}
