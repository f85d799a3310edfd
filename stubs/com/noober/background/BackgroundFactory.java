/*
 * Only part of the bl_ attributes is read here: shape, solid colour, stroke, corner radii, a
 * two-colour gradient, and pressed and selected solid colours. Noober Background also reads
 * ripple, state drawables and text colours, and all of those are ignored here. Any shape value
 * other than 1 gives a rectangle, so the library's line and ring shapes become rectangles in this
 * stub.
 */
package com.noober.background;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.noober.background.drawable.DrawableCreator;

/** Stand-in for Noober Background's com.noober.background.BackgroundFactory (not on Maven Central): gives a view the background its bl_ attributes describe. */
public class BackgroundFactory {
    public static void setViewBackground(Context context, AttributeSet attrs, View view) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.background);
        if (a.getIndexCount() > 0) {
            view.setBackground(builder(a).build());
        }
        a.recycle();
    }

    static boolean hasBackgroundAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.background);
        boolean has = a.getIndexCount() > 0;
        a.recycle();
        return has;
    }

    private static DrawableCreator.Builder builder(TypedArray a) {
        int solid = a.getColor(R.styleable.background_bl_solid_color, 0);
        DrawableCreator.Builder builder = new DrawableCreator.Builder()
                .setShape(a.getInt(R.styleable.background_bl_shape, 0) == 1 ? DrawableCreator.Shape.Oval : DrawableCreator.Shape.Rectangle)
                .setSolidColor(solid)
                .setCornersRadius(a.getDimension(R.styleable.background_bl_corners_radius, 0))
                .setStrokeWidth(a.getDimension(R.styleable.background_bl_stroke_width, 0))
                .setStrokeColor(a.getColor(R.styleable.background_bl_stroke_color, 0));
        if (a.hasValue(R.styleable.background_bl_corners_topLeftRadius) || a.hasValue(R.styleable.background_bl_corners_topRightRadius)
                || a.hasValue(R.styleable.background_bl_corners_bottomLeftRadius) || a.hasValue(R.styleable.background_bl_corners_bottomRightRadius)) {
            builder.setCornersRadius(a.getDimension(R.styleable.background_bl_corners_bottomLeftRadius, 0),
                    a.getDimension(R.styleable.background_bl_corners_bottomRightRadius, 0),
                    a.getDimension(R.styleable.background_bl_corners_topLeftRadius, 0),
                    a.getDimension(R.styleable.background_bl_corners_topRightRadius, 0));
        }
        if (a.hasValue(R.styleable.background_bl_gradient_startColor)) {
            builder.setGradientColor(a.getColor(R.styleable.background_bl_gradient_startColor, 0),
                            a.getColor(R.styleable.background_bl_gradient_endColor, 0))
                    .setGradientAngle(a.getInt(R.styleable.background_bl_gradient_angle, 0));
        }
        if (a.hasValue(R.styleable.background_bl_pressed_solid_color)) {
            builder.setPressedSolidColor(a.getColor(R.styleable.background_bl_pressed_solid_color, 0), solid);
        }
        if (a.hasValue(R.styleable.background_bl_selected_solid_color)) {
            builder.setSelectedSolidColor(a.getColor(R.styleable.background_bl_selected_solid_color, 0), solid);
        }
        return builder;
    }
}
