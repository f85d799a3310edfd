package com.chuanglan.shanyan_sdk;

/**
 * Interpolation used for progress values.
 */
public interface ProgressInterpolator {
    /**
     * Maps an input fraction to an interpolated value.
     */
    float getInterpolation(float input);

    /**
     * Returns the current progress value; implementations define its range.
     */
    float getProgress();
}
