/*
 * Reads a font-family XML resource and turns it into one of two results. The first is a list of
 * local font files, one for each font child. The second is a font provider request, used when the
 * font-family tag carries a provider authority, package and query. parseRootElement finds the
 * first start tag, parseFontFamily checks that it is font-family, and parseFontFamilyBody reads
 * its attributes and picks the branch. parseFontElement reads each font entry, and readCerts
 * decodes the provider's Base64 certificate arrays. Every TypedArray is recycled once its values
 * have been read, so all attribute reads must come before that call.
 */
package com.chuanglan.shanyan_sdk;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.Base64;
import android.util.TypedValue;
import android.util.Xml;

import androidx.annotation.RestrictTo;
import androidx.core.R;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import androidx.annotation.ArrayRes;
import androidx.annotation.DoNotInline;
import androidx.core.provider.FontRequest;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * Parser for font family xml.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class FontFamilyXmlParser {
    /**
     * Fallback for the fetch timeout when the font-family tag gives none.
     */
    public static final int DEFAULT_TIMEOUT_MILLIS = 500;
    /**
     * Fallback weight when a font entry gives neither weight attribute.
     */
    public static final int NORMAL_WEIGHT = 400;

    /**
     * Fallback fetch strategy when the font-family tag gives none.
     */
    public static final int FETCH_STRATEGY_BLOCKING = 0;
    public static final int FETCH_STRATEGY_ASYNC = 1;
    public static final int INFINITE_TIMEOUT = -1;

    /**
     * Parse the FontFamily tag in the XML document.
     */
    public static @Nullable FontFamilyResult parseRootElement(
            @NonNull XmlPullParser parser, @NonNull Resources resources)
            throws XmlPullParserException, IOException {
        // Advances past the prolog, comments and whitespace until the parser reaches the first
        // start tag or the end of the document.
        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG
                && type != XmlPullParser.END_DOCUMENT) {
            // Empty loop
        }
        // A document that ends with no start tag cannot hold a font family, so parsing fails here
        // instead of returning null.
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        return parseFontFamily(parser, resources);
    }

    public static @Nullable FontFamilyResult parseFontFamily(
            XmlPullParser parser, Resources resources) throws XmlPullParserException, IOException {
        // require throws XmlPullParserException unless the current event is a start tag named
        // font-family, so callers must have the parser on that tag.
        parser.require(XmlPullParser.START_TAG, null, "font-family");
        final String tag = parser.getName();
        if (tag.equals("font-family")) {
            return parseFontFamilyBody(parser, resources);
        }
        skip(parser);
        return null;
    }

    public static @Nullable FontFamilyResult parseFontFamilyBody(
            XmlPullParser parser, Resources resources) throws XmlPullParserException, IOException {
        // The attributes come from the tag the parser is on right now, so this must run before the
        // parser moves past the font-family start tag.
        TypedArray array = resources.obtainAttributes(
                Xml.asAttributeSet(parser), R.styleable.FontFamily);
        String authority = array.getString(R.styleable.FontFamily_fontProviderAuthority);
        String providerPackage = array.getString(R.styleable.FontFamily_fontProviderPackage);
        String query = array.getString(R.styleable.FontFamily_fontProviderQuery);
        // A missing certificate attribute yields 0, which equals Resources.ID_NULL, so readCerts
        // then returns an empty list.
        int certsId = array.getResourceId(R.styleable.FontFamily_fontProviderCerts, 0);
        int strategy = array.getInteger(R.styleable.FontFamily_fontProviderFetchStrategy,
                FETCH_STRATEGY_BLOCKING);
        int timeoutMs = array.getInteger(R.styleable.FontFamily_fontProviderFetchTimeout,
                DEFAULT_TIMEOUT_MILLIS);
        String systemFont = array.getString(R.styleable.FontFamily_fontProviderSystemFontFamily);
        // Recycled before any child is parsed; no value may be read from array after this line.
        array.recycle();

        // The provider branch needs all three of authority, package and query. If any one is
        // missing, the family is read as local font files and the other provider attributes are
        // ignored.
        if (authority == null || providerPackage == null || query == null) {
            final List<FontFileResourceEntry> entryList =
                    new ArrayList<>();
            // Each font child, or any other child, is consumed up to its own end tag by
            // parseFontElement or skip, so the next END_TAG seen here is the closing font-family
            // tag.
            while (parser.next() != XmlPullParser.END_TAG) {
                // Text and other non-start events between children carry no data and are passed
                // over.
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                final String tag = parser.getName();
                if (tag.equals("font")) {
                    entryList.add(parseFontElement(parser, resources));
                } else {
                    skip(parser);
                }
            }
            // A family with no font children gives null, not an empty FontFamilyFiles.
            return entryList.isEmpty() ? null : new FontFamilyFiles(
                    entryList.toArray(new FontFileResourceEntry[0]));
        } else {
            while (parser.next() != XmlPullParser.END_TAG) {
                skip(parser);
            }
            // Certificates are read only after the body has been consumed, so the parser is
            // already past the family when the request is built.
            final List<List<byte[]>> certs = readCerts(resources, certsId);
            return new ProviderFontFamily(
                    new FontRequest(authority, providerPackage, query, certs),
                    strategy, timeoutMs, systemFont);
        }
    }

    /**
     * Result for a provider-backed family: the query data, how to fetch, how long to wait and an
     * optional system font family name.
     */
    public static final class ProviderFontFamily implements FontFamilyResult {
        @NonNull
        public final FontRequest mRequest;
        public final @Nullable String mSystemFontFamilyName;
        public final int mTimeoutMs;
        public final int mStrategy;

        /**
         * Constructs the ProviderFontFamily without a system font family name.
         *
         * @param request the data used for making query of font.
         * @param fetchStrategy the fetch strategy.
         * @param timeoutMillis the timeout value for the fetch.
         */
        public ProviderFontFamily(@NonNull FontRequest request,
                int fetchStrategy, int timeoutMillis) {
            // Delegates with a null system font family name.
            this(request, fetchStrategy, timeoutMillis, null);
        }

        /**
         * Constructs the ProviderFontFamily.
         *
         * @param request the data used for making query of font.
         * @param fetchStrategy the fetch strategy.
         * @param timeoutMillis the timeout value for the fetch.
         * @param systemFontFamilyName the system font family name, may be null.
         */
        @RestrictTo(RestrictTo.Scope.LIBRARY)
        public ProviderFontFamily(@NonNull FontRequest request,
                int fetchStrategy, int timeoutMillis, @Nullable String systemFontFamilyName) {
            mRequest = request;
            mStrategy = fetchStrategy;
            mTimeoutMs = timeoutMillis;
            mSystemFontFamilyName = systemFontFamilyName;
        }

        public int getFetchStrategy() {
            return mStrategy;
        }

        @NonNull public FontRequest getRequest() {
            return mRequest;
        }

        @RestrictTo(RestrictTo.Scope.LIBRARY)
        public @Nullable String getSystemFontFamilyName() {
            return mSystemFontFamilyName;
        }

        public int getTimeout() {
            return mTimeoutMs;
        }
    }

    /**
     * Common return type of the parse methods; in this class it is implemented by
     * ProviderFontFamily and FontFamilyFiles.
     */
    public interface FontFamilyResult {}

    /**
     * Result for a family made of local font entries, kept in document order.
     */
    public static final class FontFamilyFiles implements FontFamilyResult {
        @NonNull
        public final FontFileResourceEntry[] mEntries;

        public FontFamilyFiles(@NonNull FontFileResourceEntry[] entries) {
            // Keeps the given array itself, so changes made through getEntries are seen by every
            // holder.
            mEntries = entries;
        }

        public @NonNull FontFileResourceEntry[] getEntries() {
            return mEntries;
        }
    }

    /**
     * Reads one font tag. For each attribute, the app-namespace form is used when present;
     * otherwise the android-namespace form is used. For example, a tag with only
     * android:fontWeight="700" gives weight 700.
     */
    public static FontFileResourceEntry parseFontElement(
            XmlPullParser parser, Resources resources) throws XmlPullParserException, IOException {
        final TypedArray array = resources.obtainAttributes(Xml.asAttributeSet(parser),
                R.styleable.FontFamilyFont);
        final int weightAttr = array.hasValue(R.styleable.FontFamilyFont_fontWeight)
                ? R.styleable.FontFamilyFont_fontWeight
                : R.styleable.FontFamilyFont_android_fontWeight;
        final int weight = array.getInt(weightAttr, NORMAL_WEIGHT);
        final int styleAttr = array.hasValue(R.styleable.FontFamilyFont_fontStyle)
                ? R.styleable.FontFamilyFont_fontStyle
                : R.styleable.FontFamilyFont_android_fontStyle;
        // Italic only when the style value equals ITALIC (1); a missing style reads as 0, which is
        // not italic.
        final boolean isItalic = ITALIC == array.getInt(styleAttr, 0);
        final int ttcIndexAttr = array.hasValue(R.styleable.FontFamilyFont_ttcIndex)
                ? R.styleable.FontFamilyFont_ttcIndex
                : R.styleable.FontFamilyFont_android_ttcIndex;
        final int varSettingsAttr = array.hasValue(R.styleable.FontFamilyFont_fontVariationSettings)
                ? R.styleable.FontFamilyFont_fontVariationSettings
                : R.styleable.FontFamilyFont_android_fontVariationSettings;
        final String variationSettings = array.getString(varSettingsAttr);
        // A missing TTC index reads as 0, the first font in a collection.
        final int ttcIndex = array.getInt(ttcIndexAttr, 0);
        final int resourceAttr = array.hasValue(R.styleable.FontFamilyFont_font)
                ? R.styleable.FontFamilyFont_font
                : R.styleable.FontFamilyFont_android_font;
        // The same attribute gives both the resource id (0 when it is not a reference) and its
        // string form as the file name.
        final int resourceId = array.getResourceId(resourceAttr, 0);
        final String filename = array.getString(resourceAttr);
        // Recycled only after all reads above, including the file name.
        array.recycle();
        while (parser.next() != XmlPullParser.END_TAG) {
            skip(parser);
        }
        return new FontFileResourceEntry(filename, weight, isItalic, variationSettings, ttcIndex,
                resourceId);
    }

    /**
     * Immutable description of one font file entry as read from a font tag.
     */
    public static final class FontFileResourceEntry {
        @NonNull
        public final String mFileName;
        public final int mWeight;
        public final boolean mItalic;
        public final String mVariationSettings;
        public final int mTtcIndex;
        public final int mResourceId;

        /**
         * @param fileName file name of the font.
         * @param weight weight of the font (eg. 400, 700 correspond normal or bold).
         * @param italic true if italic, otherwise false.
         * @param variationSettings the font variation settings, may be null.
         * @param ttcIndex index of the font collection.
         * @param resourceId resource id of the font.
         */
        public FontFileResourceEntry(@NonNull String fileName, int weight, boolean italic,
                @Nullable String variationSettings, int ttcIndex, int resourceId) {
            mFileName = fileName;
            mWeight = weight;
            mItalic = italic;
            mVariationSettings = variationSettings;
            mTtcIndex = ttcIndex;
            mResourceId = resourceId;
        }

        /**
         * Returns the name of the requested file.
         */
        public @NonNull String getFileName() {
            return mFileName;
        }

        /**
         * Returns the weight of the entry.
         */
        public int getWeight() {
            return mWeight;
        }

        /**
         * Returns the italic of the entry.
         */
        public boolean isItalic() {
            return mItalic;
        }

        /**
         * Returns the variation settings of the entry.
         */
        public @Nullable String getVariationSettings() {
            return mVariationSettings;
        }

        /**
         * Returns the TTC index of the entry.
         */
        public int getTtcIndex() {
            return mTtcIndex;
        }

        /**
         * Returns the resource id.
         */
        public int getResourceId() {
            return mResourceId;
        }
    }

    /**
     * Decodes each string with Base64.DEFAULT into one byte array, keeping input order; an empty
     * input array gives an empty list.
     */
    public static List<byte[]> toByteArrayList(String[] stringArray) {
        List<byte[]> result = new ArrayList<>();
        for (String item : stringArray) {
            byte[] byteArray = Base64.decode(item, Base64.DEFAULT);
            result.add(byteArray);
        }
        return result;
    }

    /**
     * Style value that parseFontElement treats as italic.
     */
    public static final int ITALIC = 1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface FontResultCode {}

    /**
     * Parse certificates inside the resource.
     *
     * @param resources to read certificates from.
     * @param certificates id of the certificate resource
     * @return List of List of ByteArray. The top-level list represents the set of signatures.
     * The inner List of ByteArray represents an individual signature which may contain multiple
     * certificates.
     */
    public static @NonNull List<List<byte[]>> readCerts(
            @NonNull Resources resources, @ArrayRes int certificates) {
        // ID_NULL, which is also the default from parseFontFamilyBody, means no certificates were
        // declared.
        if (certificates == Resources.ID_NULL) {
            return Collections.emptyList();
        }
        TypedArray typedArray = resources.obtainTypedArray(certificates);
        try {
            if (typedArray.length() == 0) {
                return Collections.emptyList();
            } else {
                List<List<byte[]>> result = new ArrayList<>();
                // The type of the first entry decides the layout of the resource. If it is a
                // reference, each entry points to its own string array and becomes one signature,
                // so an array of two references gives two inner lists. If it is not a reference,
                // the resource is itself a single string array and forms one signature.
                if (getType(typedArray, 0) == TypedValue.TYPE_REFERENCE) {
                    for (int i = 0; i < typedArray.length(); i++) {
                        int certId = typedArray.getResourceId(i, 0);
                        // Entries that hold no reference are left out, so the result can have
                        // fewer lists than the array has entries.
                        if (certId != Resources.ID_NULL) {
                            result.add(toByteArrayList(resources.getStringArray(certId)));
                        }
                    }
                } else {
                    result.add(toByteArrayList(resources.getStringArray(certificates)));
                }
                return result;
            }
        } finally {
            // Runs on both early returns and on exceptions, so the TypedArray is always recycled.
            typedArray.recycle();
        }
    }

    /**
     * Expects the parser to be on a start tag and consumes through its matching end tag by
     * tracking nesting depth. For example, starting on a in <a><b/></a>: the start of b raises
     * depth to 2, the end of b lowers it to 1, and the end of a lowers it to 0, which stops the
     * loop.
     */
    public static void skip(XmlPullParser parser) throws XmlPullParserException, IOException {
        int depth = 1;
        while (depth > 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }

    /**
     * Reads the type of a TypedArray entry on API 21+.
     */
    @RequiresApi(21)
    public static class TypedArrayApi21Helper {
        @DoNotInline
        public static int getType(TypedArray typedArray, int index) {
            // TypedArray.getType exists only from API 21, which is why the call is kept in this
            // helper.
            return typedArray.getType(index);
        }
    }

    /**
     * readCerts uses this to learn whether the first certificate entry is a reference.
     */
    public static int getType(TypedArray typedArray, int index) {
        return TypedArrayApi21Helper.getType(typedArray, index);
    }
}
