/*
 * Shows and edits the signed-in user's profile through PersonInfoPresenter, which answers through
 * the PersonInfoView callbacks getUserInfo, getUrl and editUserInfo. onResume requests the profile
 * each time the screen comes back, and getUserInfo copies the reply into the string fields and the
 * views. The sex picker, the three-level area picker built from the province.json asset, and the
 * avatar picker change only local state. The save button then sends id, sex, avatar and a changed
 * area in one EditUserInfoPost and finishes on success, while name edits go to UpdateInfoActivity
 * and the QR row opens QrCodeActivity with the loaded values.
 */
package com.telrero.jushouhuo.farmmachine.mine;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.telrero.jushouhuo.farmmachine.R;
import com.telrero.jushouhuo.farmmachine.databinding.ActivityPersonInfoBinding;
import com.telrero.jushouhuo.farmmachine.login.bean.EmptyMsg;
import com.telrero.jushouhuo.farmmachine.mine.bean.EditUserInfoPost;
import com.telrero.jushouhuo.farmmachine.mine.bean.GlideEngine;
import com.telrero.jushouhuo.farmmachine.mine.bean.ProvinceInfo;
import com.telrero.jushouhuo.farmmachine.mine.bean.UploadModel;
import com.telrero.jushouhuo.farmmachine.mine.bean.UserInfoData;
import com.telrero.jushouhuo.farmmachine.mine.presenter.PersonInfoPresenter;
import com.telrero.jushouhuo.farmmachine.mine.view.PersonInfoView;
import com.telrero.jushouhuo.farmmachine.utils.FastClickUtil;
import com.telrero.jushouhuo.farmmachine.utils.FileUpUtils;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BaseContent;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 个人信息界面
 */
public class PersonInfoActivity extends BaseActivity<PersonInfoPresenter> implements View.OnClickListener , PersonInfoView {

    ActivityPersonInfoBinding personInfoBinding;

    /**
     * These hold the last values from getUserInfo. They start empty, and because they are filled
     * with ""+..., a null field from the server becomes the text "null", not a null reference
     * (a null QR code becomes "").
     */
    private String qrCode="";
    private String headImg="";
    private String name="";
    private String account="";
    private String area="";
    private String imgPath="";
    private String id="";

    //性别选择
    private List<String> sexList = new ArrayList<>();
    /**
     * Built once in initData with the options 男 and 女; its listener writes sex and tvSex, and save
     * later reads sex.
     */
    private OptionPicker picker;
    /**
     * getUserInfo loads this from the profile, and the picker sets it: position 0 gives 1 and
     * position 1 gives 2, the same codes getUserInfo reads for 男 and 女.
     */
    private int sex = 0;

    /**
     * Recreated on every save tap, so no value from an earlier save attempt carries over.
     */
    private EditUserInfoPost editUserInfoPost;

    @Override
    protected PersonInfoPresenter createPresenter() {
        return new PersonInfoPresenter(this);
    }

    @Override
    protected View getViewBinding() {
        personInfoBinding = ActivityPersonInfoBinding.inflate(getLayoutInflater());
        return personInfoBinding.getRoot();
    }

    @Override
    protected void initData() {
        personInfoBinding.barTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        personInfoBinding.layoutQrcode.setOnClickListener(this);
        personInfoBinding.tvSaveInfo.setOnClickListener(this);
        personInfoBinding.layoutHeadImg.setOnClickListener(this);
        personInfoBinding.layoutName.setOnClickListener(this);
        personInfoBinding.layoutSex.setOnClickListener(this);
        personInfoBinding.layoutArea.setOnClickListener(this);

        //性别选择器
        sexList.clear();
        // The order fixes the mapping: index 0 is 男 and index 1 is 女, matching the position check
        // in the listener below.
        sexList.add("男");sexList.add("女");
        picker = new OptionPicker(this);
        picker.setBodyWidth(500);
        picker.setDefaultPosition(0);
        picker.setTitle("请选择性别");
        picker.setData(sexList);
        // sex changes only inside this listener, so opening the picker and dismissing it leaves
        // the loaded value as it was.
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                if(position == 0){
                    sex = 1;
                    personInfoBinding.tvSex.setText("男");
                }else{
                    sex = 2;
                    personInfoBinding.tvSex.setText("女");
                }
            }
        });
        //城市选择器
        initCityPicker();

        // The area data is read and parsed synchronously here, before any click can arrive, so
        // mHasLoaded is already true when showPickerView runs; a read failure throws from
        // getProvinceInfos instead.
        loadData(getProvinceInfos());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume picks up a nickname changed in UpdateInfoActivity. It also
        // rewrites sex and tvArea from the server, so an unsaved pick in either is replaced when
        // the screen returns from another activity.
        mPresenter.getUserInfo();
    }

    @Override
    public void onClick(View v) {
        if(v == personInfoBinding.layoutQrcode){//二维码
            if (FastClickUtil.isFastClick()){
                // A code needs more than 2 characters to be used: the "" that a null code becomes
                // fails this check, and so does any code of 1 or 2 characters.
                if(qrCode.length()>2) {
                    Intent intent = new Intent();
                    intent.putExtra("qrCode", "" + qrCode);
                    intent.putExtra("headImg", "" + headImg);
                    intent.putExtra("name", "" + name);
                    intent.putExtra("area", "" + area);
                    intent.setClass(this, QrCodeActivity.class);
                    startActivity(intent);
                }else{
                    ToastUtils.showLong("获取二维码失败");
                }
            }
        }else if(v == personInfoBinding.tvSaveInfo) {//保存
            if (FastClickUtil.isFastClick()){
                // The user id, sex code and avatar path are always sent. Without a pick or an
                // upload they are the values from the last getUserInfo, and a sex of 2 goes out as
                // the text "2".
                editUserInfoPost=new EditUserInfoPost();
                editUserInfoPost.setUser_id(""+id);
                    editUserInfoPost.setGender(""+sex);
                editUserInfoPost.setAvatar(""+headImg);
                // Area is added only when the shown text is non-empty and differs from the loaded
                // area. With "A-B-C" loaded, a pick of "A-B-D" sends "A-B-D", while an unchanged
                // or empty field leaves area unset in the post.
                if(area!=null&&!area.equals(""+personInfoBinding.tvArea.getText().toString().trim())&&
                        !TextUtils.isEmpty(""+personInfoBinding.tvArea.getText().toString().trim())){
                    editUserInfoPost.setArea(""+personInfoBinding.tvArea.getText().toString().trim());
                }
                // The reply arrives in editUserInfo, which closes the screen on code 1.
                mPresenter.editUserInfo(editUserInfoPost);
            }
        }else if(v == personInfoBinding.layoutHeadImg) {//头像
            if (FastClickUtil.isFastClick()){
                updateHeadImg();
            }
        }else if (v == personInfoBinding.layoutName){//名称
            if (FastClickUtil.isFastClick()){
                Intent intent = new Intent();
                intent.putExtra("id",""+id);
                intent.putExtra("name",""+name);
                intent.setClass(this, UpdateInfoActivity.class);
                startActivity(intent);
            }
        }else if (v == personInfoBinding.layoutSex){
            if (FastClickUtil.isFastClick()){
                picker.show();
            }
        }else if (v == personInfoBinding.layoutArea){
            if (FastClickUtil.isFastClick()){
                // false is passed on as the picker builder's isDialog flag.
                showPickerView(false);
            }
        }
    }
    /**
     * Opens the gallery for one image, then compresses and uploads it in chained callbacks. The
     * pick records imgPath, a successful compression sends the file as a part through the
     * presenter's getUrl, and the upload reply lands in getUrl, which sets headImg. Cancel and
     * compression errors do nothing, so headImg keeps its old value.
     */
    private void updateHeadImg(){
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // imgPath is set before compression starts, so from here on getUserInfo
                        // stops replacing headImg, even if compression or the upload later fails.
                        imgPath = result.get(0).getPath();

                        Luban.with(mContext)
                                .load(result.get(0).getRealPath())
                                .setCompressListener(new OnCompressListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        mPresenter.getUrl(FileUpUtils.getPart(file.getPath()));
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }
                                })
                                .launch();
                    }
                    @Override
                    public void onCancel() {

                    }

                });
    }
    @Override
    protected void setStatusBar() {
        ImmersionBar.with(mActivity)
                .fitsSystemWindows(false)
                .transparentStatusBar()  //透明状态栏
                .statusBarDarkFont(true)   //状态栏字体是深色
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true) //导航栏图标是深色
                .autoDarkModeEnable(true) //自动状态栏字体和导航栏图标颜色切换
                .hideBar(BarHide.FLAG_SHOW_BAR)   //显示状态栏和导航栏
                .init();
        // As on the other screens, the cast requires a LinearLayout parent, and the spacer height
        // equals the status bar height.
        LinearLayout.LayoutParams viewParams = (LinearLayout.LayoutParams) personInfoBinding.viewTop.getLayoutParams();
        viewParams.height = ImmersionBar.getStatusBarHeight(mContext);
        personInfoBinding.viewTop.setLayoutParams(viewParams);
    }

    @Override
    public void getUrl(UploadModel uploadModel) {
        // Stores the path as the server returns it. BaseContent.mBasePicUrl is prefixed only for
        // display, and the unprefixed path is what save sends as the avatar.
        headImg = uploadModel.getUrl();
        Glide.with(this)
                .load(BaseContent.mBasePicUrl+headImg)
                .into(personInfoBinding.ivHeadImg);
    }

    @Override
    public void logoff(BaseModel<EmptyMsg> emptyMsgBaseModel) {

    }

    @Override
    public void getUserInfo(BaseModel<UserInfoData> userInfoDataBaseModel) {
        Log.v("cj","获取用户信息:"+GsonUtils.toJson(userInfoDataBaseModel));
        // Only code 1 counts as success; any other code leaves every field and view unchanged and
        // shows the server message.
        if(userInfoDataBaseModel.getCode()==1){//获取成功
            // ""+ turns a null value into the text "null"; a null QR code becomes "", which counts as
            // having no code.
            id = ""+userInfoDataBaseModel.getData().getId();
            qrCode = StringUtils.null2Length0(userInfoDataBaseModel.getData().getUserInfo().getQrcode());
            name = ""+userInfoDataBaseModel.getData().getNickname();
            // Once a new picture is picked, its upload (getUrl) sets headImg, not this refresh.
            if (TextUtils.isEmpty(imgPath)) headImg = ""+userInfoDataBaseModel.getData().getAvatar();
            account = ""+userInfoDataBaseModel.getData().getUsername();
            area = ""+userInfoDataBaseModel.getData().getArea();
            // sex takes the raw server value. A code other than 1 or 2 is kept and sent back on
            // save, while tvSex shows 未知.
            sex = userInfoDataBaseModel.getData().getGender();

            personInfoBinding.tvArea.setText(""+area);
            personInfoBinding.tvName.setText(""+name);
            personInfoBinding.tvAccount.setText(""+account);

            // Loads from the base picture URL plus headImg, which after an upload is the uploaded
            // path rather than the server's avatar.
            Glide.with(this)
                    .load(BaseContent.mBasePicUrl+headImg)
                    .into(personInfoBinding.ivHeadImg);
            if(userInfoDataBaseModel.getData().getGender() == 1){
                personInfoBinding.tvSex.setText("男");
            }else if(userInfoDataBaseModel.getData().getGender() == 2){
                personInfoBinding.tvSex.setText("女");
            }else{
                personInfoBinding.tvSex.setText("未知");
            }
        }else{//获取失败
            ToastUtils.showLong("获取用户信息失败:"+userInfoDataBaseModel.getMsg());
        }
    }

    @Override
    public void editUserInfo(BaseModel<Object> objectBaseModel) {
        Log.v("cj","修改用户信息:"+GsonUtils.toJson(objectBaseModel));
        // On code 1 the screen finishes. On failure it stays open with all edits in place, so
        // saving can be tried again.
        if(objectBaseModel.getCode()==1){//提交成功
            ToastUtils.showLong("修改成功");
            finish();
        }else{//提交失败
            ToastUtils.showLong("修改用户信息失败:"+objectBaseModel.getMsg());
        }
    }

    /**
     * Set at the end of loadData; showPickerView refuses to open until it is true.
     */
    private boolean mHasLoaded;
    /**
     * These are three parallel levels for the picker: for province index p, options2Items.get(p)
     * lists its city names and options3Items.get(p).get(c) lists city c's districts, so all three
     * follow the same province order.
     */
    private List<ProvinceInfo> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();

    //数据放入options
    private void loadData(List<ProvinceInfo> data) {
        // Level one is the parsed list itself; the picker shows each entry through
        // getPickerViewText.
        options1Items = data;

        for (int i = 0; i < data.size(); i++) {  //选项1
            ProvinceInfo provinceInfo = data.get(i);
            List<String> options2Items_01 = new ArrayList<>();
            List<List<String>> options3Items_01 = new ArrayList<>();

            List<ProvinceInfo.City> cityInfoList = provinceInfo.getCityList();
            for (int c = 0; c < cityInfoList.size(); c++) { //遍历该省份的所有城市
                ProvinceInfo.City cityInfo = cityInfoList.get(c);
                //添加城市
                options2Items_01.add(cityInfo.getName());

                List<String> cityList = new ArrayList<>();
                // A city with a null or empty district list still gets one "" entry, so the third
                // wheel has an item at every index. A province whose second city has no districts
                // yields [[d1, d2], [""]], and picking that city gives text ending in "-".
                if (cityInfo.getArea() == null || cityInfo.getArea().size() == 0) {
                    cityList.add("");
                } else {
                    cityList.addAll(cityInfo.getArea());
                }
                //添加区域
                options3Items_01.add(cityList);
            }
            //添加城市数据
            options2Items.add(options2Items_01);
            //添加区域数据
            options3Items.add(options3Items_01);
        }
        mHasLoaded = true;
    }

    private void initCityPicker() {

    }

    private void showPickerView(boolean isTran) {
        if (!mHasLoaded) {
            XToastUtils.toast("数据加载中...");
            return;
        }
        // The callback joins the three selected names with "-", so province P, city C and district
        // D give "P-C-D". It only shows the result in tvArea; the area is sent only on save.
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, (v, options1, options2, options3) -> {
            //返回的分别是三个级别的选中位置
            String city = options1Items.get(options1).getPickerViewText()
                    + "-" + options2Items.get(options1).get(options2) +
                    "-" + options3Items.get(options1).get(options2).get(options3);
            personInfoBinding.tvArea.setText(city);
            return false;
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .isRestoreItem(true)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .isDialog(isTran)
                .build();
        // The three lists must stay index-aligned as loadData builds them, or the lookups in the
        // callback above would go out of range.
        optionsPickerView.setPicker(options1Items, options2Items, options3Items);
        optionsPickerView.show();

    }

    //获取省市区数据
    private List<ProvinceInfo> getProvinceInfos() {
        List<ProvinceInfo> provinceInfoList = new ArrayList<>();
        // A missing or unreadable asset is rethrown unchecked, which fails initData for this
        // screen; the stream is closed either way.
        try (InputStream inputStream = getAssets().open("province.json")) {
            String json = inputStream2String(inputStream);
            provinceInfoList = GsonUtils.fromJson(json, new TypeToken<List<ProvinceInfo>>(){}.getType());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return provinceInfoList;
    }

    /**
     * Copies the stream one byte at a time until read() returns -1, then decodes the bytes with
     * ByteArrayOutputStream.toString(), which uses the platform default charset.
     */
    public String inputStream2String(InputStream is) throws IOException {
        ByteArrayOutputStream bao = new ByteArrayOutputStream();
        int ch=0;
        while ((ch = is.read())!=-1){
            bao.write(ch);
        }
        return bao.toString();
    }
}
