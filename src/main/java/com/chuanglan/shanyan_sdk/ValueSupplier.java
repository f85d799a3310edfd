/*
 * Supplies a non-null SuppliedValue each time supply() is called.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;

public interface ValueSupplier {
    @NonNull
    SuppliedValue supply();
}
