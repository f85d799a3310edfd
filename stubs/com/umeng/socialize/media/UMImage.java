/* Stand-in for Umeng share: an image to share, from a URL, a bitmap or a drawable resource. */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends BaseMediaObject {
    private final Bitmap bitmap;

    public UMImage(Context context, String url) {
        super(url);
        bitmap = null;
    }

    public UMImage(Context context, Bitmap bitmap) {
        super(null);
        this.bitmap = bitmap;
    }

    public UMImage(Context context, int resId) {
        // Only an android.resource URI naming the drawable is kept, whereas Umeng's UMImage reads
        // the image itself.
        super("android.resource://" + context.getPackageName() + "/" + resId);
        bitmap = null;
    }

    @Override
    public String toString() {
        return bitmap != null ? "UMImage{bitmap " + bitmap.getWidth() + "x" + bitmap.getHeight() + "}" : super.toString();
    }
}
