/*
 * Stand-in for VasDolly's ChannelReaderUtil (com.tencent.vasdolly:helper, not served), which reads
 * the channel written into the APK's signing block. There is no APK here: the channel is the
 * CHANNEL value of the local settings file (stubs/settings.properties from the working directory,
 * or the file $STUBS_SETTINGS names), and null without one.
 */
package com.tencent.vasdolly.helper;

import android.content.Context;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ChannelReaderUtil {
    /**
     * The context is ignored here, while VasDolly uses it to find the installed APK it reads the
     * channel from.
     */
    public static String getChannel(Context context) {
        String path = System.getenv("STUBS_SETTINGS");
        Properties settings = new Properties();
        try (InputStream in = new FileInputStream(path != null && !path.isEmpty() ? path : "stubs/settings.properties")) {
            settings.load(in);
        } catch (IOException e) {
            return null;
        }
        return settings.getProperty("CHANNEL");
    }
}
