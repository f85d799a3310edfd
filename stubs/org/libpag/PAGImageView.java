package org.libpag;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for libpag's org.libpag.PAGImageView (native library): while it holds a composition it shows a plain
 * placeholder in place of the animation, which cannot be rendered here; scale mode, repeat count, play and pause
 * have nothing to act on.
 */
public class PAGImageView extends View {
    private final Paint placeholder = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PAGFile composition;

    public PAGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        placeholder.setColor(0x22000000);
    }

    public void setComposition(PAGFile composition) {
        this.composition = composition;
        invalidate();
    }

    public void setScaleMode(int scaleMode) {
    }

    public void setRepeatCount(int repeatCount) {
    }

    public void play() {
    }

    public void pause() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (composition != null) {
            float radius = Math.min(getWidth(), getHeight()) / 4f;
            canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, placeholder);
        }
    }
}
