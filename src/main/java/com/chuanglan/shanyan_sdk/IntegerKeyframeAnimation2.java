/*
 * Keyframe holder for Integer values whose createKeyframe builds a new IntegerKeyframeAnimation
 * over the keyframes list inherited from AnimatableKeyframes.
 */
package com.chuanglan.shanyan_sdk;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public class IntegerKeyframeAnimation2 extends AnimatableKeyframes<Integer, Integer> {

    public IntegerKeyframeAnimation2(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeAnimation<Integer, Integer> createKeyframe() {
        return new IntegerKeyframeAnimation(keyframes);
    }
}
