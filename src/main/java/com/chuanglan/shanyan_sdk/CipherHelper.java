/*
 * Static helpers that AES-encrypt or decrypt a byte buffer under a key string, plus a boolean gate
 * built from a stored config flag, the API levels and a whitelist check.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Build;

public class CipherHelper {

    /**
     * Overwrites the first two bytes of the array in place; arrays shorter than two bytes are left
     * unchanged.
     */
    public static void setKeyHeader(byte[] keyBytes) {
        if (keyBytes.length < 2) {
            return;
        }
        keyBytes[0] = 99; // 'c'
        keyBytes[1] = 100; // 'd'
    }

    /**
     * True only if the stored flag is on (default false), the device runs below API 29 or the app
     * targets below 29, and WhitelistChecker.check returns false; the checks short-circuit left to
     * right.
     */
    public static boolean isMutualSwitchOn(Context context, String str, long j) {
        return PushSwitchConfig.getInstance(context).getBoolean(com.xiaomi.push.hz.DCJobMutualSwitch.a(), false) && (Build.VERSION.SDK_INT < 29 || context.getApplicationInfo().targetSdkVersion < 29) && !WhitelistChecker.check(context, str, j);
    }

    public static byte[] encrypt(String key, byte[] buffer) {
        byte[] ret = null;
        // The key conversion sits outside the try, so an exception from it reaches the caller
        // instead of turning into a null result.
        byte[] keyBytes = StringBytesConverter.toBytes(key);
        try {
            setKeyHeader(keyBytes);
            ret = AesCipher.encrypt(keyBytes, buffer);
        } catch (Exception e) {
            // 忽略异常，返回值为null
        }
        return ret;
    }

    public static byte[] decrypt(String key, byte[] buffer) {
        byte[] ret = null;
        byte[] keyBytes = StringBytesConverter.toBytes(key);
        try {
            setKeyHeader(keyBytes);
            ret = AesCipher.decrypt(keyBytes, buffer);
        } catch (Exception e) {
            // 异常被捕获而不做任何处理，返回值为null
        }
        return ret;
    }
}
