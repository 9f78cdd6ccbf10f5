/*
 * Keeps a WebSocket to the server open from a started, bindable service and shows an order popup
 * when the server pushes an order. onStartCommand replaces any existing client and connects on a
 * background thread. A main-thread Handler then runs a heartbeat every 10 seconds: it sends a pong
 * with location, platform, user id and JPush registration id, reconnects a closed client, or
 * creates one if there is none. Every incoming message is posted to EventBus as a ReceiveMsg;
 * messages of type pushOrderToOperator also store their data in receiveData and show the popup on
 * the main thread. The popup, countdown and confirm request work as in PushMessageReceiver, with
 * receiveData shared between the socket thread and the UI.
 */
package com.telrero.jushouhuo.farmmachine.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.telrero.jushouhuo.farmmachine.ApiServer;
import com.telrero.jushouhuo.farmmachine.R;
import com.telrero.jushouhuo.farmmachine.websocket.JWebSocketClient;
import com.telrero.jushouhuo.farmmachine.websocket.bean.ReceiveData;
import com.telrero.jushouhuo.farmmachine.websocket.bean.ReceiveMsg;
import com.telrero.jushouhuo.farmmachine.websocket.bean.SendPing;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseContent;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.telrero.jushouhuo.libbase.utils.SvrConf;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.net.URI;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.enums.ReadyState;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

public class NotifyService extends Service {
    /**
     * Delay between heartbeats: 10 * 1000 ms, that is 10 seconds.
     */
    private static final long HEART_BEAT_RATE = 10 * 1000;
    /**
     * Public so that code holding the service can reach the connection; it is replaced on every
     * start and whenever a heartbeat finds it null.
     */
    public JWebSocketClient client;
    private BasePopupView orderPopup;
    private SendPing sendPing;
    private ReceiveMsg receiveMsg;
    /**
     * Written on the WebSocket thread when an order arrives, and read on the main thread by onShow
     * and the confirm action.
     */
    private ReceiveData receiveData;
    private final IBinder mBinder = new LocalBinder();
    private TextView tvTitle, tvAddress, tvCancelOrder, tvPrice, tvConfirm;

    /**
     * Returned from onBind so a client in the same process can get this service directly, for
     * example to call sendMsg.
     */
    public class LocalBinder extends Binder {
        public NotifyService getService() {
            return NotifyService.this;
        }
    }

    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        receiveMsg = new ReceiveMsg();
        receiveData = new ReceiveData();
        sendPing = new SendPing();
        // The first heartbeat runs 10 seconds after creation; if the service was only bound and
        // never started, that heartbeat is what creates the client.
        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
        // With no activity to host it (a sticky restart), the popup is built when an order comes.
        if (ActivityUtils.getTopActivity() != null) initOrderPopup();
    }

    /**
     * Created while the service is constructed on the main thread, so everything posted here, the
     * heartbeat and the popup display alike, runs on the main thread.
     */
    private Handler mHandler = new Handler();

    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (client != null) {
                // A closed client is reconnected in place rather than replaced.
                if (client.isClosed()) {
                    reconnectWs();
                } else {
                    sendPing.setType("pong");
                    // A longitude of exactly "0.000000" counts as no fix, and both coordinates are
                    // then sent as empty strings.
                    if (!SvrConf.Longitude.equals("0.000000")) {
                        sendPing.setLatitude(SvrConf.Latitude + "");
                        sendPing.setLongitude(SvrConf.Longitude + "");
                    } else {
                        sendPing.setLatitude("");
                        sendPing.setLongitude("");
                    }
                    sendPing.setUser_type(BaseContent.getPlatform());
                    sendPing.setUser_id(SPStaticUtils.getString("user_id"));
                    sendPing.setRegistration_id(SvrConf.registration_id);
                    // Only logged, not sent, by sendMsg if the socket is not OPEN yet, for example
                    // while connectBlocking is still waiting.
                    sendMsg(GsonUtils.toJson(sendPing) + "");
                }
            } else {
                client = null;
                initSocketClient("");
            }
            // Re-posted after every branch; reconnectWs clears pending callbacks before this line
            // runs, so exactly one heartbeat stays queued.
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // A new start opens a new connection; the old one is closed, not left open.
        if (client != null) client.close();
        initSocketClient("");
        //系统内存不够，会回收某些服务，返回start_sticky使其尽可能复活，以持续为UI提供服务。
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the queued heartbeat so it cannot run after destruction and open a new client.
        mHandler.removeCallbacks(heartBeatRunnable);
        try {
            if (client != null) client.close();
            client = null;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void initSocketClient(String url) {
        // The address comes from BaseContent.Ws_Host and SvrConf.mrsPort, so both must be set
        // before this runs.
        URI uri = URI.create("ws://" + BaseContent.Ws_Host + ":" + SvrConf.mrsPort);
        client = new JWebSocketClient(uri) {
            @Override
            public void onMessage(String message) {
                Log.e("cj", "长链接收到的消息：" + message);
                receiveMsg = new Gson().fromJson(message, ReceiveMsg.class);
                // Every message reaches EventBus subscribers whatever its type; the raw JSON is
                // then parsed a second time to pick out orders.
                EventBus.getDefault().post(receiveMsg);
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    if (jsonObject.has("type")) {
                        if ("pushOrderToOperator".equals(jsonObject.get("type"))) {
                            Log.d("cj", "pushOrderToOperator");
                            // getString returns the data value as JSON text, which Gson then maps
                            // to ReceiveData.
                            receiveData = new Gson().fromJson(jsonObject.getString("data"), ReceiveData.class);
                            mHandler.post(() -> {
                                // A service has no activity of its own, so the popup is built here
                                // only if an activity is on top; if none is, the order is not
                                // displayed.
                                if (orderPopup == null && ActivityUtils.getTopActivity() != null) initOrderPopup();
                                if (orderPopup != null) orderPopup.show();
                            });
                        }
                    }

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onOpen(ServerHandshake handshakedata) {
                super.onOpen(handshakedata);
                Log.d("cj", "websocket连接成功");
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                super.onClose(code, reason, remote);
                Log.d("cj", "websocket断开连接:" + reason);
            }
        };
        // Starts the handshake on another thread and returns at once, so the client may not be
        // OPEN when this method ends.
        connect();
    }

    /**
     * 连接websocket
     */
    private void connect() {
        new Thread() {
            @Override
            public void run() {
                try {
                    //connectBlocking多出一个等待操作，会先连接再发送，否则未连接发送会报错
                    client.connectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    public void sendMsg(String msg) {
        if (null != client) {
            // Messages are not queued: anything sent while the socket is connecting or closed is
            // only logged.
            if (client.getReadyState().equals(ReadyState.OPEN)) {
                Log.d("cj", "发送的消息：" + msg);
                client.send(msg);
            } else {
                Log.d("cj", "!OPEN");
            }
        }
    }

    //开启重连
    private void reconnectWs() {
        mHandler.removeCallbacks(heartBeatRunnable);
        // reconnectBlocking waits for the new handshake, so it runs on its own thread while the
        // main-thread heartbeat carries on.
        new Thread() {
            @Override
            public void run() {
                try {
                    Log.d("cj", "开启重连");
                    client.reconnectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    private void initOrderPopup() {
        // Needs a top activity; both callers check for one first.
        orderPopup = new XPopup.Builder(ActivityUtils.getTopActivity()).enableShowWhenAppBackground(true).setPopupCallback(new SimpleCallback() {
            @Override
            public void onCreated(BasePopupView popupView) {
                super.onCreated(popupView);
                tvTitle = popupView.findViewById(R.id.tv_title);
                tvPrice = popupView.findViewById(R.id.tv_price);
                tvAddress = popupView.findViewById(R.id.tv_address);
                tvCancelOrder = popupView.findViewById(R.id.tv_cancel_order);
                tvConfirm = popupView.findViewById(R.id.tv_confirm);

                tvCancelOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mCountDownTimer.cancel();
                        orderPopup.dismiss();
                    }
                });


            }

            @Override
            public void onShow(BasePopupView popupView) {
                super.onShow(popupView);
                // Each shown order restarts the 11-second countdown.
                mCountDownTimer.start();

                tvTitle.setText(receiveData.getAcres_served() + "亩" + receiveData.getLand_crop());
                tvPrice.setText(receiveData.getAmount() + "");
                tvAddress.setText(receiveData.getLand_adress() + "");
            }

            @Override
            public void onDismiss(BasePopupView popupView) {
                mCountDownTimer.cancel();
                super.onDismiss(popupView);
            }

        }).dismissOnTouchOutside(false).asConfirm("13亩小麦", "报价",
                "", "",
                () -> {
                    HashMap<String, Object> map = new HashMap<>();
                    // receiveData is read when confirm is pressed, so an order stored by onMessage
                    // in the meantime is the one sent.
                    map.put("order_id", receiveData.getOrder_id() + "");
                    map.put("machine_id", receiveData.getMachine_id() + "");
                    new CompositeDisposable().add(ApiRetrofit.getInstance(ApiServer.class).receiveOrder(map).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new BaseObserver<Object>(null) {
                                @Override
                                public void onSuccess(BaseModel<Object> baseModel) {
                                    // Code 1 means accepted; any other code shows the server's
                                    // msg, and the popup closes either way.
                                    if (baseModel.getCode() == 1) {
                                        ToastUtils.showLong("接单成功");
                                        orderPopup.dismiss();
                                    } else {
                                        ToastUtils.showLong("接单失败：" + baseModel.getMsg());
                                        orderPopup.dismiss();
                                    }
                                }
                            }));
                }, null, false, R.layout.popup_order);
    }

    /**
     * 11000 ms with a tick every 1000 ms; the cancel label counts down in whole seconds,
     * truncated.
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
