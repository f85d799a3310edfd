/*
 * Tests whether a throwable is of a given type; Class.isInstance gives false for null, so null
 * never matches.
 */
package com.chuanglan.shanyan_sdk;

import javax.annotation.CheckForNull;
import org.jspecify.annotations.NullMarked;
import com.google.common.annotations.GwtCompatible;

@NullMarked
@GwtCompatible(emulated = true)
public final class ThrowableUtils {

    public static boolean isInstanceOf(@CheckForNull Throwable throwable, Class<? extends Throwable> expectedCauseType) {
        return expectedCauseType.isInstance(throwable);
    }
}
