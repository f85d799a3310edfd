/*
 * Writes prefixed messages to Android's Log at five levels. Each level is gated by its own static
 * flag, and most methods also check the master enabled flag. All settings are static and shared by
 * every caller in the process, and a setter takes effect for all later calls. Messages take the
 * form logPrefix + separator + text, so with the defaults "hello" is written as "MCS-->hello".
 * Single-argument forms use the tag "mcssdk---", and two-argument forms take the tag first.
 */
package com.chuanglan.shanyan_sdk;

import android.util.Log;

public class McsLogger {
    public static final String DEFAULT_TAG = "mcssdk---";
    public static boolean debugEnabled = true;
    public static boolean enabled = true;
    public static boolean errorEnabled = true;
    /**
     * Info and verbose start off, so logInfo and logVerbose print nothing until they are turned
     * on.
     */
    public static boolean infoEnabled = false;
    public static String logPrefix = "MCS";
    public static String separator = "-->";
    public static boolean verboseEnabled = false;
    public static boolean warnEnabled = true;

    public static void setLogPrefix(String paramString) {
        logPrefix = paramString;
    }

    public static void setSeparator(String paramString) {
        separator = paramString;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static String getSeparator() {
        return separator;
    }

    public static String getLogPrefix() {
        return logPrefix;
    }

    /**
     * Sets the master flag and all five level flags to the same value, so setAllEnabled(true) also
     * turns on info and verbose. A later per-level setter can still change one level alone.
     */
    public static void setAllEnabled(boolean paramBoolean) {
        enabled = paramBoolean;
        boolean bool;
        if (paramBoolean) {
            bool = true;
        } else {
            bool = false;
        }
        verboseEnabled = bool;
        debugEnabled = bool;
        infoEnabled = bool;
        warnEnabled = bool;
        errorEnabled = bool;
    }

    public static boolean isVerboseEnabled() {
        return verboseEnabled;
    }

    public static void setVerboseEnabled(boolean paramBoolean) {
        verboseEnabled = paramBoolean;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static void setDebugEnabled(boolean paramBoolean) {
        debugEnabled = paramBoolean;
    }

    public static boolean isInfoEnabled() {
        return infoEnabled;
    }

    public static void setInfoEnabled(boolean paramBoolean) {
        infoEnabled = paramBoolean;
    }

    public static boolean isWarnEnabled() {
        return warnEnabled;
    }

    public static void setWarnEnabled(boolean paramBoolean) {
        warnEnabled = paramBoolean;
    }

    public static boolean isErrorEnabled() {
        return errorEnabled;
    }

    public static void setErrorEnabled(boolean paramBoolean) {
        errorEnabled = paramBoolean;
    }

    /**
     * Checks errorEnabled but not enabled, so it still logs when the master flag is off. A null
     * exception is ignored, and a null message is written as "null" by String.valueOf. No prefix
     * or separator is added.
     */
    public static void logException(Exception paramException) {
        if (errorEnabled) {
            if (paramException == null) {
                return;
            }
            Log.e("mcssdk---", String.valueOf(paramException.getMessage()));
        }
    }

    public static void logDebug(String paramString) {
        // Both flags must be true; turning either one off silences this call.
        if (debugEnabled && enabled) {
            Log.d("mcssdk---", logPrefix + separator + paramString);
        }
    }

    public static void logDebug(String paramString1, String paramString2) {
        if (debugEnabled && enabled) {
            // paramString1 is used as the tag and paramString2 as the message text.
            Log.d(paramString1, logPrefix + separator + paramString2);
        }
    }

    public static void logError(String paramString) {
        if (errorEnabled && enabled) {
            Log.e("mcssdk---", logPrefix + separator + paramString);
        }
    }

    public static void logError(String paramString1, String paramString2) {
        if (errorEnabled && enabled) {
            Log.e(paramString1, logPrefix + separator + paramString2);
        }
    }

    /**
     * Like logException, this ignores the master flag, and it writes the Throwable's toString
     * without logPrefix or separator.
     */
    public static void logError(String paramString, Throwable paramThrowable) {
        if (errorEnabled) {
            Log.e(paramString, paramThrowable.toString());
        }
    }

    public static void logInfo(String paramString) {
        if (infoEnabled && enabled) {
            Log.i("mcssdk---", logPrefix + separator + paramString);
        }
    }

    public static void logInfo(String paramString1, String paramString2) {
        if (infoEnabled && enabled) {
            Log.i(paramString1, logPrefix + separator + paramString2);
        }
    }

    public static void logVerbose(String paramString) {
        if (verboseEnabled && enabled) {
            Log.v("mcssdk---", logPrefix + separator + paramString);
        }
    }

    public static void logVerbose(String paramString1, String paramString2) {
        if (verboseEnabled && enabled) {
            Log.v(paramString1, logPrefix + separator + paramString2);
        }
    }

    public static void logWarn(String paramString) {
        if (warnEnabled && enabled) {
            Log.w("mcssdk---", logPrefix + separator + paramString);
        }
    }

    public static void logWarn(String paramString1, String paramString2) {
        if (warnEnabled && enabled) {
            Log.w(paramString1, logPrefix + separator + paramString2);
        }
    }
}
