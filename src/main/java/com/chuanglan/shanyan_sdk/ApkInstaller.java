/*
 * Opens the system package installer for an APK file through an ACTION_VIEW intent. On Android 7.0
 * (N) and later it uses a FileProvider content URI with a read grant, and on earlier releases it
 * uses a plain file URI. installApk always starts the installer, then notifies InstallListeners
 * and finishes the InstallSession singleton, in that order. installApkWithCallback does the same
 * unless a callback is given, in which case it only passes the URI to the callback.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public final  class ApkInstaller {

    public ApkInstaller() {
        // Throws on every construction, so callers must use the static methods only.
        throw new Error("Do not need instantiate!");
    }

    public static void installApk(Context context, File apk) {
        Intent intent = new Intent();
        // Required when the context is not an Activity, for example an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        Uri data;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus ".versionProvider"; getUriForFile throws if
            // no provider with that authority covers the file's directory.
            data = FileProvider.getUriForFile(context, context.getPackageName() + ".versionProvider", apk);
            // Lets the installer app read the content URI that this app owns.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            data = Uri.fromFile(apk);
        }
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        context.startActivity(intent);
        InstallListeners.notifyInstallStarted();
        InstallSession.getInstance().finish();
    }

    public static void installApkWithCallback(Context context, File apk, InstallCallback installCallback) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        Uri data;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            data = FileProvider.getUriForFile(context, context.getPackageName() + ".versionProvider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            data = Uri.fromFile(apk);
        }
        if (installCallback!=null)
        {
            // The intent built above is not started here; the callback gets only the context and
            // URI and decides what to launch.
            installCallback.onInstall(context,data);

        }else {
            intent.setDataAndType(data, "application/vnd.android.package-archive");
            context.startActivity(intent);
            InstallListeners.notifyInstallStarted();
            InstallSession.getInstance().finish();
        }

    }
}
