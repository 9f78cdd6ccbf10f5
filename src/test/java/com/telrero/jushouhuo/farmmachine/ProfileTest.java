/*
 * Robolectric tests that drive the profile screens against the test server inherited as server:
 * log in, launch a screen, tap rows, then check what the screen shows and what the server's JSON
 * state holds afterwards. The static helpers read that state while holding a lock on server,
 * search view trees for pickers and buttons, and sample the centre pixel of an ImageView so avatar
 * and QR pictures can be checked by colour, which relies on the native graphics mode giving real
 * bitmap pixels. A screen reached by a tap is launched from the Intent that nextStarted returns,
 * so tap, nextStarted and launch must run in that order.
 */
package com.telrero.jushouhuo.farmmachine;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.telrero.jushouhuo.farmmachine.mine.AccountSecurityActivity;
import com.telrero.jushouhuo.farmmachine.mine.AuthenticationActivity;
import com.telrero.jushouhuo.farmmachine.mine.PaySettingActivity;
import com.telrero.jushouhuo.farmmachine.mine.PersonInfoActivity;
import com.telrero.jushouhuo.farmmachine.mine.QrCodeActivity;
import com.telrero.jushouhuo.farmmachine.mine.RecognitionActivity;
import com.telrero.jushouhuo.farmmachine.mine.SettingActivity;
import com.telrero.jushouhuo.farmmachine.mine.UpdateInfoActivity;
import com.telrero.jushouhuo.farmmachine.mine.UpdatePayPasswordActivity;
import com.telrero.jushouhuo.libbase.webview.WebActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Personal info, nickname, pay settings, pay password and real-name authentication. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest extends AppTestCase {

    /**
     * Scans the users array of the server state for the entry with this id and returns that live
     * JsonObject, so writing to it changes the server's data. Holding the lock on server keeps the
     * scan from interleaving with other code that locks it. An unknown id fails the test with an
     * AssertionError instead of returning null.
     */
    private static JsonObject user(int id) {
        synchronized (server) {
            for (JsonElement e : server.state().getAsJsonArray("users")) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no user " + id);
    }

    private static String field(int id, String key) {
        synchronized (server) {
            // user locks server again inside this block, which Java's reentrant monitors allow.
            JsonObject u = user(id);
            // Reads the key from the user object if it has it, otherwise from its nested userInfo
            // object; for example, field(1, "gender") takes userInfo.gender when there is no
            // top-level gender. The value comes back as a string, which is why numeric fields are
            // compared with "2" or "0".
            return (u.has(key) ? u : u.getAsJsonObject("userInfo")).get(key).getAsString();
        }
    }

    private static TextView text(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** The visible TextView under the view that shows exactly this text. */
    private static TextView withText(View view, String text) {
        // Depth-first search in child order that returns the first match or null. contentEquals
        // compares the characters of any CharSequence, so styled text still matches a plain
        // String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Pre-order walk that appends every view of the given type to the caller's list and returns
     * that same list, so get(0) is the first match in tree order.
     */
    private static <T extends View> List<T> all(View view, Class<T> type, List<T> into) {
        if (type.isInstance(view)) into.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all(((ViewGroup) view).getChildAt(i), type, into);
        }
        return into;
    }

    /** The colour at the middle of the picture an ImageView shows, 0 if none. */
    private static int centre(Activity activity, int id) {
        Drawable shown = ((ImageView) activity.findViewById(id)).getDrawable();
        // Nothing loaded yet, or a drawable of another kind, gives 0, which no colour check below
        // accepts.
        if (!(shown instanceof BitmapDrawable)) return 0;
        Bitmap bitmap = ((BitmapDrawable) shown).getBitmap();
        // For the 64x48 picture made in the first test this samples pixel (32, 24).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * Reaches the screen the way a user does, through the personal-info row of SettingActivity.
     * Waiting for the name to appear means the profile has arrived from the server before the
     * caller goes on.
     */
    private static PersonInfoActivity openPersonInfo(String name) {
        SettingActivity setting = launch(SettingActivity.class);
        tap(setting.findViewById(R.id.layout_set_grxx));
        PersonInfoActivity info = launch(PersonInfoActivity.class, nextStarted());
        waitFor("profile", () -> showsText(info, name));
        return info;
    }

    @Test
    public void personInfoUploadsANewAvatarAndSavesGenderAndArea() throws Exception {
        loginAs("13800000001", "123456");
        PersonInfoActivity info = openPersonInfo("张师傅");
        assertEquals("13800000001", text(info, R.id.tv_account).getText().toString());
        assertEquals("男", text(info, R.id.tv_sex).getText().toString());
        assertEquals("河南省-郑州市-中牟县", text(info, R.id.tv_area).getText().toString());
        // The avatar the server already holds must show with a red channel above 0xC0 before the
        // test replaces it.
        waitFor("stored avatar", () -> Color.red(centre(info, R.id.iv_head_img)) > 0xC0);

        // The gallery opens; the test plays its part with a real picture.
        tap(info.findViewById(R.id.layout_head_img));
        // The selector activity is only started, not run; the test delivers its result itself
        // below.
        assertEquals(PictureSelectorSupporterActivity.class.getName(), startedClass());
        File picture = new File(app().getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        // 0xFF3366CC has blue 0xCC, above the 0xC0 threshold checked later, and red 0x33, so the
        // new avatar can be told apart from the stored red one.
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setRealPath(picture.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // Calls the selector's result listener with the picked file, the callback the gallery
        // would fire, which starts the upload.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);

        tap(info.findViewById(R.id.layout_sex));
        Dialog sexPicker = ShadowDialog.getLatestDialog();
        // Setting the first NumberPicker in the dialog to 1 selects 女, which the server later
        // stores as gender "2".
        all(sexPicker.getWindow().getDecorView(), NumberPicker.class, new ArrayList<>()).get(0).setValue(1);
        tap(withText(sexPicker.getWindow().getDecorView(), "确定"));
        assertEquals("女", text(info, R.id.tv_sex).getText().toString());

        tap(info.findViewById(R.id.layout_area));
        Dialog areaPicker = ShadowDialog.getLatestDialog();
        List<ListView> columns = all(areaPicker.getWindow().getDecorView(), ListView.class, new ArrayList<>());
        // performItemClick(null, position, id) picks index 2 in the first column; the second
        // column is then refilled with exactly two entries, and picking index 1 in the second and
        // third columns yields 河北省-衡水市-冀州区.
        columns.get(0).performItemClick(null, 2, 2);
        assertEquals(2, columns.get(1).getAdapter().getCount());
        columns.get(1).performItemClick(null, 1, 1);
        columns.get(2).performItemClick(null, 1, 1);
        tap(withText(areaPicker.getWindow().getDecorView(), "确定"));
        assertEquals("河北省-衡水市-冀州区", text(info, R.id.tv_area).getText().toString());

        // The uploaded picture comes back from the server and shows; then the profile is saved.
        waitFor("new avatar", () -> Color.blue(centre(info, R.id.iv_head_img)) > 0xC0);
        tap(info.findViewById(R.id.tv_save_info));
        waitFor("saved", () -> info.isFinishing());
        assertEquals("修改成功", lastToast());
        assertEquals("河北省-衡水市-冀州区", field(1, "area"));
        assertEquals("2", field(1, "gender"));
        byte[] stored;
        // The avatar field holds a path on the server, so it is fetched over HTTP from the test
        // server's port.
        try (InputStream in = new URL("http://127.0.0.1:" + server.httpPort() + field(1, "avatar")).openStream()) {
            stored = in.readAllBytes();
        }
        // 0xFF 0xD8 opens every JPEG file, so the PNG picked above is stored as a JPEG.
        assertEquals(0xFF, stored[0] & 0xFF);
        assertEquals(0xD8, stored[1] & 0xFF);
    }

    @Test
    public void anUnchangedAreaIsNotSentAndTheQrRowOpensTheUsersCode() throws Exception {
        loginAs("13800000001", "123456");
        PersonInfoActivity info = openPersonInfo("张师傅");
        // Changes the stored area after the screen has loaded; since saving keeps 河南省-开封市, the
        // untouched area was not sent, and gender stays "1".
        synchronized (server) {
            user(1).addProperty("area", "河南省-开封市");
        }
        tap(info.findViewById(R.id.tv_save_info));
        waitFor("saved", () -> info.isFinishing());
        assertEquals("河南省-开封市", field(1, "area"));
        assertEquals("1", field(1, "gender"));

        PersonInfoActivity again = openPersonInfo("张师傅");
        tap(again.findViewById(R.id.layout_qrcode));
        Intent qr = nextStarted();
        assertEquals(QrCodeActivity.class.getName(), qr.getComponent().getClassName());
        // The QR row passes the user's code image path as the qrCode extra, and QrCodeActivity
        // shows that image.
        assertEquals("/uploads/qr1.png", qr.getStringExtra("qrCode"));
        QrCodeActivity code = launch(QrCodeActivity.class, qr);
        assertTrue(showsText(code, "张师傅"));
        waitFor("qr code image", () -> centre(code, R.id.iv_qrcode) == 0xFF141414);
    }

    @Test
    public void nicknameRefusesEmptyAndUnchangedNamesAndSavesANewOne() throws Exception {
        loginAs("13800000002", "654321");
        PersonInfoActivity info = openPersonInfo("李师傅");
        tap(info.findViewById(R.id.layout_name));
        UpdateInfoActivity update = launch(UpdateInfoActivity.class, nextStarted());
        TextView name = update.findViewById(R.id.et_update);
        assertEquals("李师傅", name.getText().toString());
        TextView save = withText(update.findViewById(R.id.bar_title), "保存");

        // Blank input is refused with a toast before any request.
        name.setText("   ");
        tap(save);
        assertEquals("名字不可为空哦", lastToast());
        // A name that differs from the current one only by surrounding spaces is refused as
        // unchanged, and the screen stays open.
        name.setText(" 李师傅 ");
        tap(save);
        assertEquals("名字没变化哦", lastToast());
        assertFalse(update.isFinishing());

        name.setText("李大师傅");
        tap(save);
        waitFor("saved", () -> update.isFinishing());
        assertEquals("李大师傅", field(2, "nickname"));
    }

    @Test
    public void paySettingLaunchesInstalledWalletsElseToastsAndOpensItsScreens() {
        // With neither wallet package installed, each row only toasts and starts nothing.
        PaySettingActivity pay = launch(PaySettingActivity.class);
        tap(pay.findViewById(R.id.layout_alipay));
        assertEquals("未安装支付宝APP", lastToast());
        tap(pay.findViewById(R.id.layout_wx));
        assertEquals("未安装微信APP", lastToast());
        assertEquals(null, nextStarted());

        ShadowPackageManager pm = shadowOf(app().getPackageManager());
        // Registers each package with an activity answering MAIN/LAUNCHER, so a lookup of the
        // package's launch activity finds it and the rows start that package instead of toasting.
        for (String pkg : new String[]{"com.eg.android.AlipayGphone", "com.tencent.mm"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            pm.installPackage(info);
            ComponentName main = new ComponentName(pkg, pkg + ".MainActivity");
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            pm.addActivityIfNotPresent(main);
            pm.addIntentFilterForActivity(main, filter);
        }
        tap(pay.findViewById(R.id.layout_alipay));
        assertEquals("com.eg.android.AlipayGphone", nextStarted().getComponent().getPackageName());
        tap(pay.findViewById(R.id.layout_wx));
        assertEquals("com.tencent.mm", nextStarted().getComponent().getPackageName());

        tap(pay.findViewById(R.id.layout_bank_card));
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The bank-card row opens a web page whose url extra is AppWebUrl.SERVICE_BDYHK.
        assertEquals(AppWebUrl.SERVICE_BDYHK, web.getStringExtra("url"));
        tap(pay.findViewById(R.id.layout_recognition));
        RecognitionActivity recognition = launch(RecognitionActivity.class, nextStarted());
        assertTrue(showsText(recognition, "指纹支付"));
        tap(pay.findViewById(R.id.layout_update_password));
        assertEquals(UpdatePayPasswordActivity.class.getName(), startedClass());
    }

    /**
     * idle lets the screen handle the code on the main looper before the caller asserts on the
     * step it moved to.
     */
    private static void enter(UpdatePayPasswordActivity screen, String code) {
        ((TextView) screen.findViewById(R.id.vcet_password)).setText(code);
        idle();
    }

    private static String step(UpdatePayPasswordActivity screen) {
        // The title names the step the screen is at, so tests follow the flow through its text.
        return text(screen, R.id.tv_title).getText().toString();
    }

    @Test
    public void aNewPayPasswordTakesTwoEntriesAndAMismatchRestartsTheStep() throws Exception {
        loginAs("13800000002", "654321");
        UpdatePayPasswordActivity screen = launch(UpdatePayPasswordActivity.class);
        // User 2 has no stored pay password, so the screen starts in set mode, which takes two
        // entries.
        waitFor("set mode", () -> showsText(screen.findViewById(R.id.bar_title), "设置支付密码"));
        enter(screen, "112233");
        assertEquals("再次输入支付密码", step(screen));
        assertEquals("", text(screen, R.id.vcet_password).getText().toString());
        // A repeat that differs goes back to the first entry, not to the start of a new attempt at
        // the repeat.
        enter(screen, "112234");
        assertEquals("两次输入的支付密码不一致,请重新输入", lastToast());
        assertEquals("设置支付密码", step(screen));
        enter(screen, "445566");
        enter(screen, "445566");
        waitFor("saved", () -> screen.isFinishing());
        assertEquals("设置密码成功", lastToast());
        assertEquals("445566", field(2, "paypass"));
    }

    @Test
    public void aStoredPayPasswordIsChangedInThreeEntriesAndAFailedRequestResets() throws Exception {
        loginAs("13800000001", "123456");
        UpdatePayPasswordActivity screen = launch(UpdatePayPasswordActivity.class);
        // User 1 already has a pay password, so the flow starts by asking for the current one.
        waitFor("change mode", () -> "验证支付密码".equals(step(screen)));
        // The wrong current code 000000 is not checked here: the screen moves on, and the server
        // refuses it only when the new password is sent.
        enter(screen, "000000");
        assertEquals("设置新支付密码", step(screen));
        enter(screen, "246801");
        assertEquals("再次输入新支付密码", step(screen));
        // A mismatched repeat goes back to the new-password step, not to the current-password
        // step.
        enter(screen, "246800");
        assertEquals("设置新支付密码", step(screen));
        enter(screen, "246801");
        enter(screen, "246801");
        // A wrong current password is refused by the server; the screen stays as it is.
        waitFor("refusal", () -> {
            // The refusal is found in the log under the tag "cj", because the test asserts no
            // toast for it.
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("cj")) {
                if (item.msg.contains("原支付密码错误")) return true;
            }
            return false;
        });
        assertFalse(screen.isFinishing());
        assertEquals("再次输入新支付密码", step(screen));
        // The server still holds user 1's current pay password, 135790.
        assertEquals("135790", field(1, "paypass"));

        // The server can't be reached: the screen starts again at the current password.
        String port = System.getProperty("jushouhuo.port");
        // Port 1 makes the app's request fail; the finally block puts the old port back so later
        // requests in this and other tests reach the server again.
        System.setProperty("jushouhuo.port", "1");
        try {
            enter(screen, "246801");
            waitFor("reset", () -> "验证支付密码".equals(step(screen)));
        } finally {
            System.setProperty("jushouhuo.port", port);
        }
        // After the reset the field is empty and the stored password is unchanged.
        assertEquals("", text(screen, R.id.vcet_password).getText().toString());
        assertEquals("135790", field(1, "paypass"));

        // With the right current password, the same three entries now save the new one.
        enter(screen, "135790");
        enter(screen, "246801");
        enter(screen, "246801");
        waitFor("saved", () -> screen.isFinishing());
        assertEquals("246801", field(1, "paypass"));
    }

    /** AuthenticationActivity as AccountSecurityActivity opens it, once the user's data has come. */
    private static AuthenticationActivity openAuthentication() {
        AccountSecurityActivity security = launch(AccountSecurityActivity.class);
        Intent[] started = new Intent[1];
        // The row starts the next screen only once the user's data has come, so the tap is
        // repeated inside waitFor; the one-slot array carries the Intent out of the lambda, which
        // can only capture effectively final locals.
        waitFor("authentication screen", () -> {
            tap(security.findViewById(R.id.layout_authentication));
            started[0] = nextStarted();
            return started[0] != null;
        });
        assertEquals(AuthenticationActivity.class.getName(), started[0].getComponent().getClassName());
        return launch(AuthenticationActivity.class, started[0]);
    }

    @Test
    public void authenticationShowsThePassedAndRefusedStates() throws Exception {
        loginAs("13800000001", "123456");
        // User 1 is approved: the button is a non-clickable label and the service row is hidden.
        AuthenticationActivity passed = openAuthentication();
        TextView submit = passed.findViewById(R.id.tv_submit);
        assertEquals("认证已通过", submit.getText().toString());
        assertFalse(submit.isClickable());
        assertEquals("张建国", text(passed, R.id.et_name).getText().toString());
        assertEquals(View.GONE, passed.findViewById(R.id.ll_service).getVisibility());

        loginAs("13800000003", "abc123");
        // User 3 was refused: the stored id number is shown but its field can't take focus.
        AuthenticationActivity refused = openAuthentication();
        assertEquals("审核未通过", text(refused, R.id.tv_submit).getText().toString());
        assertEquals("410221199001011111", text(refused, R.id.et_number).getText().toString());
        assertFalse(refused.findViewById(R.id.et_number).isFocusable());
    }

    @Test
    public void aNewApplicationNeedsNameAndIdPassesTheFaceCheckAndWaitsForReview() throws Exception {
        // User 2 has never applied, so the form is open and the service row shows.
        loginAs("13800000002", "654321");
        AuthenticationActivity auth = openAuthentication();
        TextView submit = auth.findViewById(R.id.tv_submit);
        assertEquals("开始认证", submit.getText().toString());
        assertEquals(View.VISIBLE, auth.findViewById(R.id.ll_service).getVisibility());
        tap(submit);
        assertEquals("请输入姓名", lastToast());
        text(auth, R.id.et_name).setText("李卫东");
        tap(submit);
        assertEquals("请输入证件号", lastToast());
        // Local checks send nothing, so is_auth keeps its stored "3".
        assertEquals("3", field(2, "is_auth"));

        // A mistyped id number: the face check ends locally, but its result says not passed.
        text(auth, R.id.et_number).setText("37012119900101123X");
        tap(submit);
        // The face check ends on the device but reports not passed, and the server is left as it
        // was.
        waitFor("face check result", () -> "人脸验证未通过".equals(lastToast()));
        assertEquals("3", field(2, "is_auth"));
        text(auth, R.id.et_number).setText("370121199001011230");
        tap(submit);
        waitFor("application", () -> auth.isFinishing());
        assertEquals("认证成功", lastToast());
        // A successful application sets is_auth to "0" and stores the name and id number, after
        // which reopening shows the waiting state.
        assertEquals("0", field(2, "is_auth"));
        assertEquals("李卫东", field(2, "realname"));
        assertEquals("370121199001011230", field(2, "idcard"));

        AuthenticationActivity waiting = openAuthentication();
        assertEquals("请等待审核", text(waiting, R.id.tv_submit).getText().toString());
        assertEquals("李卫东", text(waiting, R.id.et_name).getText().toString());
    }
}
