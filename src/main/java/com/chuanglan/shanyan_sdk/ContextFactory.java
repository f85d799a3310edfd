package com.chuanglan.shanyan_sdk;

import android.content.Context;

import androidx.annotation.RestrictTo;

import java.util.Map;
import androidx.annotation.NonNull;

/**
 * Lets a caller swap in a different Context depending on the previous SDK map.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ContextFactory {

    /**
     * Returns whether {@link #createContext} should be used for the given context.
     */
    boolean shouldApply(@NonNull Context context,
                        @NonNull Map<Integer, Integer> previousSdks);

    /**
     * Creates the context to use in place of the given one.
     */
    @NonNull
    Context createContext(@NonNull Context context,
                          @NonNull Map<Integer, Integer> previousSdks);
}
