/*
 * Parses a TextStyle from a JSON object through the reader passed in. parseTextStyle walks the
 * outer object, matching keys against STYLE_KEY ("a"), and on case 0 hands the reader to
 * parseTextProperties. That method matches against PROPERTY_KEYS ("fc", "sc", "sw", "t") and
 * collects two color and two float animations into a new TextStyle. In both loops any other result
 * takes the default branch, which calls reader.F() and then reader.G().
 */
package com.chuanglan.shanyan_sdk;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class TextStyleParser {
    public static final JsonReader.a PROPERTY_KEYS = JsonReader.a.a(new String[]{"fc", "sc", "sw", "t"});
    public static final JsonReader.a STYLE_KEY = JsonReader.a.a(new String[]{"a"});

    public static TextStyle parseTextStyle(com.airbnb.lottie.parser.moshi.JsonReader reader, AnimationComposition composition)
            throws IOException {
        reader.c();
        TextStyle textStyle = null;
        for (; reader.f(); ) {
            switch (reader.E(STYLE_KEY)) {
                default:
                    reader.F();
                    reader.G();
                    break;
                case 0:
                    textStyle = parseTextProperties(reader, composition);
            }
        }
        reader.e();
        // With no "a" key the result is a TextStyle of four nulls rather than null; when "a"
        // appears several times, the last one parsed wins.
        if (textStyle == null) {
            return new TextStyle(null, null, null, null);
        }
        return textStyle;
    }

    public static TextStyle parseTextProperties(com.airbnb.lottie.parser.moshi.JsonReader reader, AnimationComposition composition)
            throws IOException {

        reader.c();
        IntegerKeyframeAnimation2 fillColorAnimation = null;
        IntegerKeyframeAnimation2 strokeColorAnimation = null;
        FloatKeyframeAnimation strokeWidthAnimation = null;
        FloatKeyframeAnimation trackingAnimation = null;

        for (; reader.f(); ) {
            // Cases 0 to 3 fill the TextStyle arguments in the same order, and a repeated key
            // overwrites the earlier value.
            switch (reader.E(PROPERTY_KEYS)) {
                case 0:
                    fillColorAnimation = AnimatableValueParsers.parseColor(reader, composition);
                    break;
                case 1:
                    strokeColorAnimation = AnimatableValueParsers.parseColor(reader, composition);
                    break;
                case 2:
                    strokeWidthAnimation = AnimatableValueParsers.parseFloat(reader, composition);
                    break;
                case 3:
                    trackingAnimation = AnimatableValueParsers.parseFloat(reader, composition);
                    break;
                default:
                    reader.F();
                    reader.G();
            }
        }
        reader.e();
        // A key missing from the object leaves its argument null, so any of the four values may be
        // null.
        return new TextStyle(fillColorAnimation, strokeColorAnimation, strokeWidthAnimation, trackingAnimation);
    }
}
