/*
 * Reads a color from JSON, given either as an array or as bare consecutive numbers, and packs its
 * components into an Android ARGB int.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ColorParser implements ValueParser<Integer> {
    public static final ColorParser INSTANCE = new ColorParser();

    @Override public Integer parse(JsonReader reader, float scale) throws IOException {
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        double r = reader.nextDouble();
        double g = reader.nextDouble();
        double b = reader.nextDouble();
        double a = 1;
        // Alpha is read only when a fourth number follows; otherwise it stays at 1.
        JsonReader.Token token = reader.peek();
        if (token == JsonReader.Token.NUMBER) {
            a = reader.nextDouble();
        }
        if (isArray) {
            reader.endArray();
        }

        // Components given in the 0..1 range are scaled to 0..255.
        if (r <= 1 && g <= 1 && b <= 1) {
            // Example: (0.5, 0.2, 1) gives 127.5, 51 and 255, and the default alpha 1 gives 255.
            // The int casts below truncate 127.5 to 127.
            r *= 255;
            g *= 255;
            b *= 255;
            if (a <= 1) {
                a *= 255;
            }
        }

        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }
}
