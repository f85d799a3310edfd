package com.noober.background;

/**
 * Stand-in for the R class of Noober Background (not on Maven Central): the bl_ attributes that BackgroundFactory
 * reads, with the app's attr ids (as a library's R gets them in an app build).
 */
public final class R {
    public static final class styleable {
        public static final int[] background = {
                com.norretor.collegelive.R.attr.bl_corners_bottomLeftRadius, com.norretor.collegelive.R.attr.bl_corners_bottomRightRadius,
                com.norretor.collegelive.R.attr.bl_corners_radius, com.norretor.collegelive.R.attr.bl_corners_topLeftRadius,
                com.norretor.collegelive.R.attr.bl_corners_topRightRadius, com.norretor.collegelive.R.attr.bl_gradient_angle,
                com.norretor.collegelive.R.attr.bl_gradient_endColor, com.norretor.collegelive.R.attr.bl_gradient_startColor,
                com.norretor.collegelive.R.attr.bl_pressed_solid_color, com.norretor.collegelive.R.attr.bl_selected_solid_color,
                com.norretor.collegelive.R.attr.bl_shape, com.norretor.collegelive.R.attr.bl_solid_color,
                com.norretor.collegelive.R.attr.bl_stroke_color, com.norretor.collegelive.R.attr.bl_stroke_width};
        public static final int background_bl_corners_bottomLeftRadius = 0;
        public static final int background_bl_corners_bottomRightRadius = 1;
        public static final int background_bl_corners_radius = 2;
        public static final int background_bl_corners_topLeftRadius = 3;
        public static final int background_bl_corners_topRightRadius = 4;
        public static final int background_bl_gradient_angle = 5;
        public static final int background_bl_gradient_endColor = 6;
        public static final int background_bl_gradient_startColor = 7;
        public static final int background_bl_pressed_solid_color = 8;
        public static final int background_bl_selected_solid_color = 9;
        public static final int background_bl_shape = 10;
        public static final int background_bl_solid_color = 11;
        public static final int background_bl_stroke_color = 12;
        public static final int background_bl_stroke_width = 13;
    }
}
