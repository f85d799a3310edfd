package com.chuanglan.shanyan_sdk;

import android.content.ContentResolver;
import android.provider.Settings;

import androidx.annotation.RestrictTo;
import androidx.annotation.NonNull;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AnimationScaleUtils {
    /**
     * Set only through setAnimatorDurationScale. The instance getter never reads it.
     */
    public static float animatorDurationScale = 1.0f;

    public float getAnimatorDurationScale(@NonNull ContentResolver contentResolver) {
        // Reads the system-wide setting on each call and falls back to 1.0, normal speed, when it
        // is absent.
        return Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0f);
    }

    @TestVisible
    public static void setAnimatorDurationScale(float scale) {
        animatorDurationScale = scale;
    }
}
