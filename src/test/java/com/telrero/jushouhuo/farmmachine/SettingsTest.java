/*
 * Robolectric tests for the settings screen, account security, account log-off, changing the login
 * password and the about screen, run against the test server inherited as server. Rows are checked
 * by tapping them and reading the Intent that nextStarted returns, where null means nothing was
 * started. Effects on the account are checked by posting a login form straight to the server with
 * serverLogin, whose code field is 1 for an accepted login and 0 for a refused one in these tests.
 * Some rows act only after user data arrives, so tapUntilStarted repeats the tap inside waitFor.
 */
package com.telrero.jushouhuo.farmmachine;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telrero.jushouhuo.farmmachine.login.LoginActivity;
import com.telrero.jushouhuo.farmmachine.mine.AboutActivity;
import com.telrero.jushouhuo.farmmachine.mine.AccountSecurityActivity;
import com.telrero.jushouhuo.farmmachine.mine.AuthenticationActivity;
import com.telrero.jushouhuo.farmmachine.mine.ContactUsActivity;
import com.telrero.jushouhuo.farmmachine.mine.PaySettingActivity;
import com.telrero.jushouhuo.farmmachine.mine.PersonInfoActivity;
import com.telrero.jushouhuo.farmmachine.mine.SettingActivity;
import com.telrero.jushouhuo.farmmachine.mine.UpdatePasswordActivity;
import com.telrero.jushouhuo.farmmachine.service.NotifyService;
import com.telrero.jushouhuo.libbase.webview.WebActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings, account security, changing the login password, and about. */
public class SettingsTest extends AppTestCase {

    /** The server's answer to a login, as the app would send it. */
    private static JsonObject serverLogin(String phone, String password) throws Exception {
        // setDoOutput makes HttpURLConnection send a POST. The form carries the same fields as an
        // app login, and the reply body is parsed as a JSON object.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.httpPort() + "/api/login/login").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("username=" + phone + "&password=" + password + "&type=operator&keeplogin=1").getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Returns null when the tap started nothing, which the assertNull checks rely on.
     */
    private static Intent tapAndGetStarted(Activity activity, int id) {
        tap(activity.findViewById(id));
        return nextStarted();
    }

    private static void assertOpens(Activity activity, int id, Class<?> type) {
        assertEquals(type.getName(), tapAndGetStarted(activity, id).getComponent().getClassName());
    }

    private static void assertOpensPage(Activity activity, int id, String url) {
        Intent intent = tapAndGetStarted(activity, id);
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
    }

    /**
     * Finds views of the log-off prompt, such as its cancel and confirm buttons, by looking them
     * up from the window's decor view.
     */
    private static View decorFind(Activity activity, int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }

    /** Taps the row until the screen has its user info and starts the next one. */
    private static Intent tapUntilStarted(Activity activity, int id) {
        Intent[] started = new Intent[1];
        // Each try taps again and keeps the latest Intent; the one-slot array carries it out of
        // the lambda.
        waitFor("the next screen", () -> (started[0] = tapAndGetStarted(activity, id)) != null);
        return started[0];
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void settingsFromMainOpensEveryRowAndLogsOut() throws Exception {
        loginAs("13800000001", "123456");
        // Registers the binder of a Robolectric-built NotifyService for that component, so a
        // bindService call for it receives a binder.
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), NotifyService.class),
                Robolectric.buildService(NotifyService.class).get().onBind(null));
        MainActivity main = launch(MainActivity.class);
        // On the main screen, the icon with id iv_home_notify is the one that opens
        // SettingActivity.
        Intent toSettings = tapAndGetStarted(main, R.id.iv_home_notify);
        assertEquals(SettingActivity.class.getName(), toSettings.getComponent().getClassName());
        SettingActivity settings = launch(SettingActivity.class, toSettings);

        assertOpens(settings, R.id.layout_set_grxx, PersonInfoActivity.class);
        assertOpens(settings, R.id.layout_set_zhaq, AccountSecurityActivity.class);
        assertOpens(settings, R.id.layout_set_zfsz, PaySettingActivity.class);
        assertOpens(settings, R.id.layout_set_lxwm, ContactUsActivity.class);
        assertOpens(settings, R.id.layout_set_gywm, AboutActivity.class);
        assertOpensPage(settings, R.id.layout_set_shdz, AppWebUrl.SHOP_SHDZ);
        assertOpensPage(settings, R.id.layout_set_fwxz, AppWebUrl.SERVICE_FWXZ);
        assertOpensPage(settings, R.id.layout_set_fwxy, AppWebUrl.SERVICE_FWXY);
        assertOpensPage(settings, R.id.layout_set_yhxy, AppWebUrl.SERVICE_SYXY);
        assertOpensPage(settings, R.id.layout_set_yszc, AppWebUrl.SERVICE_YSXY);
        // The contacts row starts no screen.
        assertNull(tapAndGetStarted(settings, R.id.layout_set_lxr));

        Intent out = tapAndGetStarted(settings, R.id.tv_login_out);
        assertEquals(LoginActivity.class.getName(), out.getComponent().getClassName());
        // Logging out starts LoginActivity with FLAG_ACTIVITY_CLEAR_TASK, and a fresh start must
        // ask for a login again.
        assertTrue((out.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNewStartAsksLoginAndLoginOpensMain("13800000001", "123456");
    }

    @Test
    public void accountSecurityOpensPasswordAndAuthenticationWithTheUsersData() throws Exception {
        loginAs("13800000003", "abc123");
        AccountSecurityActivity security = launch(AccountSecurityActivity.class);
        assertOpens(security, R.id.layout_password, UpdatePasswordActivity.class);

        Intent auth = tapUntilStarted(security, R.id.layout_authentication);
        assertEquals(AuthenticationActivity.class.getName(), auth.getComponent().getClassName());
        assertEquals("2", auth.getStringExtra("status"));
        assertEquals("王小明", auth.getStringExtra("realname"));
        assertEquals("410221199001011111", auth.getStringExtra("idcard"));
        assertEquals("身份证", auth.getStringExtra("cardtype"));
        assertEquals("证件照片不清晰", auth.getStringExtra("reason"));
        AuthenticationActivity shown = launch(AuthenticationActivity.class, auth);
        assertTrue(showsText(shown, "审核未通过"));
        assertEquals("王小明", ((TextView) shown.findViewById(R.id.et_name)).getText().toString());
    }

    @Test
    public void logOffAsksFirstThenClosesTheAccountAndGoesToLogin() throws Exception {
        loginAs("13800000002", "654321");
        // Kept so the test can check afterwards that the server no longer knows this token.
        String token = SPStaticUtils.getString("token");
        AccountSecurityActivity security = launch(AccountSecurityActivity.class);

        tap(security.findViewById(R.id.layout_logoff));
        // Cancelling closes the prompt, starts nothing, and the account still logs in with code 1.
        assertTrue(showsText(security, security.getString(R.string.logoff_tip)));
        tap(decorFind(security, R.id.tv_cancel));
        assertFalse(showsText(security, security.getString(R.string.logoff_tip)));
        assertNull(nextStarted());
        assertEquals(1, serverLogin("13800000002", "654321").get("code").getAsInt());

        tap(security.findViewById(R.id.layout_logoff));
        tap(decorFind(security, R.id.tv_confirm));
        waitFor("login screen", () -> LoginActivity.class.getName().equals(startedClass()));
        // Confirming clears the saved token, removes it from the server's tokens, and later logins
        // are refused with 账号已注销.
        assertTrue(SPStaticUtils.getString("token").isEmpty());
        synchronized (server) {
            assertFalse(server.state().getAsJsonObject("tokens").has(token));
        }
        JsonObject again = serverLogin("13800000002", "654321");
        assertEquals(0, again.get("code").getAsInt());
        assertEquals("账号已注销", again.get("msg").getAsString());
    }

    @Test
    public void changePasswordChecksInOrderAndGoesToLogin() throws Exception {
        loginAs("13800000001", "123456");
        UpdatePasswordActivity update = launch(UpdatePasswordActivity.class);
        tap(update.findViewById(R.id.tv_update));
        assertEquals("请输入旧登录密码", lastToast());
        type(update, R.id.et_old_password, "123456");
        tap(update.findViewById(R.id.tv_update));
        assertEquals("请输入新登录密码", lastToast());
        type(update, R.id.et_new_password, "pass88");
        // A repeat made only of a space counts as empty.
        type(update, R.id.et_new_password_reinput, " ");
        tap(update.findViewById(R.id.tv_update));
        assertEquals("请输入验证新登录密码", lastToast());
        // The repeat is compared untrimmed.
        type(update, R.id.et_new_password_reinput, "pass88 ");
        tap(update.findViewById(R.id.tv_update));
        assertEquals("两次输入的新密码不一致，请重新输入", lastToast());
        assertNull(nextStarted());

        type(update, R.id.et_old_password, "000000");
        type(update, R.id.et_new_password_reinput, "pass88");
        tap(update.findViewById(R.id.tv_update));
        // The refusal gives the test nothing to wait on, so it waits one second of wall-clock time
        // before checking that nothing started.
        long replied = System.currentTimeMillis() + 1000;
        waitFor("the refusal", () -> System.currentTimeMillis() > replied);
        assertNull(nextStarted());
        // The old password still logs in, so the refused change left the account as it was.
        assertEquals(1, serverLogin("13800000001", "123456").get("code").getAsInt());

        type(update, R.id.et_old_password, "123456");
        tap(update.findViewById(R.id.tv_update));
        waitFor("login screen", () -> LoginActivity.class.getName().equals(startedClass()));
        assertEquals("修改密码成功，请重新验证登录", lastToast());
        // After the change the old password is refused and pass88 is accepted.
        assertEquals(0, serverLogin("13800000001", "123456").get("code").getAsInt());
        assertEquals(1, serverLogin("13800000001", "pass88").get("code").getAsInt());
        assertNewStartAsksLoginAndLoginOpensMain("13800000001", "pass88");
    }

    @Test
    public void aboutShowsTheVersionAndTheServersAnswer() throws Exception {
        loginAs("13800000001", "123456");
        AboutActivity about = launch(AboutActivity.class);
        // The title line is app_name followed by " V" and the build's version name.
        assertTrue(showsText(about, about.getString(R.string.app_name) + " V" + BuildConfig.VERSION_NAME));
        TextView version = about.findViewById(R.id.tv_version);
        waitFor("version answer", () -> "发现新版本".contentEquals(version.getText()));
        assertEquals("发现新版本", lastToast());

        synchronized (server) {
            // Making the server's versionCode equal the build's VERSION_CODE turns its answer to
            // the next check into 当前已是最新版本.
            server.state().getAsJsonObject("version").addProperty("versionCode", BuildConfig.VERSION_CODE);
        }
        tap(about.findViewById(R.id.layout_version));
        waitFor("second answer", () -> "当前已是最新版本".contentEquals(version.getText()));
    }
}
