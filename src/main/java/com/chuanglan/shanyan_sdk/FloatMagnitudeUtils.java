/*
 * Compares two floats by size, ignoring sign: isAbsGreater(-3f, 2f) gives true.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class FloatMagnitudeUtils {
    public static boolean isAbsGreater(float value1, float value2){
        return Math.abs(value1) > Math.abs(value2);
    }
}
