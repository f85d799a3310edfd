/*
 * Forwards start and stop tracking-touch events to a Slider listener after casting the untyped
 * argument to Slider. A non-Slider argument throws ClassCastException.
 */
package com.chuanglan.shanyan_sdk;

import com.google.android.material.slider.Slider;
import androidx.annotation.NonNull;

public final class SliderTrackingBridge {
    public static void startTracking(Slider.OnSliderTouchListener listener, @NonNull Object var) {
        listener.onStartTrackingTouch((Slider) var);
    }

    public static void stopTracking(Slider.OnSliderTouchListener listener, @NonNull Object var) {
        listener.onStopTrackingTouch((Slider) var);
    }
}
