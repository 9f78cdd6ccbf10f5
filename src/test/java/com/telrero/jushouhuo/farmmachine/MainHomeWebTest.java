/*
 * Covers the main screen after login: its three tabs and pager, the NotifyService it starts and
 * binds, the overlay-permission prompt, the home machine spinner with its server-side default, the
 * popup shown to users without machines, and pages loaded in WebViews. openMain registers a binder
 * for NotifyService before building MainActivity, so the activity's bind has something to connect
 * to. The spinner tests read default flags back from the shared server state to see what a pick
 * sent.
 */
package com.telrero.jushouhuo.farmmachine;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.maps2d.MapView;
import com.google.gson.JsonElement;
import com.telrero.jushouhuo.farmmachine.login.LoginActivity;
import com.telrero.jushouhuo.farmmachine.mine.FarmchineListActivity;
import com.telrero.jushouhuo.farmmachine.mine.PersonalActivity;
import com.telrero.jushouhuo.farmmachine.mine.SettingActivity;
import com.telrero.jushouhuo.farmmachine.order.OrderFutureFragment;
import com.telrero.jushouhuo.farmmachine.order.OrderSettingActivity;
import com.telrero.jushouhuo.farmmachine.service.NotifyService;
import com.telrero.jushouhuo.libbase.network.BaseContent;
import com.telrero.jushouhuo.libbase.webview.WebActivity;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen, home (machines, add popup, map) and the web pages. */
public class MainHomeWebTest extends AppTestCase {
    /**
     * Texts the tests look for to tell whether the overlay prompt or the no-machines popup is
     * showing.
     */
    private static final String OVERLAY_TIP = "尚未开启悬浮窗权限！\n可能会导致接收订单失败!";
    private static final String NO_MACHINES = "暂无农机，去添加农机";

    /** Opens MainActivity, playing Android's part for the NotifyService it starts and binds. */
    private static ActivityController<MainActivity> openMain(Intent intent) {
        // Robolectric does not bind real services; registering the binder from a built
        // NotifyService's onBind lets MainActivity's bindService call reach its connection.
        // setup() then runs create, start and resume, and idle drains the work they post.
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), NotifyService.class),
                Robolectric.buildService(NotifyService.class).get().onBind(null));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return main;
    }

    private static MainActivity openMain() {
        return openMain(new Intent(app(), MainActivity.class)).get();
    }

    private static TextView tab(MainActivity main, int position) {
        // The tab views are children of the tab container's first child.
        return (TextView) ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(0)).getChildAt(position);
    }

    private static Fragment page(MainActivity main, int position) {
        // ViewPager2's fragment adapter tags its fragments "f" plus the item id, which equals the
        // position when ids are not overridden.
        return main.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    private static String loadedUrl(View root) {
        WebView web = root.findViewById(com.telrero.jushouhuo.libbase.R.id.web_view);
        return shadowOf(web).getLastLoadedUrl();
    }

    private static int defaultFlag(int machineId) {
        synchronized (server) {
            for (JsonElement m : server.state().getAsJsonArray("machines")) {
                if (m.getAsJsonObject().get("id").getAsInt() == machineId) {
                    return m.getAsJsonObject().get("default").getAsInt();
                }
            }
        }
        // A missing id fails the test rather than reading as not-default.
        throw new AssertionError("no machine " + machineId);
    }

    @Test
    public void mainOpensAfterLoginWithItsTabsIconsAndService() {
        LoginActivity login = launch(LoginActivity.class);
        tap(login.findViewById(R.id.scb_service));
        ((TextView) login.findViewById(R.id.et_input_phone)).setText("13800000001");
        ((TextView) login.findViewById(R.id.et_input_pwd)).setText("123456");
        tap(login.findViewById(R.id.tv_login));
        // Login finishes asynchronously, so the test waits until an activity start has been
        // recorded.
        waitFor("main screen", () -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent toMain = nextStarted();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        MainActivity main = openMain(toMain).get();

        Intent service = shadowOf(app()).getNextStartedService();
        assertEquals(NotifyService.class.getName(), service.getComponent().getClassName());
        assertTrue(service.hasExtra("userId"));
        // MainActivity's own connection must be among the bound ones, not just some connection.
        assertTrue(shadowOf(app()).getBoundServiceConnections().contains(main.conn));

        assertEquals("首页", tab(main, 0).getText().toString());
        assertEquals("预约", tab(main, 1).getText().toString());
        assertEquals("商城", tab(main, 2).getText().toString());
        ViewPager2 pager = main.findViewById(R.id.vp);
        // Swiping is off, so pages change only through the tabs.
        assertFalse(pager.isUserInputEnabled());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(page(main, 0).isResumed());

        tap(tab(main, 1));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(page(main, 1) instanceof OrderFutureFragment);
        assertTrue(page(main, 1).isResumed());
        assertFalse(page(main, 0).isResumed());

        tap(main.findViewById(R.id.iv_home_person));
        assertEquals(PersonalActivity.class.getName(), startedClass());
        tap(main.findViewById(R.id.iv_home_notify));
        assertEquals(SettingActivity.class.getName(), startedClass());
    }

    @Test
    public void overlayPopupAsksThroughTheSettingsPageOnlyWhenNotGranted() throws Exception {
        loginAs("13800000001", "123456");
        MainActivity main = openMain();
        // Until setCanDrawOverlays(true) below, the prompt shows on opening.
        assertTrue(showsText(main, OVERLAY_TIP));

        // The confirm button belongs to the popup, so it is looked up from the decor view.
        tap(main.getWindow().getDecorView().findViewById(R.id.tv_confirm));
        assertFalse(showsText(main, OVERLAY_TIP));
        ShadowActivity.IntentForResult ask = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.intent.getAction());
        assertEquals("package:" + app().getPackageName(), ask.intent.getDataString());
        // Cancelling the settings page yields the failure toast.
        shadowOf(main).receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals("获取弹窗提示权限失败", lastToast());

        // With the permission granted, a fresh MainActivity skips the prompt.
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity granted = openMain();
        assertFalse(showsText(granted, OVERLAY_TIP));
    }

    @Test
    public void homeHoldsTheMachinesWithTheDefaultAndPickingOneMakesItDefault() throws Exception {
        loginAs("13800000001", "123456");
        ActivityController<MainActivity> controller = openMain(new Intent(app(), MainActivity.class));
        MainActivity main = controller.get();
        MaterialSpinner spinner = main.findViewById(R.id.msp);
        waitFor("machines", () -> spinner.getText().length() > 0);
        // Machine 1 is flagged default on the server, so its name shows first.
        assertEquals("东方红LX1204拖拉机", spinner.getText().toString());
        ListView list = spinner.getListView();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("久保田PRO588收割机", list.getAdapter().getItem(1));

        tap(spinner);
        idle();
        // Picking the second item sends it to the server, which flags machine 2 and clears machine
        // 1.
        assertTrue(shadowOf(list).performItemClick(1));
        assertEquals("久保田PRO588收割机", spinner.getText().toString());
        waitFor("new default on the server", () -> defaultFlag(2) == 1);
        assertEquals(0, defaultFlag(1));

        // Leaving and coming back reloads the list; the server's default is selected, not the first.
        controller.pause().resume();
        // Lets the reload started by resume run before waiting for its answer.
        idle();
        waitFor("reload", () -> "久保田PRO588收割机".equals(spinner.getText().toString()));

        // The default machine goes: the one left is selected though none is flagged default.
        synchronized (server) {
            // Marks the second entry, the current default, as deleted.
            server.state().getAsJsonArray("machines").get(1).getAsJsonObject().addProperty("is_delete", 1);
        }
        // crashesDuring records exceptions from the block; "[]" means the reload with no default
        // flagged threw nothing.
        assertEquals("[]", crashesDuring(() -> {
            controller.pause().resume();
            waitFor("reload without the default", () -> list.getAdapter().getCount() == 1);
        }).toString());
        assertEquals("东方红LX1204拖拉机", spinner.getText().toString());

        MapView map = main.findViewById(R.id.map_main);
        assertTrue(map.isShown());
        assertTrue(map.getMap().isMyLocationEnabled());
        // This user has machines, so the map shows with my-location on and the add popup stays
        // hidden.
        assertFalse(showsText(main, NO_MACHINES));

        tap(main.findViewById(R.id.tv_module));
        assertEquals(OrderSettingActivity.class.getName(), startedClass());
    }

    @Test
    public void userWithoutMachinesGetsTheAddPopup() throws Exception {
        // The second account owns no machines.
        loginAs("13800000002", "654321");
        MainActivity main = openMain();
        View decor = main.getWindow().getDecorView();
        waitFor("add popup", () -> showsText(main, NO_MACHINES));
        // With no machines, the spinner is left blank.
        assertEquals("", ((TextView) main.findViewById(R.id.msp)).getText().toString());

        tap(decor.findViewById(R.id.tv_add));
        assertEquals(FarmchineListActivity.class.getName(), startedClass());
        // Closing the popup hides it.
        tap(decor.findViewById(R.id.iv_finish));
        assertFalse(showsText(main, NO_MACHINES));
    }

    @Test
    public void shopTabAndWebPagesLoadTheirAddresses() throws Exception {
        loginAs("13800000001", "123456");
        MainActivity main = openMain();
        tap(tab(main, 2));
        assertEquals(2, ((ViewPager2) main.findViewById(R.id.vp)).getCurrentItem());
        // The base URL points at the local test server's port, and every web address checked here
        // is built on it.
        String base = "http://127.0.0.1:" + server.httpPort();
        assertEquals(base, BaseContent.getBaseUrl());
        assertEquals(base + "/shop/h5/index.html#/pages/index", AppWebUrl.SHOP_INDEX);
        // The shop page's WebView loads SHOP_INDEX.
        assertEquals(AppWebUrl.SHOP_INDEX, loadedUrl(page(main, 2).requireView()));

        SettingActivity setting = launch(SettingActivity.class);
        tap(setting.findViewById(R.id.layout_set_yhxy));
        Intent toPage = nextStarted();
        assertEquals(WebActivity.class.getName(), toPage.getComponent().getClassName());
        WebActivity web = launch(WebActivity.class, toPage);
        // The settings row opens WebActivity on the service-terms article; only the address prefix
        // is checked, not the article id.
        assertEquals(AppWebUrl.SERVICE_SYXY, loadedUrl(web.getWindow().getDecorView()));
        assertTrue(AppWebUrl.SERVICE_SYXY.startsWith(base + "/api/wanlshop/article/details?id="));

        ViewGroup bar = web.findViewById(com.telrero.jushouhuo.libbase.R.id.bar_title);
        // The first child of the title bar acts as back: it finishes the page and starts nothing.
        tap(bar.getChildAt(0));
        assertTrue(web.isFinishing());
        assertNull(startedClass());
    }
}
