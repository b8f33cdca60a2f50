// Stand-in for XXPermissions (not served here): answers from the permissions that the app holds,
// without asking the user.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String permission) {
        permissions.add(permission);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        for (String permission : permissions) {
            boolean held = Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                    ? Environment.isExternalStorageManager()
                    : activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            if (!held) {
                // Unlike XXPermissions, this passes all requested permissions rather than only the
                // denied ones, and it skips the partial onGranted call.
                callback.onDenied(permissions, false);
                return;
            }
        }
        callback.onGranted(permissions, true);
    }
}
