package com.chuanglan.shanyan_sdk;

import android.annotation.SuppressLint;
import android.content.pm.PermissionInfo;
import android.os.Build;

import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import androidx.annotation.NonNull;
import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

public final class PermissionInfoCompat {
    /**
     * Source-only annotations, used for lint checks on the returned ints.
     */
    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @SuppressLint("UniqueConstants")
    public @interface ProtectionLevel {}

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public @interface ProtectionFlags {}

    /**
     * Retrieves the protection level of the given permission.
     *
     * This method extracts the protection level of the given permission regardless
     * of the android version the device is running: {@link PermissionInfo#getProtection()}
     * on API 28 and above, otherwise the masked bits of {@link PermissionInfo#protectionLevel}.
     *
     * @param permissionInfo The permission
     *
     * @return The protection level
     */
    @SuppressLint("WrongConstant")
    public static @ProtectionLevel int getProtectionLevel(@NonNull PermissionInfo permissionInfo) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Api28Impl.getProtection(permissionInfo);
        } else {
            // Below API 28, level and flags share one int, and the bits under PROTECTION_MASK_BASE
            // hold the level. For example, 0x12 gives level 0x2, signature.
            return permissionInfo.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE;
        }
    }

    /**
     * Retrieves the protection flags of the given permission.
     *
     * This method extracts the protection flags of the given permission regardless
     * of the android version the device is running: {@link PermissionInfo#getProtectionFlags()}
     * on API 28 and above, otherwise the masked bits of {@link PermissionInfo#protectionLevel}.
     *
     * @param permissionInfo The permission
     *
     * @return The protection flags
     */
    @SuppressLint("WrongConstant")
    public static @ProtectionFlags int getProtectionFlags(@NonNull PermissionInfo permissionInfo) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Api28Impl.getProtectionFlags(permissionInfo);
        } else {
            // The complement keeps every bit outside the base mask. For example, 0x12 gives flags
            // 0x10, privileged.
            return permissionInfo.protectionLevel & ~PermissionInfo.PROTECTION_MASK_BASE;
        }
    }

    @RequiresApi(28)
    public static class Api28Impl {
        @DoNotInline
        public static @ProtectionLevel int getProtection(PermissionInfo permissionInfo) {
            return permissionInfo.getProtection();
        }

        @DoNotInline
        public static @ProtectionFlags int getProtectionFlags(PermissionInfo permissionInfo) {
            return permissionInfo.getProtectionFlags();
        }

    }
}
