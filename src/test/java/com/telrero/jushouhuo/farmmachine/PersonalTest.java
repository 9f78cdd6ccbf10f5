/*
 * Checks the personal center, fund management, contact page and the login redirect against the
 * test server. launchMain registers the NotifyService binder before MainActivity starts. opens and
 * its assert helpers tap a view and inspect the next started intent, comparing its class or its
 * url extra. row builds list rows through the adapter directly, and shows compares an image's
 * source resource. The last test stores tokens directly to trigger the redirect.
 */
package com.telrero.jushouhuo.farmmachine;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.telrero.jushouhuo.farmmachine.login.LoginActivity;
import com.telrero.jushouhuo.farmmachine.mine.ContactUsActivity;
import com.telrero.jushouhuo.farmmachine.mine.FarmchineListActivity;
import com.telrero.jushouhuo.farmmachine.mine.FundManagementActivity;
import com.telrero.jushouhuo.farmmachine.mine.PersonalActivity;
import com.telrero.jushouhuo.farmmachine.mine.SettingActivity;
import com.telrero.jushouhuo.farmmachine.order.OrderActivity;
import com.telrero.jushouhuo.farmmachine.service.NotifyService;
import com.telrero.jushouhuo.libbase.webview.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Personal center, fund management, contact us, and an expired login. */
public class PersonalTest extends AppTestCase {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static boolean shows(ImageView view, int resId) {
        // Returns false for an empty image; otherwise it compares the resource id the drawable was
        // created from.
        return view.getDrawable() != null && shadowOf(view.getDrawable()).getCreatedFromResId() == resId;
    }

    /** Launches MainActivity with NotifyService bound as Android binds it. */
    private static MainActivity launchMain() {
        ServiceController<NotifyService> service = Robolectric.buildService(NotifyService.class);
        // The binder is registered before launch so MainActivity's binding connects. The service's
        // own create step runs only after the activity is up.
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), NotifyService.class), service.get().onBind(null));
        MainActivity main = launch(MainActivity.class);
        service.create();
        return main;
    }

    private static boolean masked(TextView view) {
        // Masking swaps the transformation method; the balance text stays as it was.
        return view.getTransformationMethod() instanceof PasswordTransformationMethod;
    }

    /** Taps the view and returns the screen it opened, or null. */
    private static Intent opens(View view) {
        tap(view);
        // Returns null when the tap started nothing, so assertOpens fails with an exception in
        // that case.
        return nextStarted();
    }

    private static void assertOpens(Class<?> type, View view) {
        assertEquals(type.getName(), opens(view).getComponent().getClassName());
    }

    private static void assertOpensPage(String url, View view) {
        Intent intent = opens(view);
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
    }

    private static PersonalActivity openPersonal() {
        PersonalActivity personal = launch(PersonalActivity.class);
        // An empty name means the user-info reply has not yet been applied.
        waitFor("user info", () -> !text(personal, R.id.per_name).isEmpty());
        return personal;
    }

    private static FundManagementActivity openFunds() {
        FundManagementActivity funds = launch(FundManagementActivity.class);
        RecyclerView list = funds.findViewById(R.id.rlv_fund_managment);
        // The adapter is set only once the money-log reply arrives.
        waitFor("money log", () -> list.getAdapter() != null);
        return funds;
    }

    /** Row i of the list as the adapter builds it. */
    private static View row(RecyclerView list, int i) {
        // Creates and binds a holder directly, bypassing layout, so any index can be checked even
        // when its row is off screen.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    @Test
    public void personalCenterShowsTheUsersFiguresAndMasksTheBalance() throws Exception {
        loginAs("13800000001", "123456");
        MainActivity main = launchMain();
        assertOpens(PersonalActivity.class, main.findViewById(R.id.iv_home_person));

        PersonalActivity personal = openPersonal();
        assertEquals("张师傅", text(personal, R.id.per_name));
        // The balance field shows the account's money with two decimals.
        assertEquals("1280.50", text(personal, R.id.qian_zj));
        // Pending: the user's orders awaiting acceptance (status 5), here order 106 of 300.00.
        assertEquals("300.00", text(personal, R.id.per_dyrz));
        // A single order is pending, the 300.00 order of the comment above.
        assertEquals("1", text(personal, R.id.per_dydd));
        assertEquals("36", text(personal, R.id.dianzanshuliang));
        ImageView avatar = personal.findViewById(R.id.per_touxiang);
        // The avatar starts as the launcher icon; the wait ends when a loaded image replaces it.
        waitFor("avatar", () -> avatar.getDrawable() != null && !shows(avatar, R.mipmap.ic_launcher));

        TextView balance = personal.findViewById(R.id.qian_zj);
        ImageView eye = personal.findViewById(R.id.ivEncryption);
        assertFalse(masked(balance));
        // Each tap flips the eye: masked with the encryption icon, then unmasked with the open-eye
        // icon.
        tap(eye);
        assertTrue(masked(balance));
        assertTrue(shows(eye, R.mipmap.icon_encryption));
        tap(eye);
        assertFalse(masked(balance));
        assertTrue(shows(eye, R.mipmap.zhengyan));
        assertEquals("1280.50", balance.getText().toString());
    }

    @Test
    public void personalCenterLinksOpenTheirScreens() throws Exception {
        loginAs("13800000001", "123456");
        PersonalActivity personal = openPersonal();
        assertOpens(FundManagementActivity.class, personal.findViewById(R.id.tv_fund_management));
        assertOpens(FarmchineListActivity.class, personal.findViewById(R.id.per_add_nj));
        assertOpens(SettingActivity.class, personal.findViewById(R.id.iv_settings));
        assertOpens(OrderActivity.class, personal.findViewById(R.id.layout_user_order_nj));
        assertOpensPage(AppWebUrl.SHOP_ORDER, personal.findViewById(R.id.layout_user_order_shop));
        // No other screen was started beyond the five checked.
        assertNull(nextStarted());
        tap(personal.findViewById(R.id.iv_back));
        assertTrue(personal.isFinishing());
    }

    @Test
    public void fundManagementListsTheLogWithSignAndIconAndOpensWithdraw() throws Exception {
        loginAs("13800000001", "123456");
        // Adds a zero-amount entry to the first user's log under the server's lock.
        synchronized (server) {
            JsonObject zero = new JsonObject();
            zero.addProperty("type", "调整");
            zero.addProperty("createtime", "2026-11-01 08:00:00");
            zero.addProperty("money", "0.00");
            server.state().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("moneyLog").add(zero);
        }
        FundManagementActivity funds = openFunds();
        assertEquals("1280.50", text(funds, R.id.qian_zj));
        RecyclerView list = funds.findViewById(R.id.rlv_fund_managment);
        // The account's four entries plus the one added above, listed newest first.
        assertEquals(5, list.getAdapter().getItemCount());
        String[][] expected = {
                {"订单收入", "2026-12-08 18:20:00", "+450.00"},
                {"提现", "2026-12-01 09:00:00", "-500.00"},
                {"订单收入", "2026-11-21 17:45:00", "+675.00"},
                {"平台服务费", "2026-11-21 17:45:00", "-13.50"},
                {"调整", "2026-11-01 08:00:00", "0.00"}};
        for (int i = 0; i < expected.length; i++) {
            View row = row(list, i);
            assertEquals(expected[i][0], text(row, R.id.tv_type_details));
            assertEquals(expected[i][1], text(row, R.id.tv_date_details));
            assertEquals(expected[i][2], text(row, R.id.tv_money_details));
            // Only amounts starting with "+" expect the income icon, so "0.00" expects the payment
            // icon.
            boolean income = expected[i][2].startsWith("+");
            assertTrue(shows(row.findViewById(R.id.iv_type_details), income ? R.mipmap.icon_income : R.mipmap.icon_payment));
        }

        TextView balance = funds.findViewById(R.id.qian_zj);
        ImageView eye = funds.findViewById(R.id.ivEncryption);
        tap(eye);
        assertTrue(masked(balance));
        assertTrue(shows(eye, R.mipmap.icon_encryption));
        tap(eye);
        assertFalse(masked(balance));
        assertTrue(shows(eye, R.mipmap.zhengyan));

        assertOpensPage(AppWebUrl.FUND_TX, funds.findViewById(R.id.layout_fund_tx));
        // The title bar's first child is the back control.
        tap(((ViewGroup) funds.findViewById(R.id.bar_title)).getChildAt(0));
        assertTrue(funds.isFinishing());
    }

    @Test
    public void fundManagementOfAUserWithoutMovementsShowsAnEmptyLog() throws Exception {
        // This account has a zero balance and no log entries.
        loginAs("13800000002", "654321");
        FundManagementActivity funds = openFunds();
        assertEquals("0.00", text(funds, R.id.qian_zj));
        assertEquals(0, ((RecyclerView) funds.findViewById(R.id.rlv_fund_managment)).getAdapter().getItemCount());
    }

    @Test
    public void contactUsQuestionRowOpensItsPageOnce() throws Exception {
        loginAs("13800000001", "123456");
        SettingActivity setting = launch(SettingActivity.class);
        assertOpens(ContactUsActivity.class, setting.findViewById(R.id.layout_set_lxwm));

        ContactUsActivity contact = launch(ContactUsActivity.class);
        assertOpensPage(AppWebUrl.SERVICE_LXWM, contact.findViewById(R.id.layout_question));
        // A second tap within 500 ms is taken for a double tap and ignored.
        View question = contact.findViewById(R.id.layout_question);
        tap(question);
        question.performClick();
        // Only the first tap started WebActivity.
        assertEquals(WebActivity.class.getName(), startedClass());
        assertNull(nextStarted());
        // Neither row starts a screen.
        assertNull(opens(contact.findViewById(R.id.layout_cooperative)));
        assertNull(opens(contact.findViewById(R.id.layout_promotion)));
    }

    @Test
    public void anExpiredOrMissingTokenSendsTheUserToLogin() {
        // A stored token the server rejects sends PersonalActivity to login before the name is
        // ever filled.
        SPStaticUtils.put("privacy", "1");
        SPStaticUtils.put("token", "0123456789abcdef");
        PersonalActivity personal = launch(PersonalActivity.class);
        waitFor("login screen", () -> LoginActivity.class.getName().equals(startedClass()));
        assertEquals("", text(personal, R.id.per_name));
        assertNewStartAsksLoginAndLoginOpensMain("13800000001", "123456");

        // With no token at all, FundManagementActivity starts login on a cleared task and never
        // sets its adapter.
        SPStaticUtils.remove("token");
        FundManagementActivity funds = launch(FundManagementActivity.class);
        Intent[] started = new Intent[1];
        waitFor("login screen", () -> (started[0] = nextStarted()) != null);
        assertEquals(LoginActivity.class.getName(), started[0].getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK drops the screens below, so back cannot return to the
        // logged-out ones.
        assertTrue((started[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(((RecyclerView) funds.findViewById(R.id.rlv_fund_managment)).getAdapter());
    }
}
