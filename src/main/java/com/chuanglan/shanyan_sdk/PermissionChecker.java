package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;

import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Checks permissions together with the app ops that correspond to them.
 */
public final class PermissionChecker {
    /**
     * Source-retention marker for restricting permission constants; it carries no runtime meaning.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    @Retention(RetentionPolicy.SOURCE)
    public @interface PermissionScope {}

    /**
     * Permission result: The permission is granted to the package.
     */
    public static final int PERMISSION_GRANTED = 0;

    /**
     * Permission result: The permission is denied to the package.
     */
    public static final int PERMISSION_DENIED = -1;

    /**
     * Permission result: The permission is denied to the application op
     * corresponding to the permission.
     */
    public static final int PERMISSION_DENIED_APP_OP = -2;

    /**
     * Checks whether the calling PID and UID have a given permission
     * and whether the app op that corresponds to this permission is allowed.
     * The package name is only passed on when the caller is this process.
     *
     * @param context    Context for accessing resources.
     * @param permission The permission to check.
     * @return {@link #PERMISSION_GRANTED} if the package and op have the permission,
     *         and {@link #PERMISSION_DENIED} or {@link #PERMISSION_DENIED_APP_OP}
     *         otherwise.
     */
    public static int checkPermission(@NonNull Context context, @NonNull String permission) {
        // A package name is passed on only for calls that come from this process; for others it is
        // null and looked up from the uid.
        final String packageName = (Binder.getCallingPid() == android.os.Process.myPid())
                ? context.getPackageName() : null;
        return checkPermission(context, permission, Binder.getCallingPid(),
                Binder.getCallingUid(), packageName);
    }

    /**
     * Checks whether the calling PID and UID with the given package have a given permission
     * and whether the app op that corresponds to this permission is allowed.
     * Returns {@link #PERMISSION_DENIED} when the caller is this process.
     *
     * @param context      Context for accessing resources.
     * @param permission   The permission to check.
     * @param packageName The package name.
     * @return {@link #PERMISSION_GRANTED} if the package and op have the permission,
     *         and {@link #PERMISSION_DENIED} or {@link #PERMISSION_DENIED_APP_OP}
     *         otherwise.
     */
    public static int checkPermission(@NonNull Context context, @NonNull String permission,
            @Nullable String packageName) {
        // Calls coming from this process are always denied here, before any check is made.
        if (Binder.getCallingPid() == android.os.Process.myPid()) {
            return PERMISSION_DENIED;
        }
        return checkPermission(context, permission,
                Binder.getCallingPid(), Binder.getCallingUid(), packageName);
    }

    /**
     * Checks whether a given pid and uid and package has a given permission
     * and whether the app op that corresponds to this permission is allowed.
     *
     * @param context      Context for accessing resources.
     * @param permission   The permission to check.
     * @param pid          The process id.
     * @param uid          The application id.
     * @param packageName The package name performing some operation.
     * @return {@link #PERMISSION_GRANTED} if the entity and op have the permission,
     *         and {@link #PERMISSION_DENIED} or {@link #PERMISSION_DENIED_APP_OP}
     *         otherwise.
     */
    public static int checkPermission(@NonNull Context context, @NonNull String permission,
            int pid, int uid, @Nullable String packageName) {

        // The platform check comes first; the app op is consulted only once it passes.
        if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
            return PERMISSION_DENIED;
        }

        String op = AppOpsUtil.opForPermission(permission);
        // A permission with no matching app op is granted on the platform check alone.
        if (op == null) {
            return PERMISSION_GRANTED;
        } else {
            if (packageName == null) {
                String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
                // A uid with no packages cannot be checked against an op, so it is denied.
                if (packageNames == null || packageNames.length <= 0) {
                    return PERMISSION_DENIED;
                }
                // For a uid shared by several packages, only the first package is checked.
                packageName = packageNames[0];
            }

            // Self-check needs both the same uid and this context's package name.
            final boolean isSelfCheck = (android.os.Process.myUid() == uid
                    && ObjectEquality.areEqual(context.getPackageName(), packageName));
            final int mode;
            if (isSelfCheck) {
                mode = AppOpsUtil.modeForSelf(context, uid, op, packageName);
            } else {
                mode = AppOpsUtil.modeForPackage(context, op, packageName);
            }
            // Only mode 0 counts as allowed; any other mode maps to PERMISSION_DENIED_APP_OP.
            return (mode == 0)
                    ? PERMISSION_GRANTED : PERMISSION_DENIED_APP_OP;
        }
    }

    /**
     * Checks whether your app has been granted a particular permission.
     *
     * @param context    Context for accessing resources.
     * @param permission The name of the permission.
     * @return {@link #PERMISSION_GRANTED} if you have been granted the permission,
     *         and {@link #PERMISSION_DENIED} or {@link #PERMISSION_DENIED_APP_OP}
     *         otherwise.
     */
    public static int checkSelfPermission(@NonNull Context context,
            @NonNull String permission) {
        // Passes this process's own pid, uid and package, so it takes the self-check path.
        return checkPermission(context, permission, android.os.Process.myPid(),
                android.os.Process.myUid(), context.getPackageName());
    }
}
