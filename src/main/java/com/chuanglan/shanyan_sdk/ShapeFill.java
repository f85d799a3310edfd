/*
 * Immutable description of a fill in an animated shape: a name, a fill rule, an optional
 * animatable color and opacity, and enabled and hidden flags. createContent turns it into a
 * FillContent, bound to the drawable and layer, that uses this object as its model.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.FillContent;
import androidx.annotation.Nullable;

public class ShapeFill implements AnimatableComponent {

    public final String name;

    @Nullable
    public final AnimatableColorValue color;

    public final Path.FillType fillType;

    public final boolean fillEnabled;

    @Nullable
    public final AnimatableIntegerValue opacity;

    public final boolean hidden;

    /**
     * The argument order puts fillEnabled before fillType, unlike the field order.
     */
    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, @Nullable AnimatableColorValue color, @Nullable AnimatableIntegerValue opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    @Override
    public Content createContent(LottieDrawable lottieDrawable, AnimationComposition animationComposition, com.airbnb.lottie.model.layer.BaseLayer layer) {
        // Each call builds a new FillContent, so contents are not shared between layers.
        return new FillContent(lottieDrawable, layer, this);
    }

    @Nullable
    public AnimatableColorValue getColor() {
        return this.color;
    }

    public Path.FillType getFillType() {
        return this.fillType;
    }

    public String getName() {
        return this.name;
    }

    @Nullable
    public AnimatableIntegerValue getOpacity() {
        return this.opacity;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public String toString() {
        // Example: with fillEnabled true this returns ShapeFill{color=, fillEnabled=true}.
        return "ShapeFill{color=, fillEnabled=" + this.fillEnabled + '}';
    }
}
