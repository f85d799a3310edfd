package com.chuanglan.shanyan_sdk;

/**
 * supply() must never return null.
 */
public interface ValueSupplier {
    @NonNull2
    SuppliedValue supply();
}
