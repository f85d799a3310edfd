package com.chuanglan.shanyan_sdk;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.core.view.ViewCompat;
import androidx.transition.VisibilityPropagation;

public class GravityVisibilityPropagation extends VisibilityPropagation {

    public float propagationSpeed = 3f;

    public int gravity = Gravity.BOTTOM;

    /**
     * Delays each view in proportion to its distance from the gravity edge. The result is negative
     * for views that are disappearing.
     */
    @Override
    public long getStartDelay(ViewGroup sceneRoot, Transition transition, TransitionValuesSnapshot startValues,
                              TransitionValuesSnapshot endValues) {
        // With no values on either side there is nothing to place, so there is no delay.
        if (startValues == null && endValues == null) {
            return 0;
        }
        TransitionValuesSnapshot positionValues;
        int directionMultiplier = 1;
        Rect epicenter = transition.getEpicenter();
        // Disappearing views use their start position and a negative multiplier, so the order runs
        // in reverse.
        if (endValues == null
                || getViewVisibility(startValues) == View.VISIBLE) {
            positionValues = startValues;
            directionMultiplier = -1;
        } else {
            positionValues = endValues;
        }
        int viewCenterX = getViewX(positionValues);
        int viewCenterY = getViewY(positionValues);
        int[] loc = new int[2];
        sceneRoot.getLocationOnScreen(loc);
        int left = loc[0] + Math.round(sceneRoot.getTranslationX());
        int top = loc[1] + Math.round(sceneRoot.getTranslationY());
        int right = left + sceneRoot.getWidth();
        int bottom = top + sceneRoot.getHeight();

        int epicenterX;
        int epicenterY;
        if (epicenter != null) {
            epicenterX = epicenter.centerX();
            epicenterY = epicenter.centerY();
        } else {
            // With no epicenter set, the centre of the scene root on screen is used.
            epicenterX = (left + right) / 2;
            epicenterY = (top + bottom) / 2;
        }
        float distance = distanceFromEdge(sceneRoot, viewCenterX, viewCenterY,
                epicenterX, epicenterY, left, top, right, bottom);
        float maxDistance = getMaxDistance(sceneRoot);
        float distanceFraction = distance / maxDistance;
        long duration = transition.getDuration();
        // A negative duration means none was set, so 300 ms is used.
        if (duration < 0) {
            duration = 300;
        }
        // Example: duration 300, speed 3 and fraction 0.5 give 50 ms, or -50 ms when disappearing.
        return Math.round((duration * directionMultiplier) / propagationSpeed * distanceFraction);
    }

    public final int distanceFromEdge(View view, int x, int y, int epicenterX, int epicenterY,
                                 int left, int top, int right, int bottom) {
        // START and END are turned into LEFT or RIGHT using the view's layout direction.
        int gravity = this.gravity;
        if (gravity == Gravity.START) {
            gravity = ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL
                    ? Gravity.RIGHT : Gravity.LEFT;
        } else if (gravity == Gravity.END) {
            gravity = ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL
                    ? Gravity.LEFT : Gravity.RIGHT;
        }

        switch (gravity) {
            case Gravity.LEFT:
                // Distance runs from the edge opposite the gravity, plus the offset from the
                // epicenter along the other axis.
                return right - x + Math.abs(epicenterY - y);
            case Gravity.TOP:
                return bottom - y + Math.abs(epicenterX - x);
            case Gravity.RIGHT:
                return x - left + Math.abs(epicenterY - y);
            case Gravity.BOTTOM:
                return y - top + Math.abs(epicenterX - x);
            default:
                // Any other gravity gives distance 0, so there is no delay.
                return 0;
        }
    }

    /**
     * Horizontal gravities scale by width, and all others by height.
     */
    public final int getMaxDistance(ViewGroup sceneRoot) {
        switch (gravity) {
            case Gravity.LEFT:
            case Gravity.RIGHT:
            case Gravity.START:
            case Gravity.END:
                return sceneRoot.getWidth();
            default:
                return sceneRoot.getHeight();
        }
    }

    public void setPropagationSpeed(float propagationSpeed) {
        // A speed of 0 would divide by zero in getStartDelay.
        if (propagationSpeed == 0) {
            throw new IllegalArgumentException("propagationSpeed may not be 0");
        }
        this.propagationSpeed = propagationSpeed;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }
}
