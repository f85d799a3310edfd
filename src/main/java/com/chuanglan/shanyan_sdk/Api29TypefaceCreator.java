package com.chuanglan.shanyan_sdk;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import androidx.annotation.RestrictTo;

import java.io.IOException;
import java.io.InputStream;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * The Typeface Creator implementation, which is using public APIs added in SDK29.
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@RequiresApi(29)
public class Api29TypefaceCreator extends BaseTypefaceCreator {

    /**
     * The helper method used by {@link #selectBestFont} for calculating the distance of style.
     *
     * This function computes the distance between two styles. The larger the distance, the less
     * the style matches. A different slant costs 2, and every 100 of weight difference in either
     * direction costs 1.
     *
     * @param a A font style to compute the distance.
     * @param b Another font style to compute the distance.
     * @return The non-negative number representing how far two font styles are.
     */
    public static int computeStyleDistance(@NonNull FontStyle a, @NonNull FontStyle b) {
        // A slant mismatch costs 2, the same as a 200-unit weight gap. For example, a bold italic
        // request (700, italic) against a regular upright font (400, upright) scores 2 + 3 = 5.
        int slantDist = a.getSlant() == b.getSlant() ? 0 : 2;
        // Integer division truncates: a gap of 150 costs 1, and a gap of 99 costs 0.
        int weightDist = (Math.abs(a.getWeight() - b.getWeight())) / 100;
        return slantDist + weightDist;
    }

    /**
     * Selects the best matching font from the given {@link FontFamily}.
     *
     * @param fontFamily The FontFamily to be used for checking styles of fonts.
     * @param style A Typeface style integer (bold and/or italic flags).
     * @return The best matching font.
     */
    public final Font selectBestFont(@NonNull FontFamily fontFamily, int style) {
        // Only the BOLD and ITALIC bits are read. Any other bits in style are ignored.
        final boolean wantBold = (style & Typeface.BOLD) != 0;
        final boolean wantItalic = (style & Typeface.ITALIC) != 0;

        // The request becomes a weight of 700 or 400 and a slant of italic or upright, so only
        // four target styles exist.
        final FontStyle wantedFontStyle = new FontStyle(
                wantBold ? FontStyle.FONT_WEIGHT_BOLD : FontStyle.FONT_WEIGHT_NORMAL,
                wantItalic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);

        // This assumes the family has at least one font. Every family built in this class is
        // started from a font, so index 0 always exists.
        Font best = fontFamily.getFont(0);
        int bestScore = computeStyleDistance(wantedFontStyle, best.getStyle());
        for (int i = 1; i < fontFamily.getSize(); ++i) {
            Font candidateFont = fontFamily.getFont(i);
            int score = computeStyleDistance(wantedFontStyle, candidateFont.getStyle());
            // The comparison is strict, so on a tie the font with the lower index wins.
            if (score < bestScore) {
                best = candidateFont;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * Creates a typeface of specified family and style.
     *
     * @param context Context for creating Typeface.
     * @param familyEntry The font family entry whose fonts are loaded.
     * @param resources A {@link Resources} from which typeface is loaded.
     * @param style A style of Typeface
     * @return A {@link Typeface} object. Returns null if typeface cannot be created.
     */
    @Override
    @Nullable
    public Typeface createFromFontFamilyInfo(Context context, FontFamilyXmlParser.FontFamilyFiles familyEntry,
            Resources resources, int style) {
        try {
            // The builder is created lazily because FontFamily.Builder needs a first font in its
            // constructor.
            FontFamily.Builder familyBuilder = null;
            for (FontFamilyXmlParser.FontFile entry : familyEntry.getFonts()) {
                // An IOException drops only this font. The rest of the family is still built.
                try {
                    Font font = new Font.Builder(resources, entry.getResourceId())
                            .setWeight(entry.getWeight())
                            .setSlant(entry.isItalic() ? FontStyle.FONT_SLANT_ITALIC
                                    : FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(entry.getTtcIndex())
                            .setFontVariationSettings(entry.getVariationSettings())
                            .build();
                    if (familyBuilder == null) {
                        familyBuilder = new FontFamily.Builder(font);
                    } else {
                        familyBuilder.addFont(font);
                    }
                } catch (IOException e) {
                    // Ignoring the reading error for individuals fonts.
                }
            }
            // The result is null when the list was empty or every font failed to load.
            if (familyBuilder == null) {
                return null;
            }
            FontFamily fontFamily = familyBuilder.build();
            // The Typeface style comes from the best matching font that actually exists, not
            // directly from the requested flags.
            return new Typeface.CustomFallbackBuilder(fontFamily)
                    .setStyle(selectBestFont(fontFamily, style).getStyle()).build();
        } catch (Exception e) {
            // Any other failure, such as addFont rejecting a second font with the same style,
            // yields null instead of propagating.
            return null;
        }
    }

    /**
     * Creates a typeface based on the provided array of FontInfo.
     *
     * @param context Context for creating Typeface.
     * @param cancellationSignal A signal to cancel the operation in progress, or null if none.
     * @param fonts An array of font provider entries.
     * @param style A style of Typeface.
     * @return A {@link Typeface} object. Returns null if typeface cannot be created.
     */
    @Override
    @Nullable
    public Typeface createFromFontInfo(Context context,
            @Nullable CancellationSignal cancellationSignal,
            @NonNull FontProviderHolder.FontProviderEntry[] fonts, int style) {
        ContentResolver resolver = context.getContentResolver();
        try {
            FontFamily.Builder familyBuilder = null;
            for (FontProviderHolder.FontProviderEntry font : fonts) {
                // Try-with-resources closes each descriptor once its font is built. A null
                // descriptor is skipped and never closed.
                try (ParcelFileDescriptor pfd =
                             resolver.openFileDescriptor(font.getUri(), "r", cancellationSignal)) {
                    if (pfd == null) {
                        continue;
                    }
                    Font systemFont = new Font.Builder(pfd).setWeight(font.getWeight())
                            .setSlant(font.isItalic() ? FontStyle.FONT_SLANT_ITALIC
                                    : FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(font.getTtcIndex()).build();
                    if (familyBuilder == null) {
                        familyBuilder = new FontFamily.Builder(systemFont);
                    } else {
                        familyBuilder.addFont(systemFont);
                    }
                } catch (IOException e) {
                    // Ignored
                }
            }
            // The result is null when there were no entries or none could be opened and built.
            if (familyBuilder == null) return null;

            FontFamily family = familyBuilder.build();
            return  new Typeface.CustomFallbackBuilder(family)
                    .setStyle(selectBestFont(family, style).getStyle())
                    .build();
        } catch (Exception e) {
        }
        // Reached only when building threw, because every successful path returns inside the try.
        return null;
    }

    /**
     * Creates a typeface from provided resources.
     *
     * @param context Context for creating Typeface.
     * @param resources A {@link Resources} from which typeface is loaded.
     * @param resourceId The resource identifier.
     * @param cookie Unused.
     * @param style A style of Typeface.
     * @return A {@link Typeface} object. Returns null if typeface cannot be created.
     */
    @Override
    @Nullable
    public Typeface createFromResourceFile(Context context, Resources resources,
            int resourceId, String cookie, int style) {
        try {
            // The font's own style is used, so the style argument has no effect here.
            Font font = new Font.Builder(resources, resourceId).build();
            FontFamily family = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(family)
                    .setStyle(font.getStyle())
                    .build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public FontProviderHolder.FontProviderEntry selectBestFontInfo(
            FontProviderHolder.FontProviderEntry[] fonts, int style) {
        // This always throws. Callers on API 29 and later must use the builder-based methods
        // instead.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public Typeface createFromInputStream(Context context, InputStream is) {
        // This always throws, like selectBestFontInfo.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    @NonNull
    public Typeface createStyled(@NonNull Context context, @NonNull Typeface typeface, int style,
            boolean applySynthetic) {
        return Typeface.create(typeface, style, applySynthetic);
    }
}
