/*
 * Drives the farm-machine list and the two add/edit steps through Robolectric against the shared
 * test server, whose "machines" JSON the tests seed before launching and read back after
 * submitting. Each test logs in, launches a screen and taps through it, then checks toasts,
 * started intents and server state. Step one passes the chosen type and uploaded photo paths to
 * step two in its intent. Step two's result is then replayed into step one by hand. Picking a
 * photo is simulated by calling the picker's result listener with a generated PNG.
 */
package com.telrero.jushouhuo.farmmachine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.telrero.jushouhuo.farmmachine.mine.AddFarmMachOneActivity;
import com.telrero.jushouhuo.farmmachine.mine.AddFarmMachTwoActivity;
import com.telrero.jushouhuo.farmmachine.mine.FarmchineListActivity;
import com.telrero.jushouhuo.libbase.network.BaseContent;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Random;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The machine list, and adding or editing a machine (steps 1 and 2). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MachinesTest extends AppTestCase {

    /**
     * Compares by the resource id the status icon's drawable was created from, so assertions name
     * mipmap ids rather than bitmaps; position is a RecyclerView child index, not an adapter
     * position.
     */
    private static int badge(RecyclerView list, int position) {
        return shadowOf(((ImageView) list.getChildAt(position).findViewById(R.id.farm_isaccept)).getDrawable()).getCreatedFromResId();
    }

    private static String type(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.farm_mach_type)).getText().toString();
    }

    /**
     * Scans the server's machines under its lock and returns the first entry whose field, read as
     * a string, equals value, or null if none does; the tests rely on edits to the returned object
     * reaching the server, and every entry scanned must have the key or getAsString is called on
     * null.
     */
    private static JsonObject machine(String key, String value) {
        synchronized (server) {
            for (JsonElement e : server.state().getAsJsonArray("machines")) {
                if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Seeding with 7 makes every call produce the same pixels; random colors keep the PNG large,
     * which the upload test needs to show that the stored copy is smaller. The file name is fixed,
     * so each call overwrites the last.
     */
    private static File image(int width, int height) throws Exception {
        Random random = new Random(7);
        int[] pixels = new int[width * height];
        // The high byte makes each pixel opaque; nextInt(0xffffff) supplies an RGB value from 0 to
        // 0xfffffe.
        for (int i = 0; i < pixels.length; i++) pixels[i] = 0xff000000 | random.nextInt(0xffffff);
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        File file = new File(app().getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps a photo slot and answers as the picker does: its result listener gets the picked file. */
    private static void pick(Activity activity, int slot, File file) {
        tap(activity.findViewById(slot));
        // Confirms the tap opened the picker before the test answers on its behalf.
        assertEquals(PictureSelectorSupporterActivity.class.getName(), startedClass());
        LocalMedia media = new LocalMedia();
        media.setRealPath(file.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // The listener lives on the shared selector config, so calling it delivers the file to the
        // activity that opened the picker; waitFor then holds until that activity has put an image
        // in the slot.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        ImageView view = activity.findViewById(slot);
        waitFor("uploaded photo shown", () -> view.getDrawable() != null);
    }

    private static byte[] served(String url) throws Exception {
        // Paths handed to step two are relative, so the picture base URL is prefixed to fetch the
        // stored bytes.
        try (InputStream in = new URL(BaseContent.mBasePicUrl + url).openStream()) {
            return in.readAllBytes();
        }
    }

    private static FlowTagLayout tags(Activity activity, int id) {
        FlowTagLayout tags = activity.findViewById(id);
        // Both crop and service layouts are expected to fill with four tags from the server before
        // they can be tapped.
        waitFor("tags", () -> tags.getChildCount() == 4);
        return tags;
    }

    @Test
    public void listShowsTypesAndBadgesAndOpensOnlyUnapprovedForEditing() throws Exception {
        // Machine 1 gets no image list and machine 2 an empty one, so the list must cope with
        // both, and the edit form for machine 2 has no photo to show.
        machine("id", "1").remove("macheine_imgs");
        machine("id", "2").add("macheine_imgs", new JsonArray());
        loginAs("13800000001", "123456");
        FarmchineListActivity list = launch(FarmchineListActivity.class);
        RecyclerView rv = list.findViewById(R.id.farm_mach_recyc);
        waitFor("machines", () -> rv.getChildCount() == 2);
        assertEquals("拖拉机", type(rv, 0));
        assertEquals("收割机", type(rv, 1));
        // Row 0 carries the shtg badge and row 1 the wsh badge; only the wsh row opens for editing
        // below.
        assertEquals(R.mipmap.shtg, badge(rv, 0));
        assertEquals(R.mipmap.wsh, badge(rv, 1));

        tap(rv.getChildAt(0));
        // Tapping the shtg row starts nothing.
        assertNull(nextStarted());
        tap(rv.getChildAt(1));
        Intent edit = nextStarted();
        assertEquals(AddFarmMachOneActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("2", edit.getStringExtra("machid"));
        // Robolectric only records a start, so the edit intent is launched by hand.
        AddFarmMachOneActivity one = launch(AddFarmMachOneActivity.class, edit);
        waitFor("stored machine", () -> "久保田PRO588收割机".contentEquals(((TextView) one.findViewById(R.id.add_njtype)).getText()));
        tap(one.findViewById(R.id.xiayibu));
        // The stored name loads, but the empty image list trips the photo check and step two is
        // not reached.
        assertEquals("农机照片不能为空", lastToast());
    }

    @Test
    public void addingAMachineThroughBothStepsShowsItInTheList() throws Exception {
        loginAs("13800000001", "123456");
        FarmchineListActivity list = launch(FarmchineListActivity.class);
        RecyclerView rv = list.findViewById(R.id.farm_mach_recyc);
        waitFor("machines", () -> rv.getChildCount() == 2);
        tap(list.findViewById(R.id.list_add_machine));
        Intent toOne = nextStarted();
        // No "machid" extra means step one treats this as a new machine.
        assertNull(toOne.getStringExtra("machid"));

        AddFarmMachOneActivity one = launch(AddFarmMachOneActivity.class, toOne);
        MaterialSpinner spinner = one.findViewById(R.id.add_shurunojixh);
        // Once types load, the spinner shows the first one.
        waitFor("types", () -> "拖拉机".contentEquals(spinner.getText()));
        TextView next = one.findViewById(R.id.xiayibu);
        // Checks run in order: name, licence photo, machine photo; each tap reports only the first
        // that fails.
        tap(next);
        assertEquals("请填写农机名称", lastToast());
        ((TextView) one.findViewById(R.id.add_njtype)).setText("雷沃谷神收割机");
        tap(next);
        assertEquals("农机手行驶证照片不能为空", lastToast());
        File picked = image(1600, 1200);
        pick(one, R.id.nj_xsz, picked);
        tap(next);
        assertEquals("农机照片不能为空", lastToast());
        pick(one, R.id.nj_zp, picked);
        tap(spinner);
        // Selecting position 1 (the harvester type) is what step two later receives as njxh "2".
        spinner.getListView().performItemClick(null, 1, 1);
        assertEquals("收割机", spinner.getText().toString());
        tap(next);

        Intent toTwo = nextStarted();
        assertEquals(AddFarmMachTwoActivity.class.getName(), toTwo.getComponent().getClassName());
        // A new machine has no "id" for step two.
        assertNull(toTwo.getStringExtra("id"));
        assertEquals("2", toTwo.getStringExtra("njxh"));
        String licence = toTwo.getStringExtra("xsz");
        String photo = toTwo.getStringExtra("njzp");
        // One source file uploaded to two slots must still get two distinct server paths.
        assertFalse(licence.equals(photo));
        byte[] upload = served(licence);
        // The 1600×1200 upload comes back as 800×600, half on each side, and smaller than the
        // original file.
        assertTrue(upload.length < picked.length());
        Bitmap stored = BitmapFactory.decodeByteArray(upload, 0, upload.length);
        assertEquals(800, stored.getWidth());
        assertEquals(600, stored.getHeight());

        AddFarmMachTwoActivity two = launch(AddFarmMachTwoActivity.class, toTwo);
        tags(two, R.id.add_crop_sevice);
        tags(two, R.id.add_kfwlx);
        tap(two.findViewById(R.id.two_tjsh));
        // Acreage is validated before anything else on step two.
        assertEquals("请输入单次服务最大亩数", lastToast());
        ((TextView) two.findViewById(R.id.mushu_add)).setText("60");
        tap(two.findViewById(R.id.two_tjsh));
        waitFor("step two closed", two::isFinishing);
        assertEquals("添加成功，请等待审核", lastToast());
        // Step two's result code and intent are handed to step one by hand, which must then finish
        // as well.
        shadowOf(one).receiveResult(toTwo, shadowOf(two).getResultCode(), shadowOf(two).getResultIntent());
        assertTrue(one.isFinishing());

        JsonObject added = machine("machine_name", "雷沃谷神收割机");
        // user_id 1 is the account logged in above.
        assertEquals(1, added.get("user_id").getAsInt());
        assertEquals("收割机", added.get("cate_name").getAsString());
        assertEquals(licence, added.get("drivelicense").getAsString());
        assertEquals(photo, added.getAsJsonArray("macheine_imgs").get(0).getAsString());
        // No tag was tapped, yet all four ids were saved, so step two starts with every crop and
        // service selected.
        assertEquals("1,2,3,4", added.get("crop_ids").getAsString());
        assertEquals("1,2,3,4", added.get("service_ids").getAsString());
        assertEquals("60", added.get("service_area").getAsString());
        // The list reloads on return, showing the new machine third with the wsh badge.
        waitFor("reloaded list", () -> rv.getChildCount() == 3);
        assertEquals("收割机", type(rv, 2));
        assertEquals(R.mipmap.wsh, badge(rv, 2));
    }

    @Test
    public void editingARefusedMachineRestoresItsFormAndSendsItBackForReview() throws Exception {
        // Status 2 gives the shwtg badge, and that row still opens for editing.
        machine("id", "2").addProperty("status", 2);
        loginAs("13800000001", "123456");
        FarmchineListActivity list = launch(FarmchineListActivity.class);
        RecyclerView rv = list.findViewById(R.id.farm_mach_recyc);
        waitFor("machines", () -> rv.getChildCount() == 2);
        assertEquals(R.mipmap.shwtg, badge(rv, 1));
        tap(rv.getChildAt(1));

        AddFarmMachOneActivity one = launch(AddFarmMachOneActivity.class, nextStarted());
        MaterialSpinner spinner = one.findViewById(R.id.add_shurunojixh);
        TextView name = one.findViewById(R.id.add_njtype);
        waitFor("stored machine", () -> "久保田PRO588收割机".contentEquals(name.getText()));
        waitFor("stored type", () -> "收割机".contentEquals(spinner.getText()));
        ImageView licence = one.findViewById(R.id.nj_xsz);
        ImageView photo = one.findViewById(R.id.nj_zp);
        waitFor("stored photos", () -> licence.getDrawable() != null && photo.getDrawable() != null);
        tap(one.findViewById(R.id.xiayibu));
        Intent toTwo = nextStarted();
        // The edit path sends the machine's id to step two.
        assertEquals("2", toTwo.getStringExtra("id"));
        assertEquals("2", toTwo.getStringExtra("njxh"));
        // With no new photo picked, the stored licence path is passed on unchanged.
        assertEquals("/uploads/license1.png", toTwo.getStringExtra("xsz"));

        AddFarmMachTwoActivity two = launch(AddFarmMachTwoActivity.class, toTwo);
        FlowTagLayout crops = tags(two, R.id.add_crop_sevice);
        FlowTagLayout services = tags(two, R.id.add_kfwlx);
        TextView acres = two.findViewById(R.id.mushu_add);
        assertEquals("80", acres.getText().toString());
        // The stored selections restore as crops at indexes 0 and 2 and the service at index 2.
        boolean[] cropsOn = {true, false, true, false};
        boolean[] servicesOn = {false, false, true, false};
        for (int i = 0; i < 4; i++) {
            assertEquals(cropsOn[i], crops.getChildAt(i).isSelected());
            assertEquals(servicesOn[i], services.getChildAt(i).isSelected());
        }
        // Deselecting crop 0 leaves only index 2, which is saved as crop_ids "3"; services are
        // untouched and stay "3".
        tap(crops.getChildAt(0));
        acres.setText("100");
        tap(two.findViewById(R.id.two_tjsh));
        waitFor("step two closed", two::isFinishing);
        assertEquals("修改成功，请等待审核", lastToast());
        shadowOf(one).receiveResult(toTwo, shadowOf(two).getResultCode(), shadowOf(two).getResultIntent());
        assertTrue(one.isFinishing());

        JsonObject edited = machine("id", "2");
        // Resubmitting resets status to 0, which the list then shows as the wsh badge again.
        assertEquals(0, edited.get("status").getAsInt());
        assertEquals("3", edited.get("crop_ids").getAsString());
        assertEquals("3", edited.get("service_ids").getAsString());
        assertEquals("100", edited.get("service_area").getAsString());
        assertEquals("久保田PRO588收割机", edited.get("machine_name").getAsString());
        assertEquals(2, edited.get("cate_id").getAsInt());
        waitFor("reloaded badge", () -> badge(rv, 1) == R.mipmap.wsh);
    }

    @Test
    public void withoutTypesStepOneStopsAtTheTypeCheck() throws Exception {
        synchronized (server) {
            // With an empty "cates" list, loading types yields the "没有数据" toast and the spinner
            // stays empty.
            server.state().add("cates", new JsonArray());
        }
        loginAs("13800000001", "123456");
        AddFarmMachOneActivity one = launch(AddFarmMachOneActivity.class);
        waitFor("no types", () -> "没有数据".equals(lastToast()));
        ((TextView) one.findViewById(R.id.add_njtype)).setText("雷沃谷神收割机");
        // The name is filled first so the name check passes and the type check is the one that
        // stops step one.
        tap(one.findViewById(R.id.xiayibu));
        assertEquals("请选择农机类型", lastToast());
        assertNull(nextStarted());
    }

    @Test
    public void stepTwoWantsAtLeastOneCropAndOneService() throws Exception {
        loginAs("13800000001", "123456");
        // Launched with no extras, step two runs as an add.
        AddFarmMachTwoActivity two = launch(AddFarmMachTwoActivity.class);
        FlowTagLayout crops = tags(two, R.id.add_crop_sevice);
        FlowTagLayout services = tags(two, R.id.add_kfwlx);
        ((TextView) two.findViewById(R.id.mushu_add)).setText("60");
        tap(crops.getChildAt(1));
        // Tags toggle, so a second tap clears the first selection.
        tap(crops.getChildAt(1));
        assertFalse(crops.getChildAt(1).isSelected());
        tap(two.findViewById(R.id.two_tjsh));
        assertEquals("请选择可服务作物", lastToast());
        // Reselecting a crop lets the crop check pass so the service check is reached next.
        tap(crops.getChildAt(1));
        tap(services.getChildAt(0));
        tap(services.getChildAt(0));
        tap(two.findViewById(R.id.two_tjsh));
        assertEquals("请选择可服务类型", lastToast());
        // Failed checks keep step two open.
        assertFalse(two.isFinishing());
    }
}
