package com.chuanglan.shanyan_sdk;

import android.content.Context;
import com.bumptech.glide.module.LibraryGlideModule;
import androidx.annotation.NonNull;

public abstract class BaseGlideModule extends LibraryGlideModule implements AppliesOptions {
    /**
     * Left empty, so the builder keeps its defaults unless a subclass overrides this.
     */
    @Override // com.chuanglan.shanyan_sdk.AppliesOptions
    public void applyOptions(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder) {
    }

    public boolean isEnabled() {
        return true;
    }
}
