/*
 * Keyframe animation over float keyframes; createAnimatableValue wraps the same keyframe list in a
 * FloatKeyframeValueAnimation.
 */
package com.chuanglan.shanyan_sdk;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public class FloatKeyframeAnimation extends KeyframeAnimation<Float, Float> {
  public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
    super(keyframes);
  }

  @Override public KeyframeValueAnimation<Float, Float> createAnimatableValue() {
    return new FloatKeyframeValueAnimation(keyframes);
  }

}
