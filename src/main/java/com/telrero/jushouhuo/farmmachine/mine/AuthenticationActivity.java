/*
 * Runs real-name verification: either it shows a verification state passed in the launching Intent
 * as a read-only form, or it takes a name and ID number and runs a face-liveness check on them. On
 * submit, a background thread asks the face-body client for a verification token using the entered
 * text and the meta info gathered by initFace, then starts the face SDK with that token. On a
 * local success code, a second background thread asks the service for the final result. Only a
 * passed result makes the presenter submit the application, whose answer returns through
 * applyAuth. initFace sets client and metaInfos, and both remote calls depend on them.
 */
package com.telrero.jushouhuo.farmmachine.mine;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.aliyun.facebody20191230.Client;
import com.aliyun.facebody20191230.models.GenRealPersonVerificationTokenRequest;
import com.aliyun.facebody20191230.models.GetRealPersonVerificationResultRequest;
import com.aliyun.facebody20191230.models.GetRealPersonVerificationResultResponseBody;
import com.aliyun.tea.TeaException;
import com.aliyun.teaopenapi.models.Config;
import com.aliyun.teautil.models.RuntimeOptions;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.telrero.jushouhuo.farmmachine.databinding.ActivityAuthenticationBinding;
import com.telrero.jushouhuo.farmmachine.mine.presenter.AuthenticationPresenter;
import com.telrero.jushouhuo.farmmachine.mine.view.AuthenticationView;
import com.telrero.jushouhuo.farmmachine.utils.FastClickUtil;
import com.telrero.jushouhuo.libbase.R;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.Toaster;

import java.util.HashMap;

public class AuthenticationActivity extends BaseActivity<AuthenticationPresenter> implements View.OnClickListener, AuthenticationView {
    /**
     * Inflated in getViewBinding and read by every other method, including the background threads.
     */
    ActivityAuthenticationBinding authenticationBinding;
    /**
     * Replaced in initData by the "status" extra; "3" is the one value that leaves the form
     * editable.
     */
    private String status ="3";
    /**
     * Filled from Intent extras; realname and idcard prefill the inputs when status is not "3".
     */
    private String realname,idcard,cardtype,reason;
    /**
     * Device meta info from ZIMFacade, sent with every token request.
     */
    private String metaInfos;
    /**
     * Stays null if initFace fails, and both call methods then throw instead of sending a request.
     */
    private Client client = null;

    @Override
    protected AuthenticationPresenter createPresenter() {
        return new AuthenticationPresenter(this);
    }

    @Override
    protected View getViewBinding() {
        authenticationBinding= ActivityAuthenticationBinding.inflate(getLayoutInflater());
        return authenticationBinding.getRoot();
    }

    @Override
    protected void initData() {
        authenticationBinding.barTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        authenticationBinding.tvSubmit.setOnClickListener(this);
        status=getIntent().getStringExtra("status");
        realname=getIntent().getStringExtra("realname");
        idcard=getIntent().getStringExtra("idcard");
        cardtype=getIntent().getStringExtra("cardtype");
        reason=getIntent().getStringExtra("reason");
        // Any status other than "3" locks the form: fields filled and unfocusable, the service row
        // hidden and submit disabled. The label then reads waiting for "0", passed for "1" and
        // rejected for anything else.
        if(!status.equals("3")){
            authenticationBinding.etName.setText(""+realname);
            authenticationBinding.etNumber.setText(""+idcard);
            authenticationBinding.llService.setVisibility(View.GONE);
            authenticationBinding.etName.setFocusable(false);
            authenticationBinding.etNumber.setFocusable(false);
            // Must come after the listener at 63, because setOnClickListener makes a view
            // clickable again.
            authenticationBinding.tvSubmit.setClickable(false);
            if(status.equals("0")){
                authenticationBinding.tvSubmit.setText("请等待审核");
                authenticationBinding.tvSubmit.setBackgroundColor(getResources().getColor(R.color.gray));
            }else if(status.equals("1")){
                authenticationBinding.tvSubmit.setText("认证已通过");
            }else{
                authenticationBinding.tvSubmit.setText("审核未通过");
                authenticationBinding.tvSubmit.setBackgroundColor(getResources().getColor(R.color.red));
            }
        }
        // Runs for every status, so the client is built even on the read-only form.
        initFace();
    }

    private void initFace() {
        //获取metainfo，用于申请认证token
        metaInfos = ZIMFacade.getMetaInfos(this);
        //初始化openApiClient
        Config config = null;
        try {
            config = new Config()
                    // 您的AccessKey ID
                    .setAccessKeyId("YOUR_ACCESS_KEY_ID")
                    // 您的AccessKey Secret
                    .setAccessKeySecret("YOUR_ACCESS_KEY_SECRET");
            config.endpoint="facebody.cn-shanghai.aliyuncs.com";
            // If Config or Client throws, the error is only logged and client stays null until the
            // screen is recreated.
            client = new Client(config);
        } catch (Exception e) {
            Log.v("cj", String.format("onCreate: %s", e.getMessage()));
        }
    }

    //在子线程中获取token，成功后调起人脸验证
    private void getVerificationToken() {
        // The token request is a network call, so it runs here and not on the main thread. verify
        // is then called from this same thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //调用获取token接口
                    Log.v("cj", String.format("beginVerify: %s %s %s", authenticationBinding.etName.getText().toString().trim(), authenticationBinding.etNumber.getText().toString().trim(), metaInfos));
                    String verificationToken = callGenRealPersonVerificationToken(authenticationBinding.etName.getText().toString().trim(), authenticationBinding.etNumber.getText().toString().trim(), metaInfos);
                    verify(verificationToken);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.v("cj", String.format("callGenRealPersonVerificationToken: %s", e.getMessage()));
                    // Catches the client-null RuntimeException and the wrapped request errors
                    // alike, and shows the message to the user.
                    Toaster.show("人脸验证失败:" + e.getMessage());
                }
            }
        }).start();
    }

    private void verify(String verificationToken) {
        //调用人脸sdk
        ZIMFacade zim = ZIMFacadeBuilder.create(this);
        HashMap<String, String> config = new HashMap<>();

        // SDK options as string pairs: use video during capture and draw the progress ring in red.
        config.put("ext_params_key_use_video", "true");
        config.put("ext_params_key_face_progress_color", "#FF0000");
        zim.verify(verificationToken, true, config, new ZIMCallback() {
            @Override
            public boolean response(ZIMResponse zimResponse) {
                // Only code 1000 goes on to the server-side check; every other code shows the
                // SDK's reason text.
                if (1000 == zimResponse.code) {
                    //本地结果仅供参考：在子线程中查询服务端结果，通过后才提交实名认证
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Boolean.TRUE.equals counts a null passed flag as not passed, so
                                // a missing value never submits.
                                if (Boolean.TRUE.equals(callGetRealPersonVerificationResult(verificationToken).getPassed())) {
                                    Toaster.show("人脸验证通过");
                                    // The same trimmed name and number that produced the token are
                                    // sent to the presenter.
                                    mPresenter.applyAuth(""+authenticationBinding.etName.getText().toString().trim(),""+authenticationBinding.etNumber.getText().toString().trim(),"1");
                                } else {
                                    Toaster.show("人脸验证未通过");
                                }
                            } catch (Exception e) {
                                Toaster.show("人脸验证失败:" + e.getMessage());
                            }
                        }
                    }).start();
                } else {//验证失败
                    Toaster.show("人脸验证失败:" + zimResponse.reason);
                }
                return true;
            }
        });
    }

    @Override
    public void onClick(View view) {
        if(view==authenticationBinding.tvSubmit){
            // The submit flow goes on only when FastClickUtil.isFastClick() returns true.
            if(FastClickUtil.isFastClick()){
                // An empty name or number after trimming shows a prompt and starts no network
                // work.
                if(TextUtils.isEmpty(authenticationBinding.etName.getText().toString().trim())){
                    ToastUtils.showLong("请输入姓名");
                }else if(TextUtils.isEmpty(authenticationBinding.etNumber.getText().toString().trim())){
                    ToastUtils.showLong("请输入证件号");
                }else{
                    getVerificationToken();
                }
            }
        }
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(mActivity)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(com.telrero.jushouhuo.farmmachine.R.color.white)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init();
        // Sizes the viewTop spacer to the status bar height, so content starts below the
        // transparent bar. The cast requires viewTop's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) authenticationBinding.viewTop.getLayoutParams();
        params.height = ImmersionBar.getStatusBarHeight(mContext);
        authenticationBinding.viewTop.setLayoutParams(params);
    }

    @Override
    public void applyAuth(BaseModel<Object> dataBaseModel) {
        Log.v("cj","applyAuth:"+GsonUtils.toJson(dataBaseModel));
        // Code 1 closes the screen. Any other code keeps it open and shows the server message.
        if(dataBaseModel.getCode()==1){
            ToastUtils.showLong("认证成功");
            finish();
        }else{
            ToastUtils.showLong("认证失败:"+dataBaseModel.getMsg());
        }
    }

    //获取token
    private String callGenRealPersonVerificationToken(String certificateName, String certificateNumber, String metaInfo) throws Exception {
        // Thrown before any request is built. getVerificationToken's catch turns it into a toast.
        if (client == null) {
            throw new RuntimeException("client初始化失败");
        }
        GenRealPersonVerificationTokenRequest request = new GenRealPersonVerificationTokenRequest();
        //姓名
        request.setCertificateName(certificateName);
        //证件号
        request.setCertificateNumber(certificateNumber);
        //刚才获得的metaInfo
        request.setMetaInfo(metaInfo);

        RuntimeOptions runtime = new RuntimeOptions();
        try {
            // The token is read through body, then data; this value is what verify passes to the
            // face SDK.
            return client.genRealPersonVerificationTokenWithOptions(request, runtime).getBody().getData().getVerificationToken();
        } catch (TeaException teaException) {
            // Shows a toast right away, logs a hint chosen by the error code, and then rethrows.
            // The caller's catch therefore shows a second toast.
            Toaster.show(""+teaException.getMessage());
            if ("InvalidAccessKeyId.NotFound".equals(teaException.getCode())) {
                Log.v("cj","请求报错，请检查您代码中的YOUR_ACCESS_KEY_ID和YOUR_ACCESS_KEY_SECRET是否已经修改正确。");
            } else if ("InvalidApi.NotPurchase".equals(teaException.getCode())) {
                Log.v("cj","请求报错，您的账号未开通视觉智能开放平台-人脸人体，请进行开通：https://common-buy.aliyun.com/?commodityCode=viapi_facebody_public_cn#/open");
            } else if ("Unauthorized".equals(teaException.getCode())) {
                Log.v("cj","请求报错，您的子账号未授予AliyunVIAPIFullAccess权限，请参考https://help.aliyun.com/document_detail/145025.html");
            } else {
                // 打印错误
                Log.v("cj",teaException.getMessage());
            }
            // Only TeaException is wrapped here; any other exception passes up to the caller
            // unchanged.
            throw new Exception("请求GenRealPersonVerificationToken失败:"+teaException.getMessage());
        }
    }

    //获取结果
    private GetRealPersonVerificationResultResponseBody.GetRealPersonVerificationResultResponseBodyData callGetRealPersonVerificationResult(String verificationToken) throws Exception {
        // Guards the result call the same way as the token call, so a missing client ends in the
        // "failed" toast.
        if (client == null) {
            throw new Exception("client初始化失败");
        }
        GetRealPersonVerificationResultRequest request = new GetRealPersonVerificationResultRequest();
        //获取token接口返回的verificationToken
        request.setVerificationToken(verificationToken);
        RuntimeOptions runtime = new RuntimeOptions();
        try {
            // Returns the data object whose getPassed decides whether the application is
            // submitted.
            return client.getRealPersonVerificationResultWithOptions(request, runtime).getBody().getData();
        } catch (TeaException teaException) {
            Log.v("cj","teaException:"+teaException.getMessage());
            throw new Exception("请求GetRealPersonVerificationResult失败:"+teaException.getMessage());
        }
    }
}
