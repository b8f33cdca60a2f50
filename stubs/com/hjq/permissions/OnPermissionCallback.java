// Stand-in for XXPermissions (not served here); see XXPermissions.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    /** Called when a permission is not held; by default nothing more is done. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
