package com.chuanglan.shanyan_sdk;

public abstract class CharSequenceUtils {

    /**
     * Checks if a CharSequence is empty ("") or null.
     *
     * @param cs  the CharSequence to check, may be null
     * @return {@code true} if the CharSequence is null or empty
     */
    public static boolean isEmpty(final CharSequence cs) {
        // Whitespace such as " " is not empty; only null or length zero counts.
        return cs == null || cs.length() == 0;
    }
    
}
