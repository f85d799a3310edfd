/*
 * Reads keys from EncryptionUtils.instance and tests its signature check. A known key gives its
 * value, an unknown one gives an empty string rather than null, and a digest that matches nothing
 * makes shaCheck false.
 */
package com.norretor.ndk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The native keys come from the local settings, and the signature check stays in force. */
@RunWith(RobolectricTestRunner.class)
public class EncryptionUtilsTest {
    @Test
    public void keysComeFromSettingsAndSignatureCheckFailsForAnUnknownDigest() {
        assertEquals("127.0.0.1:18080", EncryptionUtils.instance.getAppKey("QINIU_ONLINE_HOST"));
        assertEquals("", EncryptionUtils.instance.getAppKey("NO_SUCH_KEY"));
        assertFalse(EncryptionUtils.instance.shaCheck("QINIU_SHA256", "0123456789abcdef"));
    }
}
