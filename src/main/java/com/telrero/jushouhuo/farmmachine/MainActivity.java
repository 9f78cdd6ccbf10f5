/*
 * Runs the main screen: a three-page ViewPager2 holding the home page, the reservation orders and
 * the web shop, switched only through the tab bar. It starts and binds NotifyService and receives
 * socket messages over EventBus while started. When the client id and push registration id are
 * both known, it asks MainPresenter to bind the user online. On success it sends a pong through
 * the service. At startup it also shows a popup asking for the overlay permission when that
 * permission is missing.
 */
package com.telrero.jushouhuo.farmmachine;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telrero.jushouhuo.farmmachine.databinding.ActivityMainBinding;
import com.telrero.jushouhuo.farmmachine.home.HomeFragment;
import com.telrero.jushouhuo.farmmachine.home.bean.BindUserMsg;
import com.telrero.jushouhuo.farmmachine.home.presenter.MainPresenter;
import com.telrero.jushouhuo.farmmachine.home.view.MainView;
import com.telrero.jushouhuo.farmmachine.mine.PersonalActivity;
import com.telrero.jushouhuo.farmmachine.mine.SettingActivity;
import com.telrero.jushouhuo.farmmachine.order.OrderFutureFragment;
import com.telrero.jushouhuo.farmmachine.service.NotifyService;
import com.telrero.jushouhuo.farmmachine.websocket.bean.ReceiveMsg;
import com.telrero.jushouhuo.farmmachine.websocket.bean.SendPing;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BaseContent;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.utils.SvrConf;
import com.telrero.jushouhuo.libbase.webview.WebFragment;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<MainPresenter> implements View.OnClickListener, MainView {
    private static String TAG = "MainActivity";
    private ActivityMainBinding mainBinding;
    /**
     * Set only in onServiceConnected, so it is null until the binding completes.
     */
    private NotifyService notifyService;
    private ArrayList<Fragment> mFragments;
    /**
     * Tab titles, which must stay in the same order as mFragments.
     */
    private final ArrayList<String> titles = new ArrayList<>();
    /**
     * One SendPing instance is reused; each successful bind overwrites its fields before sending.
     */
    private SendPing sendPing = new SendPing();
    /**
     * Built in initPopup, which must run before initPermission uses it.
     */
    private BasePopupView myPopup;


    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initData() {
        // Both icons route to onClick, which tells them apart by view identity.
        mainBinding.ivHomeNotify.setOnClickListener(this);
        mainBinding.ivHomePerson.setOnClickListener(this);

        mFragments = new ArrayList<>();
        WebFragment webHomeFrag = new WebFragment();
        Bundle bundleHome = new Bundle();
        // WebFragment reads these two argument keys to choose its load mode and the URL to open.
        bundleHome.putString("webLoadModel", "homePage");
        bundleHome.putString("webUrl", AppWebUrl.SHOP_INDEX);

        webHomeFrag.setArguments(bundleHome);
        // The order in which fragments are added sets the tab positions: 0 home, 1 reservation, 2
        // shop.
        mFragments.add(new HomeFragment());
        mFragments.add(new OrderFutureFragment());
        mFragments.add(webHomeFrag);
        mainBinding.vp.setAdapter(new MainVpAdapter(getSupportFragmentManager(), getLifecycle()));
        // Swiping is disabled, so pages change only through the tab bar.
        mainBinding.vp.setUserInputEnabled(false);
        titles.add("首页");
        titles.add("预约");
        titles.add("商城");

        mainBinding.tab.setViewPager2(mainBinding.vp, titles);
        mainBinding.tab.setSnapOnTabClick(true);
        // initPopup must come before initPermission, because initPermission calls
        // myPopup.isDismiss().
        bindService();
        initPopup();
        initPermission();
    }

    private void initPermission() {
        // 悬浮窗权限未开启
        if (!XXPermissions.isGranted(this, Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            // The popup is shown only if the permission is missing and the popup is not already on
            // screen.
            if (myPopup.isDismiss()) myPopup.show();
        }
    }

    private void bindService() {
        // The userId extra carries whatever SvrConf.ClientId holds at this moment.
        Intent intent = new Intent(this, NotifyService.class);
        intent.putExtra("userId", SvrConf.ClientId);
        // Starting the service first matters because bindService is called with flag 0 (no
        // BIND_AUTO_CREATE), which connects only to a service that already exists.
        startService(intent);
        bindService(intent, conn, 0);
    }

    /**
     * 服务
     */
    ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            //通过IBinder获取Service对象，实现Activity与Service的绑定
            notifyService = ((NotifyService.LocalBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding does not stop the service, because it was also started with startService.
        unbindService(conn);
    }


    @Override
    protected View getViewBinding() {
        mainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        return mainBinding.getRoot();
    }


    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Registering here and unregistering in onStop means ReceiveMsg events are delivered
            // only while the activity is started. Any EventBus failure is rethrown, so it still
            // crashes.
            EventBus.getDefault().register(this);//绑定订阅者
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            EventBus.getDefault().unregister(this);//解绑订阅者
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceiveMsg msg) {
        Log.d("cj", "onMessageEvent:" + GsonUtils.toJson(msg));
        // On "init", the client id is always stored, but the bind request goes out only if a
        // registration id is already known.
        if (msg.getType().equals("init")) {
            SvrConf.ClientId = msg.getClient_id() + "";
            // The registration id counts as known only when it has more than two characters; for
            // example "" or "ab" skips the bind.
            if (SvrConf.registration_id.length() > 2) {
                mPresenter.bindUserOnline(SvrConf.ClientId + "", SvrConf.registration_id + "");
                Log.v("cj", "init-ClientId:" + SvrConf.ClientId);
                Log.v("cj", "init-registration_id:" + SvrConf.registration_id);
            }
        } else if (msg.getType().equals("ping")) {
            // A ping retries the bind only while unbound, and it uses the stored SvrConf.ClientId
            // rather than the id in the ping.
            if (!SvrConf.isBind && msg.getClient_id() != null && SvrConf.registration_id.length() > 2) {
                mPresenter.bindUserOnline(SvrConf.ClientId + "", SvrConf.registration_id + "");
                Log.v("cj", "ping-ClientId:" + SvrConf.ClientId);
                Log.v("cj", "ping-registration_id:" + SvrConf.registration_id);
            }
        }
        // If the registration id was still too short at "init", this later message binds using the
        // ClientId stored then.
        if (msg.getType().equals("initJPush")) {
            if (SvrConf.registration_id.length() > 2) {
                mPresenter.bindUserOnline(SvrConf.ClientId + "", SvrConf.registration_id + "");
                Log.v("cj", "initJPush-ClientId:" + SvrConf.ClientId);
                Log.v("cj", "initJPush-registration_id:" + SvrConf.registration_id);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mainBinding.ivHomePerson) {
            startActivity(new Intent(this, PersonalActivity.class));
        } else if (v == mainBinding.ivHomeNotify) {
            // The ivHomeNotify icon opens SettingActivity.
            startActivity(new Intent(this, SettingActivity.class));
        }
    }


    /**
     * Returns the prebuilt instances from mFragments instead of creating new fragments, so each
     * position always gets the same object.
     */
    class MainVpAdapter extends FragmentStateAdapter {

        public MainVpAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getItemCount() {
            return mFragments.size();
        }
    }

    @Override
    public void bindUserOnline(BaseModel<BindUserMsg> result) {
        Log.d("cj", "bindUserOnline:" + GsonUtils.toJson(result));
        // Code 1 means success; setting isBind stops the retries in the ping branch of
        // onMessageEvent.
        if (result.getCode() == 1) {
            SvrConf.isBind = true;
            sendPing.setType("pong");
            // A longitude of "0.000000" is taken as no location, so both coordinates are sent as
            // empty strings.
            if (!SvrConf.Longitude.equals("0.000000")) {
                sendPing.setLatitude(SvrConf.Latitude + "");
                sendPing.setLongitude(SvrConf.Longitude + "");
            } else {
                sendPing.setLatitude("");
                sendPing.setLongitude("");
            }
            sendPing.setUser_type(BaseContent.getPlatform());
            // The user id is read from SPStaticUtils under the key "user_id".
            sendPing.setUser_id(SPStaticUtils.getString("user_id"));
            // notifyService stays null until onServiceConnected has run; the heartbeat then sends the pong.
            if (notifyService != null) notifyService.sendMsg(GsonUtils.toJson(sendPing) + "");
        } else {
            // Clearing the flag lets the next ping retry the bind.
            SvrConf.isBind = false;
        }

    }

    private void initPopup() {
        // The confirm callback starts the overlay-permission request; cancelling or tapping
        // outside only closes the popup.
        myPopup = new XPopup.Builder(mContext)
                .dismissOnTouchOutside(true)
                .asConfirm("尚未开启悬浮窗权限！\n可能会导致接收订单失败!", "取消", "", "", () -> {
                            XXPermissions.with(this).permission(Manifest.permission.SYSTEM_ALERT_WINDOW)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            // Only a partial grant shows a warning; a full grant
                                            // does nothing more.
                                            if (!all) {
                                                Log.d("cj", "权限未正常授予，即时订单可能会接收不到");
                                                ToastUtils.showShort("权限未正常授予，即时订单可能会接收不到");
                                                return;
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            // If the user refused permanently, the app settings
                                            // page is opened so the permission can be granted by
                                            // hand.
                                            if (never) {
                                                Log.d("cj", "被永久拒绝授权，请手动授予悬浮窗权限");
                                                ToastUtils.showShort("被永久拒绝授权，请手动授予悬浮窗权限");
                                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                                XXPermissions.startPermissionActivity(mContext, permissions);
                                            } else {
                                                Log.d("cj", "获取弹窗提示权限失败");
                                                ToastUtils.showShort("获取弹窗提示权限失败");
                                            }
                                        }
                                    });
                        }, null, false, R.layout.popup_location);
    }

}
