/*
 * Shows the user's balance and money log, lets the user mask the balance, and opens the withdrawal
 * web page. initData asks the presenter for the log, and the presenter returns it through
 * getUserMoneyLog, which binds the list adapter and writes the balance. The isEncryption flag and
 * the eye icon switch the balance view between plain and password-masked text.
 */
package com.telrero.jushouhuo.farmmachine.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.telrero.jushouhuo.farmmachine.AppWebUrl;
import com.telrero.jushouhuo.farmmachine.R;
import com.telrero.jushouhuo.farmmachine.databinding.ActivityFundManagementBinding;
import com.telrero.jushouhuo.farmmachine.mine.adapter.FundManagementAdapter;
import com.telrero.jushouhuo.farmmachine.mine.bean.UserInfoData;
import com.telrero.jushouhuo.farmmachine.mine.bean.UserMoneyLogModel;
import com.telrero.jushouhuo.farmmachine.mine.presenter.UserMoneyLogPresenter;
import com.telrero.jushouhuo.farmmachine.mine.view.UserMoneyLogView;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.webview.WebActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FundManagementActivity extends BaseActivity<UserMoneyLogPresenter> implements UserMoneyLogView, View.OnClickListener {

    private ActivityFundManagementBinding fundManagementBinding;
    private FundManagementAdapter fundManagementAdapter;
    /**
     * Starts false, so the balance first shows in plain text; each tap on ivEncryption flips it.
     */
    private Boolean isEncryption = false;

    @Override
    protected UserMoneyLogPresenter createPresenter() {
        return new UserMoneyLogPresenter(this);
    }

    @Override
    protected View getViewBinding() {
        fundManagementBinding = ActivityFundManagementBinding.inflate(getLayoutInflater());
        return fundManagementBinding.getRoot();
    }

    @Override
    protected void initData() {
        // The layout manager is set up front, because the adapter only arrives later with the
        // presenter's reply.
        fundManagementBinding.rlvFundManagment.setLayoutManager(new LinearLayoutManager(mContext));
        fundManagementBinding.barTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });

        //获取资金流水
        mPresenter.getUserMoneyLog();
        //隐藏数字
        fundManagementBinding.ivEncryption.setOnClickListener(this);

        //提现
        fundManagementBinding.layoutFundTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(mActivity,WebActivity.class);
                Bundle bundle=new Bundle();
                // The withdrawal page address goes under the "url" key for WebActivity.
                bundle.putString("url", AppWebUrl.FUND_TX);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });


    }

    /**
     * Required by UserMoneyLogView; this screen takes nothing from user info.
     */
    @Override
    public void getUserInfo(BaseModel<UserInfoData> userInfoDataBaseModel) {

    }

    @Override
    public void getUserMoneyLog(BaseModel<UserMoneyLogModel> userMoneyLogModelBaseModel) {
        Log.d("cj", "getUserMoneyLog:" + GsonUtils.toJson(userMoneyLogModelBaseModel));
        // Each reply builds a new adapter from the log list, replacing the previous rows.
        fundManagementAdapter = new FundManagementAdapter(mContext, userMoneyLogModelBaseModel.getData().getLogList());
        fundManagementBinding.rlvFundManagment.setAdapter(fundManagementAdapter);
        // Concatenating with "" turns the money value into text for the TextView.
        fundManagementBinding.qianZj.setText(""+userMoneyLogModelBaseModel.getData().getMoney());

    }

    @Override
    public void onClick(View view) {
        if (view == fundManagementBinding.ivEncryption) {
            // From true to false: eye icon and a visible-password input type, which shows the
            // digits. From false to true: encryption icon and password variation, which masks
            // them.
            if (isEncryption) {
                isEncryption = false;
                fundManagementBinding.ivEncryption.setImageDrawable(getResources().getDrawable(R.mipmap.zhengyan));
                fundManagementBinding.qianZj.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                isEncryption = true;
                fundManagementBinding.ivEncryption.setImageDrawable(getResources().getDrawable(R.mipmap.icon_encryption));
                // Password variation combined with the text class makes the TextView draw each
                // digit as a dot.
                fundManagementBinding.qianZj.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        }
    }


    /**
     * Reads one byte at a time until read returns -1, then decodes the buffered bytes with the
     * platform default charset. The stream is not closed here, so the caller stays responsible for
     * it.
     */
    public String inputStream2String(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            out.write(b);
        }
        return out.toString();
    }


}
