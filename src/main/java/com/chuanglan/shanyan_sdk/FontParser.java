/*
 * Reads one font description from a Lottie JSON stream into a Font, keeping the family, name,
 * style and ascent keys and skipping any other key. The reader must be positioned at the start of
 * the object, and it is left just past the object's end.
 */
package com.chuanglan.shanyan_sdk;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import com.airbnb.lottie.model.Font;

public class FontParser {
    public static final JsonReader.Options OPTION_NAMES = JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");

    public static Font parseFont(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String current = null;
        String name = null;
        String style = null;
        float ascent = 0.0f;
        while (jsonReader.hasNext()) {
            // selectName returns the key's position in OPTION_NAMES, or -1 when it does not match.
            // An unmatched name is not consumed, so both skipName and skipValue are needed to keep
            // the reader aligned.
            int index = jsonReader.selectName(OPTION_NAMES);
            if (index == 0) {
                current = jsonReader.nextString();
            } else if (index == 1) {
                name = jsonReader.nextString();
            } else if (index == 2) {
                style = jsonReader.nextString();
            } else if (index != 3) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else {
                ascent = (float) jsonReader.nextDouble();
            }
        }
        jsonReader.endObject();
        // Keys missing from the object leave null strings and ascent 0. For example,
        // {"fFamily":"A","ascent":75.5,"x":1} gives Font("A", null, null, 75.5f).
        return new Font(current, name, style, ascent);
    }
}
