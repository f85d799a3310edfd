/*
 * Declares two operations on float pairs, one returning float, one boolean.
 */
package com.chuanglan.shanyan_sdk;

public interface PointEvaluator {
    float interpolate(float startValue, float endValue);

    boolean contains(float startKeyframe, float endKeyframe);
}
