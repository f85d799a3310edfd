/*
 * Acts as a ValueAnimator update listener that, on each frame, writes the animator's current value
 * into a fixed set of views. A ViewUpdater decides which property gets the value. The static
 * factories pair alpha, uniform scale, X translation or Y translation with either a varargs array
 * or a Collection. Every update casts the animated value to Float, so the listener only works with
 * an animator that produces Float values.
 */
package com.chuanglan.shanyan_sdk;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.RestrictTo;

import java.util.Collection;
import androidx.annotation.NonNull;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MultiViewAnimator implements ValueAnimator.AnimatorUpdateListener {
    /**
     * One updater is shared by all views, so every view gets the same property set to the same
     * value on each frame.
     */
    public final ViewUpdater updater;
    /**
     * A varargs array is stored as received, while the Collection constructor copies its views
     * into a new array.
     */
    public final View[] views;

    @SuppressLint("LambdaLast")
    public MultiViewAnimator(@NonNull ViewUpdater viewUpdater, @NonNull View... viewArr) {
        this.updater = viewUpdater;
        this.views = viewArr;
    }

    @NonNull
    public static MultiViewAnimator alphaTo(@NonNull Collection<View> collection) {
        return new MultiViewAnimator((valueAnimator, view) -> applyAlpha(valueAnimator, view), collection);
    }

    public static void applyAlpha(@NonNull ValueAnimator valueAnimator, @NonNull View view) {
        // The value is unboxed from Float, and an animator producing another type, such as
        // Integer, throws ClassCastException here.
        view.setAlpha((Float) valueAnimator.getAnimatedValue());
    }

    public static void applyScale(@NonNull ValueAnimator valueAnimator, @NonNull View view) {
        // One value drives both axes, so 0.5 shrinks a view to half its width and half its height
        // around its pivot.
        Float scale = (Float) valueAnimator.getAnimatedValue();
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    public static void applyTranslationX(@NonNull ValueAnimator valueAnimator, @NonNull View view) {
        view.setTranslationX((Float) valueAnimator.getAnimatedValue());
    }

    public static void applyTranslationY(@NonNull ValueAnimator valueAnimator, @NonNull View view) {
        view.setTranslationY((Float) valueAnimator.getAnimatedValue());
    }

    @NonNull
    public static MultiViewAnimator alphaTo(@NonNull View... viewArr) {
        return new MultiViewAnimator((valueAnimator, view) -> applyAlpha(valueAnimator, view), viewArr);
    }

    @NonNull
    public static MultiViewAnimator scaleTo(@NonNull Collection<View> collection) {
        return new MultiViewAnimator((valueAnimator, view) -> applyScale(valueAnimator, view), collection);
    }

    @NonNull
    public static MultiViewAnimator scaleTo(@NonNull View... viewArr) {
        return new MultiViewAnimator((valueAnimator, view) -> applyScale(valueAnimator, view), viewArr);
    }

    @NonNull
    public static MultiViewAnimator translationXTo(@NonNull Collection<View> collection) {
        return new MultiViewAnimator((valueAnimator, view) -> applyTranslationX(valueAnimator, view), collection);
    }

    @NonNull
    public static MultiViewAnimator translationXTo(@NonNull View... viewArr) {
        return new MultiViewAnimator((valueAnimator, view) -> applyTranslationX(valueAnimator, view), viewArr);
    }

    @NonNull
    public static MultiViewAnimator translationYTo(@NonNull Collection<View> collection) {
        return new MultiViewAnimator((valueAnimator, view) -> applyTranslationY(valueAnimator, view), collection);
    }

    @NonNull
    public static MultiViewAnimator translationYTo(@NonNull View... viewArr) {
        return new MultiViewAnimator((valueAnimator, view) -> applyTranslationY(valueAnimator, view), viewArr);
    }

    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
        // Views are updated in array order on each frame, and an empty array makes the update do
        // nothing.
        for (View view : this.views) {
            this.updater.update(valueAnimator, view);
        }
    }

    @SuppressLint("LambdaLast")
    public MultiViewAnimator(@NonNull ViewUpdater viewUpdater, @NonNull Collection<View> collection) {
        this.updater = viewUpdater;
        // Taking a snapshot here means that adding or removing views in the collection later does
        // not change which views are animated.
        this.views = collection.toArray(new View[0]);
    }

    // Applies the animator's current value to a single view.
    public interface ViewUpdater {
        /**
         * Called once per view per frame with the same animator, so an implementation reads the
         * current value from it.
         */
        void update(@NonNull ValueAnimator valueAnimator, @NonNull View view);
    }
}
