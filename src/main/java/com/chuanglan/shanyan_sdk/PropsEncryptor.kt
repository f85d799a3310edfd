/*
 * Reads an app key by name from EncryptionUtils and runs each encrypted property value through its
 * desEncrypt.
 */
package com.chuanglan.shanyan_sdk

import com.norretor.ndk.EncryptionUtils

/**
 * Encrypts the values of an event's encrypted_props section with the app's secret, in place; an
 * event without that section is left as it is.
 */
object PropsEncryptor {

    fun encryptProps(event: MutableMap<String, Map<String, Any?>>) {
        val props = event["encrypted_props"] ?: return
        val utils = EncryptionUtils.instance
        val secret = utils.getAppKey("QINIU_ONLINE_SECRET")
        // Each value goes through toString first, so 3 becomes "3"; nulls stay null, keys are
        // kept, and the new map replaces the old section.
        event["encrypted_props"] = props.mapValues { (_, value) -> value?.let { utils.desEncrypt(it.toString(), secret) } }
    }
}
