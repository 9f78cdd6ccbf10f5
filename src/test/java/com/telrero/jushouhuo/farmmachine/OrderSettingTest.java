/*
 * Drives the order-settings screen under Robolectric against the test server: loading the saved
 * switches, the hours and range fields and the blacklist, and adding areas through a dialog whose
 * five labels each start an AddressActivity for one level. openAddDialog returns that dialog. pick
 * taps a label, catches the started intent, launches the picker from it, taps a row and hands the
 * picker's result back to the settings activity so the label updates. pickXihu chains five picks,
 * and pickEmpty covers levels whose reply has no areas. Tests then submit and reopen the screen to
 * check what the server stored.
 */
package com.telrero.jushouhuo.farmmachine;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telrero.jushouhuo.farmmachine.order.AddressActivity;
import com.telrero.jushouhuo.farmmachine.order.OrderSettingActivity;
import com.telrero.jushouhuo.farmmachine.service.NotifyService;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Auto-order settings and the five-level blacklist area picker. */
@Config(qualifiers = "w411dp-h891dp")
public class OrderSettingTest extends AppTestCase {

    /**
     * A blacklist row shows the picked level names joined with no separator. XIHU is the five
     * picks of pickXihu, and YANMINGHU stops at the town level.
     */
    private static final String XIHU = "河南省郑州市中牟县官渡镇西湖村";
    private static final String DONGGUAN = "山东省济南市章丘区明水街道东关村";
    private static final String YANMINGHU = "河南省郑州市中牟县雁鸣湖镇";

    /**
     * Only the first test builds MainActivity here. It stays null elsewhere, so closeMain skips
     * it.
     */
    private ActivityController<MainActivity> main;

    @After
    public void closeMain() {
        // Runs the remaining lifecycle steps in Android's order, so the activity started by
        // setup() ends destroyed after each test that made it.
        if (main != null) main.pause().stop().destroy();
    }

    private static OrderSettingActivity openLoaded() {
        OrderSettingActivity set = launch(OrderSettingActivity.class);
        // The submit button becoming visible is the sign that the load reply has been applied.
        // Callers read the switches and fields only after it.
        waitFor("settings", () -> set.findViewById(R.id.layout_order_set_submit).getVisibility() == View.VISIBLE);
        return set;
    }

    private static boolean checked(OrderSettingActivity set, int id) {
        return ((CompoundButton) set.findViewById(id)).isChecked();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Looks the id up from the window's decor view, so any view in the activity's layout can be
     * read.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The list's rows after the next frame has laid them out. */
    private static View rowWithText(ViewGroup list, int textId, String text) {
        // Advances the main looper so the list lays out rows bound since the last frame. Only
        // laid-out children are scanned, and null means no match, which tests use to assert a row
        // is gone.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.equals(text(row, textId))) return row;
        }
        return null;
    }

    private static Dialog openAddDialog(OrderSettingActivity set) {
        tap(set.findViewById(R.id.layout_order_address_add));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails here if the tap did not show a new dialog, instead of working on an older one that
        // getLatestDialog could still return.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Taps a level's label, lets AddressActivity open with the server's areas and picks one. */
    private static void pick(OrderSettingActivity set, Dialog dialog, int labelId, String level, String title, String name) {
        tap(dialog.findViewById(labelId));
        // A one-element array lets the lambda store the intent it polled, since a lambda can only
        // capture effectively final locals.
        Intent[] started = new Intent[1];
        // Polled rather than read once, because the picker is started only after the server's area
        // reply arrives.
        waitFor("area picker " + level, () -> (started[0] = nextStarted()) != null);
        assertEquals(AddressActivity.class.getName(), started[0].getComponent().getClassName());
        // The level extra counts down from "1" for province to "5" for village, as pickXihu passes
        // them.
        assertEquals(level, started[0].getStringExtra("level"));
        AddressActivity picker = launch(AddressActivity.class, started[0]);
        assertTrue(showsText(picker, title));
        // Tapping the named row finishes the picker with its choice as the result.
        tap(rowWithText(picker.findViewById(R.id.rlv_address), R.id.tv_address_name, name));
        assertTrue(picker.isFinishing());
        // Delivers the picker's result code and intent to the settings activity as Android would
        // on return. Without this step the dialog label would keep its placeholder.
        shadowOf(set).receiveResult(started[0], shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        assertEquals(name, text(dialog.getWindow().getDecorView(), labelId));
    }

    /** Picks 河南省/郑州市/中牟县/官渡镇/西湖村 down the five levels. */
    private static void pickXihu(OrderSettingActivity set, Dialog dialog) {
        pick(set, dialog, R.id.tv_address_province, "1", "选择省份", "河南省");
        pick(set, dialog, R.id.tv_address_city, "2", "选择城市", "郑州市");
        pick(set, dialog, R.id.tv_address_area, "3", "选择区县", "中牟县");
        pick(set, dialog, R.id.tv_address_street, "4", "选择乡镇", "官渡镇");
        pick(set, dialog, R.id.tv_address_village, "5", "选择村", "西湖村");
    }

    /** Taps a level whose getChildArea reply has no areas and lets the reply arrive: nothing opens. */
    private static void pickEmpty(Dialog dialog, int labelId) throws InterruptedException {
        tap(dialog.findViewById(labelId));
        // Gives the reply up to 40 rounds of 50 ms real time, idling the main looper each round.
        // Only then can the absence of a started screen be asserted.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            idle();
        }
        assertNull(nextStarted());
    }

    @Test
    public void homeOpensSettingsThatLoadAddAnAreaDeleteOneAndSubmit() throws Exception {
        loginAs("13800000001", "123456");
        // Makes a bindService call for NotifyService connect to this binder, since Robolectric
        // starts no real service.
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), NotifyService.class),
                Robolectric.buildService(NotifyService.class).get().onBind(null));
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // The module entry on the home screen starts OrderSettingActivity. The intent is caught
        // and launched by hand.
        tap(main.get().findViewById(R.id.tv_module));
        Intent intent = nextStarted();
        assertEquals(OrderSettingActivity.class.getName(), intent.getComponent().getClassName());

        OrderSettingActivity set = launch(OrderSettingActivity.class, intent);
        waitFor("settings", () -> set.findViewById(R.id.layout_order_set_submit).getVisibility() == View.VISIBLE);
        // This account's saved settings: auto-take on, the other switch off, 2 hours, range 5, and
        // the single blacklist row XIHU.
        assertTrue(checked(set, R.id.swb_order_set_ajiedan));
        assertFalse(checked(set, R.id.swb_order_set_fjiedan));
        assertEquals("2", text(set, R.id.et_order_set_hours));
        assertEquals("5", text(set, R.id.et_order_set_range));
        ViewGroup black = set.findViewById(R.id.rlv_order_set_address);
        assertNotNull(rowWithText(black, R.id.tv_address, XIHU));
        assertEquals(1, black.getChildCount());

        Dialog dialog = openAddDialog(set);
        pickXihu(set, dialog);
        // Picking a higher level again leaves the levels below it unpicked.
        pick(set, dialog, R.id.tv_address_province, "1", "选择省份", "山东省");
        // With only a new province picked, the sure button neither closes the dialog nor adds a
        // row.
        tap(dialog.findViewById(R.id.layout_add_sure));
        assertTrue(dialog.isShowing());
        assertEquals(1, black.getChildCount());
        pick(set, dialog, R.id.tv_address_city, "2", "选择城市", "济南市");
        pick(set, dialog, R.id.tv_address_area, "3", "选择区县", "章丘区");
        pick(set, dialog, R.id.tv_address_street, "4", "选择乡镇", "明水街道");
        pick(set, dialog, R.id.tv_address_village, "5", "选择村", "东关村");
        tap(dialog.findViewById(R.id.layout_add_sure));
        assertFalse(dialog.isShowing());
        assertNotNull(rowWithText(black, R.id.tv_address, DONGGUAN));
        assertEquals(2, black.getChildCount());
        // A re-picked 乡镇 without villages drops the earlier village's name and id.
        dialog = openAddDialog(set);
        pickXihu(set, dialog);
        pick(set, dialog, R.id.tv_address_street, "4", "选择乡镇", "雁鸣湖镇");
        // The village level of 雁鸣湖镇 has no areas, so the town is the last level picked and
        // YANMINGHU is what gets added.
        pickEmpty(dialog, R.id.tv_address_village);
        tap(dialog.findViewById(R.id.layout_add_sure));
        assertNotNull(rowWithText(black, R.id.tv_address, YANMINGHU));
        assertEquals(3, black.getChildCount());

        // Each row has its own delete icon, and removing XIHU leaves the two areas added in this
        // test.
        tap(rowWithText(black, R.id.tv_address, XIHU).findViewById(R.id.iv_address_delete));
        assertNull(rowWithText(black, R.id.tv_address, XIHU));
        assertEquals(2, black.getChildCount());
        tap(set.findViewById(R.id.swb_order_set_ajiedan));
        tap(set.findViewById(R.id.swb_order_set_fjiedan));
        ((TextView) set.findViewById(R.id.et_order_set_hours)).setText(" 8 ");
        tap(set.findViewById(R.id.layout_order_set_submit));
        waitFor("saved", () -> "设置成功".equals(lastToast()));
        // Read under the server's lock because the server mutates the same JSON state from its own
        // thread.
        synchronized (server) {
            JsonObject setup = server.state().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonObject("setup");
            // Ids are listed in the same order as the area names. The entry that stops at 雁鸣湖镇
            // stores 0, since its village id was dropped.
            assertEquals("370114001201,0", setup.get("black_id").getAsString());
            assertEquals(DONGGUAN + "," + YANMINGHU, setup.get("black_area").getAsString());
        }

        // Reopening proves the switches, hours and blacklist came back from the server and not
        // from the old screen.
        OrderSettingActivity again = openLoaded();
        assertFalse(checked(again, R.id.swb_order_set_ajiedan));
        assertTrue(checked(again, R.id.swb_order_set_fjiedan));
        assertEquals("8", text(again, R.id.et_order_set_hours));
        assertEquals("5", text(again, R.id.et_order_set_range));
        ViewGroup reloaded = again.findViewById(R.id.rlv_order_set_address);
        assertNotNull(rowWithText(reloaded, R.id.tv_address, DONGGUAN));
        assertNotNull(rowWithText(reloaded, R.id.tv_address, YANMINGHU));
        assertEquals(2, reloaded.getChildCount());
    }

    @Test
    public void hoursAndRangeAreRequiredAndAUserWithoutSettingsStartsEmpty() throws Exception {
        // This account has no saved settings, so both switches start off, the hours field is empty
        // and the blacklist has no rows.
        loginAs("13800000002", "654321");
        OrderSettingActivity set = openLoaded();
        assertFalse(checked(set, R.id.swb_order_set_ajiedan));
        assertFalse(checked(set, R.id.swb_order_set_fjiedan));
        assertEquals("", text(set, R.id.et_order_set_hours));
        assertEquals(0, ((ViewGroup) set.findViewById(R.id.rlv_order_set_address)).getChildCount());

        tap(set.findViewById(R.id.swb_order_set_ajiedan));
        ((TextView) set.findViewById(R.id.et_order_set_range)).setText("3");
        tap(set.findViewById(R.id.layout_order_set_submit));
        // Empty hours is refused first, even with range filled and a switch on.
        assertEquals("请输入自动接单几小时内生效", lastToast());
        ((TextView) set.findViewById(R.id.et_order_set_hours)).setText("4");
        ((TextView) set.findViewById(R.id.et_order_set_range)).setText("  ");
        tap(set.findViewById(R.id.layout_order_set_submit));
        assertEquals("请输入方圆范围", lastToast());

        // Neither refused submit saved anything: the reopened screen still shows the empty state.
        OrderSettingActivity again = openLoaded();
        assertFalse(checked(again, R.id.swb_order_set_ajiedan));
        assertEquals("", text(again, R.id.et_order_set_hours));
    }

    @Test
    public void eachLevelWaitsForItsParentAndALevelWithoutChildrenCountsAsPicked() throws Exception {
        loginAs("13800000001", "123456");
        OrderSettingActivity set = openLoaded();
        ViewGroup black = set.findViewById(R.id.rlv_order_set_address);
        Dialog dialog = openAddDialog(set);
        // City and village cannot open before their parent levels are picked, so neither tap
        // starts a picker.
        tap(dialog.findViewById(R.id.tv_address_city));
        tap(dialog.findViewById(R.id.tv_address_village));
        assertNull(nextStarted());

        // Leaving the picker without a choice keeps the level unpicked.
        tap(dialog.findViewById(R.id.tv_address_province));
        Intent[] started = new Intent[1];
        waitFor("province picker", () -> (started[0] = nextStarted()) != null);
        AddressActivity picker = launch(AddressActivity.class, started[0]);
        // Backing out finishes the picker without a choice, and its result is still delivered as a
        // real return would.
        picker.onBackPressed();
        shadowOf(set).receiveResult(started[0], shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        assertEquals("请选择省份", text(dialog.getWindow().getDecorView(), R.id.tv_address_province));
        tap(dialog.findViewById(R.id.tv_address_city));
        assertNull(nextStarted());

        pick(set, dialog, R.id.tv_address_province, "1", "选择省份", "河南省");
        pick(set, dialog, R.id.tv_address_city, "2", "选择城市", "开封市");
        // Stopping at city is refused while the lower levels are still unchecked.
        tap(dialog.findViewById(R.id.layout_add_sure));
        assertTrue(dialog.isShowing());
        // Each of the three lower levels replies with no areas, and each then counts as picked.
        // That lets the sure button accept 河南省开封市.
        pickEmpty(dialog, R.id.tv_address_area);
        pickEmpty(dialog, R.id.tv_address_street);
        pickEmpty(dialog, R.id.tv_address_village);
        tap(dialog.findViewById(R.id.layout_add_sure));
        assertFalse(dialog.isShowing());
        assertNotNull(rowWithText(black, R.id.tv_address, "河南省开封市"));
        // Two rows: this account's saved XIHU plus the one just added.
        assertEquals(2, black.getChildCount());

        // A new dialog starts with nothing picked.
        Dialog second = openAddDialog(set);
        tap(second.findViewById(R.id.tv_address_city));
        assertNull(nextStarted());
        tap(second.findViewById(R.id.layout_add_sure));
        assertTrue(second.isShowing());
        assertEquals(2, black.getChildCount());
    }
}
