/*
 * Exercises the bookable-orders tab of MainActivity and the three-tab OrderActivity against the
 * test server's JSON state. Helpers read and edit orders in server.state() under the server's
 * lock, and find views by text or by adapter position. Waiting is done with waitFor, or with
 * settle, which advances the main looper in 100 ms steps so refresh and load-more animations
 * finish. The static orders controller keeps the OrderActivity built by openOrders, so pages() can
 * find its tab fragments again after a recreate. Each test changes server data or acts in the UI,
 * then checks server fields, toasts and rebuilt cards.
 */
package com.telrero.jushouhuo.farmmachine;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.telrero.jushouhuo.farmmachine.mine.PersonalActivity;
import com.telrero.jushouhuo.farmmachine.order.OrderActivity;
import com.telrero.jushouhuo.farmmachine.service.NotifyService;

import java.time.LocalDate;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Bookable orders (the 预约 tab) and order management. */
public class OrdersTest extends AppTestCase {

    /**
     * Scans the orders array linearly and returns the live JSON object, so edits change the
     * server's state. Returns null when no order has the id. Callers take the server lock around
     * it.
     */
    private static JsonObject order(int id) {
        for (JsonElement e : server.state().getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static void setOrder(int id, String key, Object value) {
        synchronized (server) {
            // Stores every value as a JSON string, so setOrder(102, "order_status", 3) leaves the
            // string "3" in the order.
            order(id).addProperty(key, String.valueOf(value));
        }
    }

    private static String orderField(int id, String key) {
        synchronized (server) {
            JsonElement e = order(id).get(key);
            // Returns the element's JSON text: a number stored by the server comes back as 2, a
            // string as "2" with its quotes, and a missing key as null.
            return e == null ? null : e.toString();
        }
    }

    /** Like waitFor, but lets time pass so that animations (refresh, load more) run on. */
    private static void settle(String what, BooleanSupplier condition) {
        // Up to 200 rounds of 100 ms looper time plus 20 ms real sleep, about 20 s of simulated
        // time, before the test fails with the label.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Rethrown unchecked so callers and lambdas need no throws clause.
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    private static TextView findText(View root, String text) {
        // Depth-first over the tree, returning the first match in child order. contentEquals
        // compares the CharSequence, so styled text also matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView v = findText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The card at this position, scrolled into view. */
    private static View card(RecyclerView list, int position) {
        // Scrolls first and idles so the holder for that position is laid out and bound. Without
        // this, findViewHolderForAdapterPosition would return null for an off-screen row.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    private static int art(View card, int id) {
        // Compares icons by the resource id the drawable was created from, as Robolectric's shadow
        // records it.
        return shadowOf(((ImageView) card.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static int count(RecyclerView list) {
        // Counts adapter items, not laid-out rows, so it includes cards off screen.
        return list.getAdapter().getItemCount();
    }

    /** MainActivity as user 1 sees it, on its 预约 tab; Android's part for NotifyService is played by the test. */
    private static MainActivity openBookable() throws Exception {
        loginAs("13800000001", "123456");
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), NotifyService.class),
                Robolectric.buildService(NotifyService.class).get().onBind(null));
        MainActivity main = launch(MainActivity.class);
        // The tab is found by its label text, not by index.
        tap(findText(main.findViewById(R.id.tab), "预约"));
        return main;
    }

    @Test
    public void bookableTabListsOpenOrdersACardCollapsesAndTakingOneReloadsWithoutIt() throws Exception {
        MainActivity main = openBookable();
        RecyclerView list = main.findViewById(R.id.rlv_order_future);
        // The null check covers the tab's list not being inflated yet, and the first page holds 10
        // orders.
        waitFor("first page", () -> list != null && count(list) == 10);
        View first = card(list, 0);
        assertEquals("河南省郑州市中牟县官渡镇官渡村", text(first, R.id.tv_order_location));
        assertEquals("10亩", text(first, R.id.tv_land_size));
        assertEquals("1.2", text(first, R.id.tv_order_distance));
        assertEquals("300.00", text(first, R.id.tv_amount));

        // Cards start expanded. This tap collapses the first one: map and take button gone,
        // divider shown, arrow pointing down.
        tap(first.findViewById(R.id.iv_order_expand));
        assertEquals(View.GONE, first.findViewById(R.id.map_order).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.layout_order_sure).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.view_line).getVisibility());
        assertEquals(com.telrero.jushouhuo.libbase.R.mipmap.icon_arrow_gray_down, art(first, R.id.iv_order_expand));
        // Scrolling reuses the collapsed card's holder for other orders, which stay expanded.
        for (int i = 9; i > 0; i--) assertEquals(View.VISIBLE, card(list, i).findViewById(R.id.map_order).getVisibility());
        // Coming back to position 0 rebinds it still collapsed, so the collapsed state follows the
        // order, not the holder.
        first = card(list, 0);
        assertEquals(View.GONE, first.findViewById(R.id.map_order).getVisibility());
        tap(first.findViewById(R.id.iv_order_expand));
        assertEquals(View.VISIBLE, first.findViewById(R.id.map_order).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.layout_order_sure).getVisibility());
        assertEquals(com.telrero.jushouhuo.libbase.R.mipmap.icon_arrow_gray_up, art(first, R.id.iv_order_expand));

        // Taking order 301 sets it to status 2 with machine 1 on the server. The list then reloads
        // without it, so another order with distance 2.5 comes first.
        tap(first.findViewById(R.id.layout_order_sure));
        waitFor("taken", () -> "接单成功".equals(lastToast()));
        assertEquals("2", orderField(301, "order_status"));
        assertEquals("1", orderField(301, "machine_id"));
        waitFor("reload", () -> count(list) == 10 && "2.5".equals(text(card(list, 0), R.id.tv_order_distance)));
    }

    @Test
    public void loadMoreAppendsPagesAnEmptyPageKeepsTheRowsAndAnEmptyFirstPageShowsTheEmptyView() throws Exception {
        MainActivity main = openBookable();
        RecyclerView list = main.findViewById(R.id.rlv_order_future);
        SmartRefreshLayout refresh = main.findViewById(R.id.refresh_order_future);
        View empty = main.findViewById(R.id.layout_order_empty);
        waitFor("first page", () -> list != null && count(list) == 10);

        // autoLoadMore returns true when it starts a load, and the second page adds two orders to
        // make 12.
        assertTrue(refresh.autoLoadMore());
        settle("second page", () -> count(list) == 12);
        assertEquals("5.5", text(card(list, 11), R.id.tv_order_distance));
        // The next autoLoadMore is asserted to start too, so this load must first return to the
        // idle state.
        settle("load more finished", () -> refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoLoadMore());
        String noMore = main.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing);
        // An empty third page shows the footer's no-more text and keeps the 12 rows already
        // loaded.
        settle("empty third page", () -> findText(refresh, noMore) != null);
        assertEquals(12, count(list));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());

        // A refused take shows the server's message and keeps the list.
        setOrder(302, "user_id", 3);
        tap(card(list, 1).findViewById(R.id.layout_order_sure));
        waitFor("refusal", () -> "该订单已被接单".equals(lastToast()));
        assertEquals(12, count(list));

        synchronized (server) {
            // Every order is given to another user, so the refreshed first page comes back empty.
            for (JsonElement e : server.state().getAsJsonArray("orders")) e.getAsJsonObject().addProperty("user_id", 3);
        }
        refresh.autoRefresh();
        // An empty first page swaps the hidden list for the empty view and clears the adapter.
        settle("empty first page", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(0, count(list));
    }

    /**
     * Shared by openOrders and pages(), and replaced each time openOrders runs.
     */
    private static ActivityController<OrderActivity> orders;

    /** OrderActivity opened from the personal center, with its three tab pages. */
    private static RecyclerView[] openOrders() throws Exception {
        loginAs("13800000001", "123456");
        PersonalActivity personal = launch(PersonalActivity.class);
        // The personal center's machine-orders entry starts OrderActivity. Its intent is caught
        // and built with setup().
        tap(personal.findViewById(R.id.layout_user_order_nj));
        Intent intent = nextStarted();
        assertEquals(OrderActivity.class.getName(), intent.getComponent().getClassName());
        orders = Robolectric.buildActivity(OrderActivity.class, intent).setup();
        return pages();
    }

    private static RecyclerView[] pages() {
        // The back arrow on the hosted fragment is visible when it is shown inside OrderActivity.
        Fragment host = orders.get().getSupportFragmentManager().findFragmentById(R.id.fragment_order);
        assertEquals(View.VISIBLE, host.getView().findViewById(R.id.iv_back).getVisibility());
        RecyclerView[] lists = new RecyclerView[3];
        waitFor("tab pages", () -> {
            for (int i = 0; i < 3; i++) {
                // FragmentStateAdapter tags each page "f" plus its item id, which here is the
                // position. Index 0 is all orders, 1 instant and 2 booked, as waitForCounts names
                // them.
                Fragment page = host.getChildFragmentManager().findFragmentByTag("f" + i);
                // Returning false retries until all three pages exist and have views.
                if (page == null || page.getView() == null) return false;
                lists[i] = page.getView().findViewById(R.id.rlv_order);
            }
            return true;
        });
        return lists;
    }

    private static void waitForCounts(RecyclerView[] lists, int all, int instant, int booked) {
        // The tabs must match together, for example 8 all, 5 instant and 3 booked. The first two
        // are checked on the same pass.
        settle(all + "/" + instant + "/" + booked + " orders",
                () -> count(lists[0]) == all && count(lists[1]) == instant && count(lists[2]) == booked);
    }

    private static void tapDay(View calendar, int day) {
        TextView cell = findText(calendar, String.valueOf(day));
        // Takes the first text with that day number in calendar order. A match without a tag fails
        // here instead of being tapped.
        assertTrue(cell.getTag() != null);
        tap(cell);
    }

    @Test
    public void tabsListTheirTypeAndADateRangeNarrowsThemUntilCleared() throws Exception {
        LocalDate today = LocalDate.now();
        synchronized (server) {
            // Under the lock, all eight orders get an old date, then 103 gets today and 108 the
            // first of this month. A range from the 1st to today then keeps exactly those two, one
            // instant and one booked.
            for (int id = 101; id <= 108; id++) order(id).addProperty("appointment_date", "2022-01-01");
            order(103).addProperty("appointment_date", today.toString());
            order(108).addProperty("appointment_date", today.withDayOfMonth(1).toString());
        }
        RecyclerView[] lists = openOrders();
        waitForCounts(lists, 8, 5, 3);
        // After a rotation one order screen shows the restored pages, and they take the date range.
        orders.recreate();
        // After recreate the container holds a single child, so restored pages are not stacked
        // under new ones.
        assertEquals(1, ((ViewGroup) orders.get().findViewById(R.id.fragment_order)).getChildCount());
        lists = pages();
        waitForCounts(lists, 8, 5, 3);
        View host = lists[0].getRootView();
        TextView input = host.findViewById(R.id.tv_order_input);

        tap(input);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming before picking any day is refused with a toast, and the dialog stays open.
        tap(dialog.findViewById(R.id.layout_add_sure));
        assertEquals("请选择检索时间", lastToast());
        assertTrue(dialog.isShowing());
        // The calendar opens on the current month, titled year + "年" + month + "月".
        assertEquals(today.getYear() + "年" + today.getMonthValue() + "月", ((TextView) dialog.findViewById(R.id.tv_date)).getText().toString());
        View calendar = dialog.findViewById(R.id.calendarView);
        tapDay(calendar, 1);
        tapDay(calendar, today.getDayOfMonth());
        tap(dialog.findViewById(R.id.layout_add_sure));
        assertFalse(dialog.isShowing());
        // The field shows the range as start "~" end in ISO form.
        String range = today.withDayOfMonth(1) + "~" + today;
        assertEquals(range, input.getText().toString());
        waitForCounts(lists, 2, 1, 1);
        // Instant cards show the bare date, while booked cards prefix it with "预约时间:".
        assertEquals(today.toString(), text(card(lists[1], 0), R.id.tv_date));
        assertEquals("预约时间:" + today.withDayOfMonth(1), text(card(lists[2], 0), R.id.tv_date));

        // Clearing restores the placeholder text and the unfiltered counts.
        tap(host.findViewById(R.id.tv_input_clear));
        assertEquals("订单搜索", input.getText().toString());
        waitForCounts(lists, 8, 5, 3);
    }

    @Test
    public void confirmingArrivalTurnsAWaitingOrderIntoArrivedAndARefusalKeepsIt() throws Exception {
        RecyclerView[] lists = openOrders();
        waitForCounts(lists, 8, 5, 3);
        // The first instant card is order 101, which the server moves to status 4 on confirmation.
        View instant = card(lists[1], 0);
        assertEquals("待到达", text(instant, R.id.tv_order_status));
        tap(instant.findViewById(R.id.layout_arrive_sure));
        waitFor("arrived", () -> "4".equals(orderField(101, "order_status")));
        idle();
        View arrived = card(lists[1], 0);
        assertEquals("已到达", text(arrived, R.id.tv_order_status));
        // Once arrived, the status reads 已到达 and the confirm button is hidden.
        assertEquals(View.GONE, arrived.findViewById(R.id.layout_arrive_sure).getVisibility());

        // Status 3 on order 102 makes the server refuse arrival, so the booked card keeps its
        // button.
        setOrder(102, "order_status", 3);
        View booked = card(lists[2], 0);
        tap(booked.findViewById(R.id.layout_arrive_sure));
        waitFor("refusal", () -> "当前订单状态不能确认到达".equals(lastToast()));
        assertEquals(View.VISIBLE, card(lists[2], 0).findViewById(R.id.layout_arrive_sure).getVisibility());
    }

    @Test
    public void ratingAFinishedOrderIsStoredAndARefusedRatingResetsTheChoice() throws Exception {
        RecyclerView[] lists = openOrders();
        waitForCounts(lists, 8, 5, 3);
        RecyclerView instant = lists[1];
        // Position 1 shows no rating row, and position 3 is already rated good.
        assertEquals(View.GONE, card(instant, 1).findViewById(R.id.layout_order_score).getVisibility());
        assertEquals(R.mipmap.icon_score_good_pre, art(card(instant, 3), R.id.iv_score_good));

        View finished = card(instant, 2);
        assertEquals(View.VISIBLE, finished.findViewById(R.id.layout_order_score).getVisibility());
        assertEquals(R.mipmap.icon_score_good_nor, art(finished, R.id.iv_score_good));
        // Rating the card at position 2 updates order 104: evaluation_status becomes 1 and the
        // stored evaluation carries is_satisfy 1.
        tap(finished.findViewById(R.id.layout_score_good));
        waitFor("rated", () -> "已完成评价".equals(lastToast()));
        assertEquals("1", orderField(104, "evaluation_status"));
        // orderField returns JSON text, so the check searches the serialized evaluation.
        assertTrue(orderField(104, "evaluation").contains("\"is_satisfy\":1,"));
        idle();
        assertEquals(R.mipmap.icon_score_good_pre, art(card(instant, 2), R.id.iv_score_good));

        // With order 106 marked rated on the server, the tap on card 4 is refused.
        setOrder(106, "evaluation_status", 1);
        View other = card(instant, 4);
        tap(other.findViewById(R.id.layout_score_bad));
        // The tapped icon switches at once, before the reply.
        assertEquals(R.mipmap.icon_score_bad_pre, art(other, R.id.iv_score_bad));
        waitFor("refusal", () -> "该订单已评价".equals(lastToast()));
        idle();
        other = card(instant, 4);
        // After the refusal both choices go back to their unselected icons.
        assertEquals(R.mipmap.icon_score_bad_nor, art(other, R.id.iv_score_bad));
        assertEquals(R.mipmap.icon_score_good_nor, art(other, R.id.iv_score_good));
    }
}
