package com.chuanglan.shanyan_sdk;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import androidx.annotation.RestrictTo;
import androidx.emoji2.text.EmojiSpan;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * Emoji span that can draw a highlight background behind the emoji.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@RequiresApi(19)
public final class EmojiHighlightSpan extends EmojiSpan {

    @Nullable
    public static Paint paint;

    public EmojiHighlightSpan(@NonNull EmojiSpanStyle emojiSpanStyle) {
        super(emojiSpanStyle);
    }

    @NonNull
    public static Paint getHighlightPaint() {
        // The check and create are not synchronized; two threads may each build a paint, and the
        // last one stored wins.
        if (paint == null) {
            paint = new TextPaint();
            paint.setColor(androidx.emoji2.text.EmojiCompat.get().getEmojiSpanIndicatorColor());
            paint.setStyle(Paint.Style.FILL);
        }
        return paint;
    }

    /**
     * Draws a background rectangle behind an emoji character if required.
     *
     * @param canvas   the canvas to draw into
     * @param text     the text to be drawn
     * @param start    the inclusive start offset of the range to be drawn
     * @param end      the exclusive end offset of the range to be drawn
     * @param x        the left edge of the run
     * @param top      the top of the run
     * @param baseline the baseline of the run
     * @param bottom   the bottom of the run
     * @param paint    the paint used to draw the emoji
     */
    @Override
    public void draw(@NonNull Canvas canvas, @SuppressLint("UnknownNullness") CharSequence text,
                     @IntRange(from = 0L) int start,
                     @IntRange(from = 0L) int end, float x, int top, int baseline, int bottom,
                     @NonNull Paint paint) {
        // The background is drawn before the emoji so the glyph paints on top of it; it spans the
        // span's own width from top to bottom.
        if (androidx.emoji2.text.EmojiCompat.get().isEmojiSpanIndicatorEnabled()) {
            canvas.drawRect(x, top, x + getWidth(), bottom, EmojiHighlightSpan.getHighlightPaint());
        }
        // The emoji always uses the caller's paint, not the highlight paint.
        getEmojiSpanStyle().draw(canvas, x, baseline, paint);
    }
}
