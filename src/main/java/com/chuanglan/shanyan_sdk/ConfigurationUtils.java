/*
 * Overwrites a Configuration's colorMode field in place with the caller's value, unchecked.
 */
package com.chuanglan.shanyan_sdk;

import android.content.res.Configuration;

public final class ConfigurationUtils {
   public static void setColorMode(Configuration configuration, int colorMode) {
      configuration.colorMode = colorMode;
   }
}
