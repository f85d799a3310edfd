/*
 * Resolves a color resource to a ColorStateList through ColorStates, and a drawable resource to a
 * Drawable through the shared DrawableManager instance; both are static and keep no state.
 */
package com.chuanglan.shanyan_sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressLint("RestrictedAPI")
public final class DrawableResolver {

    public static ColorStateList resolveColorStateList(@NonNull Context context, @ColorResource int resId) {
        ColorStateList colorStateList = ColorStates.get(context, resId);
        return colorStateList;
    }

    @Nullable
    public static Drawable resolveDrawable(@NonNull Context context, @DrawableResource int resId) {
        // Returns whatever the manager yields, null included, unchanged.
        Drawable drawable = DrawableManager.getInstance().getDrawable(context, resId);
        return drawable;
    }
}
