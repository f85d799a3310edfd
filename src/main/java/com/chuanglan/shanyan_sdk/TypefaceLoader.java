/*
 * Resolves Lottie font data to Android Typeface objects from app assets using two caches.
 * resolveTypeface caches the base typeface per family; getTypeface caches the styled result per
 * family and style. An optional FontAssetDelegate is asked first for a typeface, then for an asset
 * path. Failing both, the loader reads fonts/ plus the family plus the default extension. Assets
 * come from the Context of the View passed as callback.
 */
package com.chuanglan.shanyan_sdk;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import com.airbnb.lottie.FontAssetDelegate;
import androidx.annotation.Nullable;

public class TypefaceLoader {
    public final AssetManager assets;
    /**
     * One key object reused for every lookup in getTypeface; it is set to the current family and
     * style before each get.
     */
    public final FontKey<String> currentKey = new FontKey<>();
    public final Map<FontKey<String>, Typeface> typefaceCacheByKey = new HashMap<>();
    public final Map<String, Typeface> typefaceCacheByName = new HashMap<>();

    public String defaultExtension = ".ttf";
    @Nullable
    public FontAssetDelegate delegate;

    public TypefaceLoader(Drawable.Callback callback, @Nullable FontAssetDelegate delegate) {
        this.delegate = delegate;

        // When callback is not a View there is no Context to read assets from, so assets stays
        // null.
        if (!(callback instanceof View)) {
            com.airbnb.lottie.utils.Logger.warning("LottieDrawable must be inside of a view for images to work.");
            assets = null;
            return;
        }

        assets = ((View) callback).getContext().getAssets();
    }

    public final Typeface resolveTypeface(FontData fontData) {
        String fontFamily = fontData.getFamily();
        // Keyed by family alone: a second style of the same family reuses this base typeface, and
        // only getTypeface adjusts its style.
        Typeface cached = typefaceCacheByName.get(fontFamily);
        if (cached != null) {
            return cached;
        }

        String style = fontData.getStyle();
        String name = fontData.getName();

        Typeface t = null;

        // At each stage the three-argument delegate call is tried before the family-only one.
        if (delegate != null) {
            t = delegate.fetchFont(fontFamily, style, name);
            if (t == null) {
                t = delegate.fetchFont(fontFamily);
            }
        }

        if (delegate != null && t == null) {
            String fontPath = delegate.getFontPath(fontFamily, style, name);
            if (fontPath == null) {
                fontPath = delegate.getFontPath(fontFamily);
            }

            if (fontPath != null) {
                t = Typeface.createFromAsset(assets, fontPath);
            }
        }

        // A typeface already set on the font data takes precedence
        if (fontData.getTypeface() != null) {
            // The resolved t is dropped and nothing is cached, so later calls for this family
            // repeat the delegate lookups.
            return fontData.getTypeface();
        }

        if (t == null) {
            // Example: family "Roboto" with the default extension loads fonts/Roboto.ttf.
            String path = "fonts/" + fontFamily + defaultExtension;

            t = Typeface.createFromAsset(assets, path);
        }

        typefaceCacheByName.put(fontFamily, t);
        return t;
    }

    public Typeface getTypeface(FontData font) {
        currentKey.set(font.getFamily(), font.getStyle());
        Typeface typeface = typefaceCacheByKey.get(currentKey);
        if (typeface != null) {
            return typeface;
        }

        // Base resolution runs first, so on a first miss both caches are filled.
        Typeface typefaceForStyle = applyFontStyle(resolveTypeface(font), font.getStyle());
        typefaceCacheByKey.put(currentKey, typefaceForStyle);
        return typefaceForStyle;
    }

    public final Typeface applyFontStyle(Typeface typeface, String style) {
        int styleInt = 0;
        // contains is case-sensitive: "Bold Italic" gives BOLD_ITALIC, "SemiBold" gives BOLD, and
        // "bold" or "Regular" give 0, the normal style.
        boolean bold = style.contains("Bold");
        boolean italic = style.contains("Italic");

        if (bold && italic) {
            styleInt = Typeface.BOLD_ITALIC;
        } else if (bold) {
            styleInt = Typeface.BOLD;
        } else if (italic) {
            styleInt = Typeface.ITALIC;
        }

        // Returns the same instance when its style already matches, avoiding a new Typeface.
        if (typeface.getStyle() == styleInt) {
            return typeface;
        }

        return Typeface.create(typeface, styleInt);
    }

    public void setDefaultExtension(String extension) {
        // Only later cache misses use the new extension; families already cached keep their
        // typeface.
        defaultExtension = extension;
    }

    public void setDelegate(@Nullable FontAssetDelegate assetDelegate) {
        // Affects only later cache misses; typefaces already cached are not re-fetched through the
        // new delegate.
        delegate = assetDelegate;
    }
}
