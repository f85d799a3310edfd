/*
 * Fades a play triangle against two pause bars by playFraction; each switch animates from the
 * current fraction toward 1 for play or 0 for pause, and a new duration applies only to later
 * switches.
 */
package moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for ENViews' moe.codeest.enviews.ENPlayView (not on Maven Central): a play/pause button that shows a
 * play triangle in the play state and two pause bars in the pause state, fading from one to the other.
 */
public class ENPlayView extends View {
    private static final int STATE_PAUSE = 0;
    private static final int STATE_PLAY = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path triangle = new Path();
    private int state = STATE_PLAY;
    private int duration = 300;
    private float playFraction = 1f;

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public int getCurrentState() {
        return state;
    }

    public void play() {
        switchTo(STATE_PLAY);
    }

    public void pause() {
        switchTo(STATE_PAUSE);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    private void switchTo(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        ValueAnimator animator = newState == STATE_PLAY
                ? ValueAnimator.ofFloat(playFraction, 1f) : ValueAnimator.ofFloat(playFraction, 0f);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            playFraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setAlpha(Math.round(255 * playFraction));
        triangle.reset();
        triangle.moveTo(cx - size / 2, cy - size / 2);
        triangle.lineTo(cx + size / 2, cy);
        triangle.lineTo(cx - size / 2, cy + size / 2);
        triangle.close();
        canvas.drawPath(triangle, paint);
        paint.setAlpha(Math.round(255 * (1 - playFraction)));
        canvas.drawRect(cx - size / 2, cy - size / 2, cx - size / 6, cy + size / 2, paint);
        canvas.drawRect(cx + size / 6, cy - size / 2, cx + size / 2, cy + size / 2, paint);
    }
}
