/*
 * Runs the app against the stub server to check live orders. It covers MainActivity starting and
 * binding NotifyService, and the socket binding the logged-in user with the push registration id.
 * It also covers heartbeat pongs and reconnects, and the order popup from socket or push messages
 * being taken, refused or cancelled. Tests edit the server's order table under its lock, then poll
 * the main looper for server state, toasts and popups.
 */
package com.telrero.jushouhuo.farmmachine;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lxj.xpopup.core.BasePopupView;
import com.telrero.jushouhuo.farmmachine.mine.PersonalActivity;
import com.telrero.jushouhuo.farmmachine.service.NotifyService;
import com.telrero.jushouhuo.libbase.utils.SvrConf;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Live orders over the websocket (NotifyService) and push messages (PushMessageReceiver). */
public class LiveOrderTest extends AppTestCase {
    /**
     * Land address of order 201 in the server data; the pushed message carries it and the popup
     * must show it unchanged.
     */
    private static final String ADDRESS_201 = "河南省郑州市中牟县官渡镇官渡村";
    /**
     * Set by openMain or a test and closed in closeMain; a test that closes one itself sets the
     * field to null.
     */
    private ActivityController<MainActivity> main;
    private ServiceController<NotifyService> service;

    @After
    public void closeMain() {
        if (service != null) service.destroy();
        if (main != null) main.pause().stop().destroy();
    }

    /** Opens MainActivity and plays Android's part for the NotifyService it starts and binds. */
    private NotifyService openMain() {
        // Building the service first lets its binder be registered, so MainActivity's bindService
        // receives that binder as if Android had connected it.
        service = Robolectric.buildService(NotifyService.class);
        shadowOf(app()).setComponentNameAndServiceForBindService(
                new ComponentName(app(), NotifyService.class), service.get().onBind(null));
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // MainActivity must have asked to start NotifyService; that exact intent is then delivered
        // to create and onStartCommand with start id 1.
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(NotifyService.class.getName(), started.getComponent().getClassName());
        service.withIntent(started).create().startCommand(0, 1);
        return service.get();
    }

    /**
     * Linear search of the server's orders. It returns the live object, so edits change server
     * state, or null when no order has the id.
     */
    private static JsonObject order(int id) {
        synchronized (server) {
            for (JsonElement e : server.state().getAsJsonArray("orders")) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Sets the holder and the status; e.g. setOrder(202, 3, 2) gives the state "3/2". Tests give
     * orders to user 3 so that 201 is the order that pops up, and setOrder(201, 0, 1) reopens 201.
     */
    private static void setOrder(int id, int userId, int status) {
        synchronized (server) {
            order(id).addProperty("user_id", userId);
            order(id).addProperty("order_status", status);
        }
    }

    /**
     * Reads as user_id/order_status, e.g. "1/2" once user 1 has taken the order and "0/1" while it
     * is still open.
     */
    private static String orderState(int id) {
        synchronized (server) {
            return order(id).get("user_id").getAsString() + "/" + order(id).get("order_status").getAsString();
        }
    }

    /**
     * The server's record of a bound socket client, or null until that client id has bound; it is
     * copied so assertions read a snapshot.
     */
    private static JsonObject online(String clientId) {
        synchronized (server) {
            JsonElement link = server.state().getAsJsonObject("online").get(clientId);
            return link == null ? null : link.getAsJsonObject().deepCopy();
        }
    }

    /** The order popup (popup_order) shown over MainActivity, or null. */
    private BasePopupView orderPopup() {
        // Only MainActivity's decor view is searched, among its direct children, so a popup over
        // another screen is not found here.
        ViewGroup decor = (ViewGroup) main.get().getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            View child = decor.getChildAt(i);
            if (child instanceof BasePopupView && child.findViewById(R.id.tv_price) != null) return (BasePopupView) child;
        }
        return null;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * The title joins acres_served 9 and land_crop 小麦 into "9亩小麦", next to the price 270.00 and
     * the full address.
     */
    private static void assertShowsOrder201(BasePopupView popup) {
        assertEquals("9亩小麦", text(popup, R.id.tv_title));
        assertEquals("270.00", text(popup, R.id.tv_price));
        assertEquals(ADDRESS_201, text(popup, R.id.tv_address));
    }

    @Test
    public void theServiceBindsOnInitAndAPushedOrderIsTakenOnConfirm() throws Exception {
        // This account is user 1 on the stub server, as the bind checks below assert.
        loginAs("13800000001", "123456");
        setOrder(202, 3, 2);
        // With a token stored, the splash goes straight to the main screen, and by then
        // SvrConf.registration_id matches the push SDK's id.
        launch(SplashActivity.class);
        assertEquals(MainActivity.class.getName(), startedClass());
        String registrationId = JPushInterface.getRegistrationID(app());
        assertEquals(registrationId, SvrConf.registration_id);

        openMain();
        // ClientId is read on each check, since it is known only once the socket has opened.
        waitFor("bind on init", () -> online(SvrConf.ClientId) != null);
        assertEquals("1", online(SvrConf.ClientId).get("user_id").getAsString());
        assertEquals(registrationId, online(SvrConf.ClientId).get("registration_id").getAsString());
        waitFor("pong after the bind", () -> server.pongs().containsKey(SvrConf.ClientId));
        assertEquals("operator", server.pongs().get(SvrConf.ClientId).get("user_type").getAsString());
        assertEquals("1", server.pongs().get(SvrConf.ClientId).get("user_id").getAsString());
        assertTrue(SvrConf.isBind);

        // Once the user is bound, the server pushes open order 201 and the popup appears.
        waitFor("order popup", () -> orderPopup() != null);
        BasePopupView popup = orderPopup();
        assertShowsOrder201(popup);
        // Confirming takes the order: user 1 holds it with status 2 and machine 1, the success
        // toast shows, and the popup closes.
        tap(popup.findViewById(R.id.tv_confirm));
        waitFor("order taken", () -> "接单成功".equals(lastToast()));
        assertEquals("1/2", orderState(201));
        assertEquals("1", order(201).get("machine_id").getAsString());
        assertFalse(popup.isShow());

        // Destroying the screen must unbind its conn; main is cleared so closeMain does not
        // destroy it again.
        main.pause().stop().destroy();
        assertTrue(shadowOf(app()).getUnboundServiceConnections().contains(main.get().conn));
        main = null;
    }

    @Test
    public void theHeartbeatSendsPongEveryTenSecondsAndReconnectsAClosedSocket() throws Exception {
        loginAs("13800000001", "123456");
        setOrder(201, 3, 2);
        setOrder(202, 3, 2);
        // initLow sets up push, which supplies the registration id that the bind needs.
        MyApplication.getInstance().initLow();
        idle();
        NotifyService notify = openMain();
        waitFor("pong after the bind", () -> server.pongs().containsKey(SvrConf.ClientId));
        String clientId = SvrConf.ClientId;
        // Keeps the bind's pong object; a later pong replaces it in the map, which assertSame and
        // != detect.
        JsonObject bindPong = server.pongs().get(clientId);

        // Nine seconds of looper time, plus a real pause for socket traffic, bring no new pong, so
        // the period is longer than nine seconds.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        Thread.sleep(300);
        assertSame(bindPong, server.pongs().get(clientId));
        // The tenth second triggers the heartbeat pong, which also carries the registration id.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitFor("heartbeat pong", () -> server.pongs().get(clientId) != bindPong);
        assertEquals(SvrConf.registration_id, server.pongs().get(clientId).get("registration_id").getAsString());

        notify.client.closeBlocking();
        waitFor("socket closed", () -> !server.clientIds().contains(clientId));
        // The next heartbeat tick finds the socket closed and reconnects; the new client id binds
        // as user 1 again.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        waitFor("reconnected and bound again", () -> !clientId.equals(SvrConf.ClientId) && online(SvrConf.ClientId) != null);
        assertEquals("1", online(SvrConf.ClientId).get("user_id").getAsString());

        // A second start closes the open socket and binds on a new one.
        String reconnectedId = SvrConf.ClientId;
        service.startCommand(0, 2);
        waitFor("old socket closed", () -> !server.clientIds().contains(reconnectedId));
        waitFor("bound on the new socket", () -> !reconnectedId.equals(SvrConf.ClientId) && online(SvrConf.ClientId) != null);

        // Once the service is gone, its heartbeat opens no socket again.
        service.destroy();
        service = null;
        // A full heartbeat period runs, and the client field must have stayed null.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertNull(notify.client);
    }

    /**
     * The service cannot be bound, so MainActivity never gets its binder. The socket's bind reply
     * must still set isBind without any error reaching RxJava's handler.
     */
    @Test
    public void aBindReplyBeforeTheServiceIsConnectedStillBinds() throws Exception {
        loginAs("13800000001", "123456");
        MyApplication.getInstance().initLow();
        idle();
        shadowOf(app()).declareComponentUnbindable(new ComponentName(app(), NotifyService.class));
        openMain();
        assertEquals("[]", crashesDuring(() -> waitFor("bind on init", () -> SvrConf.isBind)).toString());
    }

    @Test
    public void aServiceStartedWithNoScreenShowsTheOrderOnceTheAppIsOpened() throws Exception {
        loginAs("13800000001", "123456");
        setOrder(202, 3, 2);
        MyApplication.getInstance().initLow();
        // Screens of earlier tests are closed: no screen is open when the system starts the service.
        ActivityUtils.finishAllActivities();
        idle();
        Robolectric.buildService(NotifyService.class).create().destroy();
        // Started with start id 1 and no screen open, as the system would start it; the binder is
        // registered afterwards for MainActivity.
        service = Robolectric.buildService(NotifyService.class).create().startCommand(0, 1);
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), NotifyService.class), service.get().onBind(null));
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // A second start after MainActivity exists must put the order popup on that screen.
        service.startCommand(0, 2);
        waitFor("order popup", () -> orderPopup() != null);
        assertShowsOrder201(orderPopup());
    }

    @Test
    public void cancelTheCountdownOrARefusalClosesThePopup() throws Exception {
        loginAs("13800000001", "123456");
        setOrder(202, 3, 2);
        MyApplication.getInstance().initLow();
        idle();
        openMain();
        waitFor("order popup", () -> orderPopup() != null);
        BasePopupView popup = orderPopup();
        TextView cancel = popup.findViewById(R.id.tv_cancel_order);
        assertEquals("取消(11秒)", cancel.getText().toString());
        // Cancelling closes the popup and leaves 201 open at 0/1.
        tap(cancel);
        assertFalse(popup.isShow());
        assertEquals("0/1", orderState(201));

        // The push service connecting again binds again, and the server pushes the still open order.
        MyApplication.getInstance().initLow();
        // The same popup object is shown again, so the saved reference stays valid.
        waitFor("order pushed again", popup::isShow);
        assertShowsOrder201(popup);
        // 11 minus 5 seconds gives the label 6.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("取消(6秒)", cancel.getText().toString());
        // Six more seconds run the countdown out: the popup closes itself and the order stays
        // open.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertFalse(popup.isShow());
        assertEquals("0/1", orderState(201));

        // Shown over whichever screen is on top when the order arrives.
        PersonalActivity personal = launch(PersonalActivity.class);
        MyApplication.getInstance().initLow();
        waitFor("order pushed again", popup::isShow);
        assertSame(personal.getWindow().getDecorView(), popup.getParent());
        // Giving 201 to user 3 first makes the server refuse the confirm; the toast shows the
        // refusal and 201 stays 3/2.
        setOrder(201, 3, 2);
        tap(popup.findViewById(R.id.tv_confirm));
        waitFor("refusal", () -> "接单失败：该订单已被接单".equals(lastToast()));
        assertFalse(popup.isShow());
        assertEquals("3/2", orderState(201));
    }

    @Test
    public void thePushServiceBindsTheUserAndItsOrderMessageIsTakenOnConfirm() throws Exception {
        loginAs("13800000001", "123456");
        setOrder(201, 3, 2);
        setOrder(202, 3, 2);
        openMain();
        waitFor("client id", () -> !SvrConf.ClientId.isEmpty());
        idle();
        // A real pause for socket traffic before checking that no bind happened.
        Thread.sleep(300);
        assertNull("no registration id yet, so no bind", online(SvrConf.ClientId));

        // initLow gives the push registration id, and the app binds with it on the open socket.
        MyApplication.getInstance().initLow();
        waitFor("bind on initJPush", () -> online(SvrConf.ClientId) != null);
        assertEquals(JPushInterface.getRegistrationID(app()), online(SvrConf.ClientId).get("registration_id").getAsString());
        waitFor("pong after the bind", () -> server.pongs().containsKey(SvrConf.ClientId));

        // A message of another type and a cut-off JSON text must open no popup.
        JPushInterface.deliverCustomMessage(app(), "{\"type\":\"notice\",\"data\":{\"order_id\":\"201\"}}");
        JPushInterface.deliverCustomMessage(app(), "{\"type\":");
        idle();
        assertNull(orderPopup());
        setOrder(201, 0, 1);
        // A pushOrderToOperator message carries the ReceiveData fields and shows the popup at
        // once.
        JPushInterface.deliverCustomMessage(app(), "{\"type\":\"pushOrderToOperator\",\"data\":{\"acres_served\":\"9\","
                + "\"land_crop\":\"小麦\",\"amount\":\"270.00\",\"land_adress\":\"" + ADDRESS_201 + "\",\"order_id\":\"201\",\"machine_id\":\"1\"}}");
        idle();
        BasePopupView popup = orderPopup();
        assertNotNull(popup);
        assertShowsOrder201(popup);
        tap(popup.findViewById(R.id.tv_confirm));
        waitFor("order taken", () -> "接单成功".equals(lastToast()));
        assertEquals("1/2", orderState(201));
        assertFalse(popup.isShow());
    }
}
