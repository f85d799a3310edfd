package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

import androidx.annotation.RestrictTo;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class TypefaceWeightHelper {
    @Nullable
    public static Typeface adjustTypefaceWeight(@NonNull final Configuration configuration,
                                                @NonNull final Typeface typeface) {
        // fontWeightAdjustment is read only on API 31 and above. On older versions the method
        // always returns null.
        if (Build.VERSION.SDK_INT >= 31) {
            // Integer.MAX_VALUE and 0 both give null, not the input typeface, so callers must keep
            // their own original.
            if (configuration.fontWeightAdjustment != Integer.MAX_VALUE &&
                    configuration.fontWeightAdjustment != 0 &&
                    typeface != null) {
                // Clamped to 1..1000. For example, weight 700 plus 400 gives 1000.
                final int finalWeight =
                        MathHelper.clamp(typeface.getWeight() + configuration.fontWeightAdjustment,
                                1, 1000);
                return Typeface.create(typeface, finalWeight, typeface.isItalic());
            }
        }
        return null;
    }

    @Nullable
    public static Typeface adjustTypefaceForContext(@NonNull final Context context,
                                                    @NonNull final Typeface typeface) {
        return adjustTypefaceWeight(context.getResources().getConfiguration(), typeface);
    }
}
