/*
 * Receives JPush callbacks, logs each one, and stores the registration id in SvrConf when it is
 * issued or when the connection comes up. A custom message whose JSON type is pushOrderToOperator
 * fills the shared receiveData field and opens an order popup, which is built once from the top
 * activity. While that popup is showing, further custom messages are not parsed. The popup fills
 * its text from receiveData in onShow and runs an 11-second countdown that closes it. Confirming
 * calls the receiveOrder API with the order and machine ids and closes the popup with a toast
 * whatever the server answers.
 */
package com.telrero.jushouhuo.farmmachine.receiver;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telrero.jushouhuo.farmmachine.ApiServer;
import com.telrero.jushouhuo.farmmachine.R;
import com.telrero.jushouhuo.farmmachine.websocket.bean.ReceiveData;
import com.telrero.jushouhuo.farmmachine.websocket.bean.ReceiveInfo;
import com.telrero.jushouhuo.farmmachine.websocket.bean.ReceiveMsg;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.telrero.jushouhuo.libbase.utils.SvrConf;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "cj";
    /**
     * Built lazily on the first custom message and reused afterwards; whether it is showing
     * decides if a new message is parsed at all.
     */
    private BasePopupView orderPopup;
    /**
     * Looked up in the popup's onCreated, so they stay null until the popup is first created;
     * onShow and the timer only touch them after that.
     */
    private TextView tvTitle, tvAddress, tvCancelOrder, tvPrice;
    /**
     * A single instance, re-posted with type initJPush on every connect, so subscribers receive
     * the same object each time.
     */
    private ReceiveMsg receiveMsg = new ReceiveMsg();
    private ReceiveInfo receiveInfo = new ReceiveInfo();
    /**
     * Holds the order from the latest accepted push; onShow and the confirm action both read it,
     * so it must be set before orderPopup.show().
     */
    private ReceiveData receiveData = new ReceiveData();
    /**
     * @param context   Context
     * @param customMessage 推送的自定义消息
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.d(TAG,"极光-自定义消息接收:"+ GsonUtils.toJson(customMessage));
        try {
            if (orderPopup==null) initOrderPopup();
            // A message that arrives while an order is on screen is not parsed, so the displayed
            // order and its data stay unchanged.
            if (!orderPopup.isShow()){
                receiveInfo =  GsonUtils.fromJson(customMessage.message,ReceiveInfo.class);
                // Other message types are parsed but trigger nothing, though receiveInfo still
                // keeps the last parsed value.
                if ("pushOrderToOperator".equals(receiveInfo.getType())){
                    receiveData = receiveInfo.getData();
                    orderPopup.show();
                }
            }
        } catch (Exception e) {
            // A bad push is dropped rather than crashing the app.
            Log.e(TAG, "极光-自定义消息无法处理", e);
        }
    }

    /**
     * @param context   Context
     * @param notificationMessage 推送的通知消息
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.d(TAG,"极光-通知消息接收:"+GsonUtils.toJson(notificationMessage));
    }

    /**
     * @param context   Context
     * @param notificationMessage 点击的通知消息
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Log.d(TAG,"极光-点击通知消息:"+GsonUtils.toJson(notificationMessage));
    }

    /**
     * @param context   Context
     * @param notificationMessage 清除的通知消息
     */
    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.d(TAG,"极光-清除通知消息:"+GsonUtils.toJson(notificationMessage));
    }

    /**
     * @param context
     * @param registrationId 设备的id，可用于测试推送
     */
    @Override
    public void onRegister(Context context, String registrationId) {
        Log.d(TAG,"极光-注册成功:"+registrationId);
        // NotifyService sends this value as registration_id in every heartbeat.
        SvrConf.registration_id = registrationId;
    }

    @Override
    public void onConnected(Context context, boolean connected) {
        Log.d(TAG,"极光-长连接状态变化-是否在线:"+connected);
        if (connected) {
            // Refreshed from JPushInterface on each connect, not only in onRegister; EventBus
            // subscribers are then told with type initJPush.
            SvrConf.registration_id = JPushInterface.getRegistrationID(context);
            receiveMsg.setType("initJPush");
            EventBus.getDefault().post(receiveMsg);
        }
    }

    private void initOrderPopup(){
        // Anchored to whichever activity is on top when the first order arrives;
        // enableShowWhenAppBackground lets it appear while the app is in the background.
        // dismissOnTouchOutside(false) leaves cancel, confirm and the countdown as the only ways
        // to close it. asConfirm takes the title and content (overwritten in onShow), empty button
        // labels, the confirm listener, no cancel listener, a visible cancel button, and the
        // popup_order layout whose views onCreated looks up.
        orderPopup = new XPopup.Builder(ActivityUtils.getTopActivity()).enableShowWhenAppBackground(true).setPopupCallback(new SimpleCallback(){
            @Override
            public void onCreated(BasePopupView popupView) {
                super.onCreated(popupView);
                tvTitle = popupView.findViewById(R.id.tv_title);
                tvPrice = popupView.findViewById( R.id.tv_price);
                tvAddress = popupView.findViewById(R.id.tv_address);
                tvCancelOrder = popupView.findViewById(R.id.tv_cancel_order);

                tvCancelOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The timer is stopped before the manual close so onFinish cannot fire
                        // afterwards; onDismiss cancels it again, which does no harm.
                        mCountDownTimer.cancel();
                        orderPopup.dismiss();
                    }
                });

            }

            @Override
            public void onShow(BasePopupView popupView) {
                super.onShow(popupView);
                // Starting the countdown on show rather than on creation gives each order its own
                // full 11000 ms.
                mCountDownTimer.start();

                // For example, acres_served 13 and land_crop 小麦 show as 13亩小麦.
                tvTitle.setText(receiveData.getAcres_served()+"亩"+receiveData.getLand_crop());
                tvPrice.setText(receiveData.getAmount()+"");
                tvAddress.setText(receiveData.getLand_adress()+"");
            }
            @Override
            public void onDismiss(BasePopupView popupView) {
                // Every close path passes through here, so no dismissed popup leaves a running
                // timer behind to keep updating its cancel label.
                mCountDownTimer.cancel();
                super.onDismiss(popupView);
            }

        }).dismissOnTouchOutside(false).asConfirm("13亩小麦", "报价",
                    "", "",
                    () ->{
                        // Runs when confirm is pressed; the ids are sent as strings built from
                        // receiveData as it is at that moment.
                        HashMap<String,Object> map = new HashMap<>();
                        map.put("order_id", receiveData.getOrder_id()+"");
                        map.put("machine_id", receiveData.getMachine_id()+"");
                        // The request runs on an IO thread and reports on the main thread, where
                        // the toast and the dismiss can safely touch the UI.
                        new CompositeDisposable().add(ApiRetrofit.getInstance(ApiServer.class).receiveOrder(map).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(new BaseObserver<Object>(null) {
                                    @Override
                                    public void onSuccess(BaseModel<Object> baseModel) {
                                        // A code of 1 counts as accepted; any other code shows the
                                        // server's msg, and both branches close the popup.
                                        if (baseModel.getCode() == 1){
                                            ToastUtils.showLong("接单成功");
                                            orderPopup.dismiss();
                                        }else{
                                            ToastUtils.showLong("接单失败："+baseModel.getMsg());
                                            orderPopup.dismiss();
                                        }
                                    }
                                }));
                    }, null, false, R.layout.popup_order);

    }

    /**
     * 11000 ms in total with a tick every 1000 ms; the label shows whole seconds, so 4500 ms
     * remaining reads 取消(4秒) because the division truncates.
     */
    private CountDownTimer mCountDownTimer = new CountDownTimer(11000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvCancelOrder.setText("取消(" + millisUntilFinished / 1000 + "秒)");
        }

        @Override
        public void onFinish() {
            // Closes an order the user neither took nor cancelled once the count runs out.
            if (orderPopup.isShow()) {
                orderPopup.dismiss();
            }
        }
    };
}
