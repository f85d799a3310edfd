package com.chuanglan.shanyan_sdk;

import android.graphics.Path;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;
import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * All three factories call InterpolatorApi21 directly, with no API level check. Callers must
 * therefore run on API 21 or later, where PathInterpolator exists.
 */
public final class InterpolatorCompat {
    /**
     * Returns a {@link PathInterpolator} for a cubic Bezier curve with the given control points.
     *
     * @param controlX1 The x coordinate of the first control point.
     * @param controlY1 The y coordinate of the first control point.
     * @param controlX2 The x coordinate of the second control point.
     * @param controlY2 The y coordinate of the second control point.
     * @return the interpolator
     */
    @NonNull
    public static Interpolator createCubicInterpolator(
            float controlX1, float controlY1, float controlX2, float controlY2) {
        return InterpolatorApi21.createCubicInterpolator(controlX1, controlY1, controlX2, controlY2);
    }

    /**
     * Create an PathInterpolator which follows the given path.
     *
     * @param path path
     * @return PathInterpolator instance which follows the given path.
     */
    @NonNull
    public static Interpolator createPathInterpolator(@NonNull Path path) {
        // The path must start at (0,0) and end at (1,1), and its x must never decrease; otherwise
        // PathInterpolator throws IllegalArgumentException.
        return InterpolatorApi21.createPathInterpolator(path);
    }

    /**
     * Returns a {@link PathInterpolator} for a quadratic Bezier curve with the given control point.
     *
     * @param controlX The x coordinate of the control point.
     * @param controlY The y coordinate of the control point.
     * @return the interpolator
     */
    @NonNull
    public static Interpolator createInterpolator(float controlX, float controlY) {
        // The curve runs from (0,0) to (1,1) through this one control point. For example, (0.4f,
        // 0f) starts slowly and finishes fast.
        return InterpolatorApi21.createInterpolator(controlX, controlY);
    }

    @RequiresApi(21)
    public static class InterpolatorApi21 {
        @DoNotInline
        public static PathInterpolator createInterpolator(float x, float y) {
            return new PathInterpolator(x, y);
        }

        @DoNotInline
        public static PathInterpolator createCubicInterpolator(
                float controlX1, float controlY1, float controlX2, float controlY2) {
            return new PathInterpolator(controlX1, controlY1, controlX2, controlY2);
        }

        @DoNotInline
        public static PathInterpolator createPathInterpolator(Path path) {
            return new PathInterpolator(path);
        }
    }
}
