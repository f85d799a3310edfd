/*
 * Builds only GradientDrawables, wrapped in a StateListDrawable when a pressed or selected solid
 * colour is set. Noober Background's DrawableCreator.Builder has many more options, such as ripple
 * and per-state drawables and text colours, and this builder lacks them.
 */
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/** Stand-in for Noober Background's com.noober.background.drawable.DrawableCreator (not on Maven Central): builds shape drawables. */
public class DrawableCreator {
    public enum Shape {
        Rectangle(GradientDrawable.RECTANGLE), Oval(GradientDrawable.OVAL);

        final int value;

        Shape(int value) {
            this.value = value;
        }
    }

    private static final GradientDrawable.Orientation[] ORIENTATIONS = {
            GradientDrawable.Orientation.LEFT_RIGHT, GradientDrawable.Orientation.BL_TR,
            GradientDrawable.Orientation.BOTTOM_TOP, GradientDrawable.Orientation.BR_TL,
            GradientDrawable.Orientation.RIGHT_LEFT, GradientDrawable.Orientation.TR_BL,
            GradientDrawable.Orientation.TOP_BOTTOM, GradientDrawable.Orientation.TL_BR};

    public static class Builder {
        private Shape shape = Shape.Rectangle;
        private int solidColor;
        private Integer pressedSolidColor;
        private Integer selectedSolidColor;
        private float cornersRadius;
        private float[] cornerRadii;
        private int[] gradientColors;
        private int gradientAngle;
        private float strokeWidth;
        private int strokeColor;

        public Builder setShape(Shape shape) {
            this.shape = shape;
            return this;
        }

        public Builder setSolidColor(int solidColor) {
            this.solidColor = solidColor;
            return this;
        }

        public Builder setPressedSolidColor(int pressedSolidColor, int unPressedSolidColor) {
            this.pressedSolidColor = pressedSolidColor;
            this.solidColor = unPressedSolidColor;
            return this;
        }

        public Builder setSelectedSolidColor(int selectedSolidColor, int unSelectedSolidColor) {
            this.selectedSolidColor = selectedSolidColor;
            this.solidColor = unSelectedSolidColor;
            return this;
        }

        public Builder setCornersRadius(float radius) {
            cornersRadius = radius;
            cornerRadii = null;
            return this;
        }

        public Builder setCornersRadius(float bottomLeftRadius, float bottomRightRadius, float topLeftRadius, float topRightRadius) {
            cornerRadii = new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
            return this;
        }

        public Builder setGradientColor(int startColor, int endColor) {
            gradientColors = new int[]{startColor, endColor};
            return this;
        }

        /** Degrees, a multiple of 45: 0 runs left to right, 90 bottom to top. */
        public Builder setGradientAngle(int gradientAngle) {
            this.gradientAngle = gradientAngle;
            return this;
        }

        public Builder setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public Builder setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        public Drawable build() {
            GradientDrawable normal = shape(solidColor);
            if (pressedSolidColor == null && selectedSolidColor == null) {
                return normal;
            }
            StateListDrawable states = new StateListDrawable();
            if (pressedSolidColor != null) {
                states.addState(new int[]{android.R.attr.state_pressed}, shape(pressedSolidColor));
            }
            if (selectedSolidColor != null) {
                states.addState(new int[]{android.R.attr.state_selected}, shape(selectedSolidColor));
            }
            states.addState(new int[0], normal);
            return states;
        }

        private GradientDrawable shape(int color) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(shape.value);
            if (gradientColors != null) {
                drawable.setColors(gradientColors);
                drawable.setOrientation(ORIENTATIONS[(gradientAngle % 360 + 360) % 360 / 45]);
            } else {
                drawable.setColor(color);
            }
            if (cornerRadii != null) {
                drawable.setCornerRadii(cornerRadii);
            } else {
                drawable.setCornerRadius(cornersRadius);
            }
            if (strokeWidth > 0) {
                drawable.setStroke(Math.round(strokeWidth), strokeColor);
            }
            return drawable;
        }
    }
}
