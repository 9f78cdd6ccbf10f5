// Stand-in for the XXPermissions library: checks permissions for real and asks for the overlay
// permission (SYSTEM_ALERT_WINDOW, the only one the app asks for) on the system's settings page.
package com.hjq.permissions;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class XXPermissions {
    private final ComponentActivity activity;
    private final List<String> permissions = new ArrayList<>();
    private ActivityResultLauncher<Intent> launcher;

    private XXPermissions(ComponentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(ComponentActivity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String permission) {
        permissions.add(permission);
        return this;
    }

    /** The user's answer is read when the settings page returns; it has no "never ask again". */
    public void request(OnPermissionCallback callback) {
        if (isGranted(activity, permissions)) {
            callback.onGranted(permissions, true);
            return;
        }
        launcher = activity.getActivityResultRegistry().register("XXPermissions#" + UUID.randomUUID(),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher.unregister();
                    if (isGranted(activity, permissions)) {
                        callback.onGranted(permissions, true);
                    } else {
                        callback.onDenied(permissions, false);
                    }
                });
        // Opens the overlay settings page whatever permissions were asked for, while XXPermissions
        // shows the system's runtime permission dialog for dangerous permissions.
        launcher.launch(overlaySettings(activity));
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, List.of(permissions));
    }

    private static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            boolean granted = Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)
                    ? Settings.canDrawOverlays(context)
                    : ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            if (!granted) return false;
        }
        return true;
    }

    public static void startPermissionActivity(Context context, List<String> permissions) {
        // The list is ignored and the overlay page always opens, unlike XXPermissions, which opens
        // the settings page that matches the given permissions.
        context.startActivity(overlaySettings(context));
    }

    private static Intent overlaySettings(Context context) {
        return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
    }
}
