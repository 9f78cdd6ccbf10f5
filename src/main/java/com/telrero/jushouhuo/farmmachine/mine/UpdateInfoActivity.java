/*
 * Edits the user's nickname. The caller passes the current name and the user id as extras, and
 * initData prefills the text field with that name. It also installs a title bar listener whose
 * right button validates the input and asks PersonInfoPresenter to save it. The presenter reports
 * back through the PersonInfoView callbacks, and only editUserInfo acts: it logs the result, shows
 * a toast and closes the screen. The other callbacks do nothing here.
 */
package com.telrero.jushouhuo.farmmachine.mine;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.telrero.jushouhuo.farmmachine.R;
import com.telrero.jushouhuo.farmmachine.databinding.ActivityUpdateInfoBinding;
import com.telrero.jushouhuo.farmmachine.login.bean.EmptyMsg;
import com.telrero.jushouhuo.farmmachine.mine.bean.EditUserInfoPost;
import com.telrero.jushouhuo.farmmachine.mine.bean.UploadModel;
import com.telrero.jushouhuo.farmmachine.mine.bean.UserInfoData;
import com.telrero.jushouhuo.farmmachine.mine.presenter.PersonInfoPresenter;
import com.telrero.jushouhuo.farmmachine.mine.view.PersonInfoView;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

public class UpdateInfoActivity extends BaseActivity<PersonInfoPresenter> implements View.OnClickListener, PersonInfoView {

    ActivityUpdateInfoBinding updateInfoBinding;

    /**
     * Trimmed text from the field at the moment the right button is pressed.
     */
    private String updateName;

    /**
     * Built afresh on each save attempt, so a retry never reuses an earlier request object.
     */
    private EditUserInfoPost editUserInfoPost;

    private String name;

    private String id;

    @Override
    protected PersonInfoPresenter createPresenter() {
        return new PersonInfoPresenter(this);
    }

    @Override
    protected View getViewBinding() {
        updateInfoBinding = ActivityUpdateInfoBinding.inflate(getLayoutInflater());
        return updateInfoBinding.getRoot();
    }

    @Override
    protected void initData() {
        // Both extras are read once here and kept for the life of the screen; name is the value
        // the edit is compared against.
        name=getIntent().getStringExtra("name");
        id=getIntent().getStringExtra("id");
        updateInfoBinding.barTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                // Trimming happens before both checks, so input of only spaces counts as empty and
                // " Li " is compared as "Li".
                updateName=updateInfoBinding.etUpdate.getText().toString().trim();
                if(TextUtils.isEmpty(updateName)){
                    ToastUtils.showLong("名字不可为空哦");
                }else if(name.equals(""+updateName)){
                    ToastUtils.showLong("名字没变化哦");
                }else{
                    editUserInfoPost=new EditUserInfoPost();
                    editUserInfoPost.setUser_id(""+id);
                    editUserInfoPost.setNickname(""+updateName);
                    // Only user_id and nickname are set on the request; the result arrives later
                    // through editUserInfo.
                    mPresenter.editUserInfo(editUserInfoPost);
                }
            }
        });
        // The field starts with the same name that the unchanged check compares against.
        updateInfoBinding.etUpdate.setText(""+name);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(mActivity)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init();

        LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams) updateInfoBinding.viewTop.getLayoutParams();
        layoutParams.height = ImmersionBar.getStatusBarHeight(mContext);
        updateInfoBinding.viewTop.setLayoutParams(layoutParams);

    }

    @Override
    public void getUserInfo(BaseModel<UserInfoData> userInfoBaseModel) {

    }

    @Override
    public void logoff(BaseModel<EmptyMsg> emptyMsgBaseModel) {

    }

    /**
     * Called when the presenter delivers the edit result. The response is logged as JSON under the
     * tag "cj", then a toast is shown and the screen closes.
     */
    @Override
    public void editUserInfo(BaseModel<Object> objectBaseModel) {
        Log.v("cj","editUserInfo:"+GsonUtils.toJson(objectBaseModel));
        ToastUtils.showLong("修改成功");
        finish();
    }

    @Override
    public void getUrl(UploadModel uploadModel) {

    }
}
