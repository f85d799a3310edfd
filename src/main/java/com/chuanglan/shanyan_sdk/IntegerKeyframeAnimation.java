/*
 * Computes the integer value of a keyframe animation at its current point. getCurrentValue takes
 * the linear progress within the current keyframe, eases it with that keyframe's interpolator if
 * one is set, and passes it to evaluateIntValue. There, a non-null value from valueCallback
 * overrides the result; otherwise the start and end values are evaluated at the progress clamped
 * to 0..1. getValue sends the superclass's generic path through the same method.
 */
package com.chuanglan.shanyan_sdk;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;
import androidx.core.math.MathUtils;

public class IntegerKeyframeAnimation extends KeyframeAnimation<Integer>
{

    public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes)
    {
        super(keyframes);
    }

    public int getCurrentValue()
    {
       Keyframe<Integer> keyframe = getCurrentKeyframe();
       float progress = getLinearCurrentKeyframeProgress();
       // Without an interpolator the progress stays linear.
       if (keyframe.interpolator != null)
       {
           progress = keyframe.interpolator.getInterpolation(progress);
       }
       return evaluateIntValue(keyframe, progress);
    }

    public int evaluateIntValue(Keyframe<Integer> keyframe, float progress)
    {
        // Both ends are required to produce a value, so a missing one throws.
        if (keyframe.startValue == null || keyframe.endValue == null)
        {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        if (valueCallback != null)
        {
            // The callback receives the progress unclamped, along with the frame range and the
            // animation's start and end progress.
            Integer value =
                    valueCallback.resolveValue(
                            keyframe.startFrame,
                            keyframe.endFrame,
                            keyframe.startValue,
                            keyframe.endValue,
                            progress,
                            getStartProgress(),
                            getEndProgress());
            if (value != null)
            {
                return value;
            }
        }
        // Clamping holds overshooting progress inside the keyframe; for example 1.2 becomes 1.0
        // and -0.1 becomes 0.
        return ValueEvaluator.evaluate(
                MathUtils.clamp(progress, 0f, 1f), keyframe.startValue, keyframe.endValue);
    }


    @Override
    public Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        return evaluateIntValue(keyframe,keyframeProgress);
    }
}
