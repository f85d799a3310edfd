/*
 * Reads the fields of one JSON object into a ShapePath, matching each key by its index in
 * LAYER_NAMES. The caller must already have opened the object and must close it afterward, since
 * only the fields are read here. Keys that are absent leave their defaults: name null, index 0, no
 * shape data, not hidden.
 */
package com.chuanglan.shanyan_sdk;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class LayerParser
{

    /**
     * The order of these keys fixes the case numbers in parseLayer's switch.
     */
    public static JsonReader.Options LAYER_NAMES = JsonReader.Options.of("nm", "ind", "ks", "hd");

    public static ShapePath parseLayer(JsonReader r, AnimationComposition composition)
            throws IOException
    {
        String name = null;
        int ind = 0;
        boolean hidden = false;
        ShapeDataValue shapeData = null;
        while (r.hasNext())
        {
            switch (r.selectName(LAYER_NAMES))
            {
                case 0:
                    name = r.nextString();
                 break;
                case 1:
                    ind = r.nextInt();
                break;
                case 2:
                    // The ks value is passed to AnimatableValueParsers with the composition, which
                    // reads the whole nested value.
                    shapeData = AnimatableValueParsers.parseShapeData(r, composition);
                   break;
                case 3:
                    hidden = r.nextBoolean();
                   break;
                default:
                    // Keys outside the four listed are handed to skipValue rather than read.
                    r.skipValue();
            }
        }
        return new ShapePath(name, ind, shapeData, hidden);
    }
}
