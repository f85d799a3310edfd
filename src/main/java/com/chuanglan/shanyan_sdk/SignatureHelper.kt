/*
 * Reads the app's own package info and returns the SHA-256 of its first signing certificate as
 * hex.
 */
package com.chuanglan.shanyan_sdk

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.security.MessageDigest

/**
 * The app's signing certificate, as the package manager reports it.
 */
object SignatureHelper {

    /** SHA-256 of the first signing certificate in lowercase hex; "" when the app reports none. */
    @Suppress("DEPRECATION")
    fun signatureSha256(context: Context): String {
        // From API 28 signers come through signingInfo, which may be null; earlier levels use the
        // deprecated signatures array, hence the suppression.
        val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                .signingInfo?.apkContentsSigners
        } else {
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
        }
        val certificate = signatures?.firstOrNull() ?: return ""
        // Each byte becomes two hex digits, with -1 as ff, so a result is always 64 characters.
        return MessageDigest.getInstance("SHA-256").digest(certificate.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
