/*
 * Computes an uppercase MD5 hex fingerprint of the app's first signing certificate, returning "-1"
 * when it cannot be read; md5Hex does the hashing and hex formatting.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.pm.Signature;

import java.security.MessageDigest;

public class SignatureUtils {
    public static String getAppSignatureMd5(Context context) {
        // A null context, an empty or missing signature array, or any exception all fall through
        // to "-1".
        if (context != null) {
            try {
                // The package name comes from AppInfoProvider; only the first signature is hashed.
                Signature[] signatureArr = context.getPackageManager().getPackageInfo(AppInfoProvider.getInstance().getPackageName(context), 64).signatures;
                if (signatureArr != null && signatureArr.length > 0) {
                    return md5Hex(signatureArr[0].toByteArray()).toUpperCase();
                }
            } catch (Exception unused) {
            }
        }
        return "-1";
    }

    public static String md5Hex(byte[] bArr) {
        StringBuffer stringBuffer = new StringBuffer();
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(bArr);
            for (byte b : messageDigest.digest()) {
                // Masks the signed byte to 0 to 255; for example, -1 becomes 255, hex "ff".
                int i = b & 255;
                // Pads one-digit values, so byte 10 gives "a" written as "0a", and a full digest
                // yields 32 characters.
                if (Integer.toHexString(i).length() == 1) {
                    stringBuffer.append("0");
                }
                stringBuffer.append(Integer.toHexString(i));
            }
        } catch (Exception e) {
            // An exception before the loop leaves the buffer empty, so an empty string is
            // returned.
            e.printStackTrace();
        }
        return stringBuffer.toString();
    }
}
