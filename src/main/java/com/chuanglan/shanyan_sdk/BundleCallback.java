/*
 * Adapts a two-argument function to the ResultListener callback, passing each result key and
 * Bundle straight to that function.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import kotlin.Metadata;
import androidx.annotation.NonNull;

@Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 4, 1})
public final class BundleCallback implements ResultListener {
    public final TwoArgFunction function;

    public BundleCallback(TwoArgFunction function) {
        this.function = function;
    }

    // The function's return value goes to a not-null check labelled "invoke(...)" and is otherwise
    // discarded.
    @Override // com.chuanglan.shanyan_sdk.ResultListener
    public final void onResult(@NonNull String key, @NonNull Bundle bundle) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(key, bundle), "invoke(...)");
    }
}
