package com.chuanglan.shanyan_sdk;

import com.google.android.material.slider.Slider;

public final class SliderTrackingBridge {
    /**
     * var must be a Slider, otherwise the cast throws ClassCastException.
     */
    public static void startTracking(Slider.b listener, @NonNull Object var) {
        listener.c((Slider) var);
    }

    public static void stopTracking(Slider.b listener, @NonNull Object var) {
        listener.f((Slider) var);
    }
}
