/*
 * Reads tick-mark settings for a SeekBar from its styled attributes, then keeps one tick-mark
 * drawable tinted, matched to the bar's drawable state, and drawn at evenly spaced points. The
 * attribute loader and the setters all route through applyTickMarkTint, so a tint given before or
 * after the drawable is still applied once both exist. The hasTickMarkTint flags record that a
 * tint was given explicitly, even a null one. The drawing and state methods act only on the stored
 * drawable and do nothing while it is null.
 */
package com.chuanglan.shanyan_sdk;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.R;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.ViewCompat;

public class AppCompatSeekBarHelper extends AppCompatProgressBarHelper {
    public Drawable tickMarkDrawable;
    public ColorStateList tickMarkTintList = null;
    public PorterDuff.Mode tickMarkTintMode = null;
    public boolean hasTickMarkTintList = false;
    public boolean hasTickMarkTintMode = false;
    public final SeekBar seekBar;

    public AppCompatSeekBarHelper(SeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    @Override
    public void loadFromAttributes(AttributeSet set, int defStyleAttr) {
        super.loadFromAttributes(set, defStyleAttr);
        TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(this.seekBar.getContext(), set, R.styleable.AppCompatSeekBar, defStyleAttr, 0);
        ViewCompat.saveAttributeDataForStyleable(this.seekBar, this.seekBar.getContext(), R.styleable.AppCompatSeekBar, set, attributes.getWrappedTypeArray(), defStyleAttr, 0);
        Drawable thumb = attributes.i(R.styleable.AppCompatSeekBar_android_thumb);
        // The thumb is replaced only when the attribute yields a drawable; otherwise the bar keeps
        // its current thumb.
        if (thumb != null) {
            this.seekBar.setThumb(thumb);
        }
        setTickMarkDrawable(attributes.h(R.styleable.AppCompatSeekBar_tickMark));
        // The flags become true only when the attribute is present, so an untinted tick mark is
        // left unwrapped by applyTickMarkTint.
        if (attributes.hasValue(R.styleable.AppCompatSeekBar_tickMarkTintMode)) {
            this.tickMarkTintMode = TintModeHelper.parseTintMode(attributes.o(R.styleable.AppCompatSeekBar_tickMarkTintMode, -1), this.tickMarkTintMode);
            this.hasTickMarkTintMode = true;
        }
        if (attributes.hasValue(R.styleable.AppCompatSeekBar_tickMarkTint)) {
            this.tickMarkTintList = attributes.getColorStateList(R.styleable.AppCompatSeekBar_tickMarkTint);
            this.hasTickMarkTintList = true;
        }
        attributes.recycle();
        // setTickMarkDrawable above ran before the tint fields were read, so the tint is applied
        // again here.
        applyTickMarkTint();
    }

    public final void applyTickMarkTint() {
        Drawable drawable = this.tickMarkDrawable;
        if (drawable != null && (this.hasTickMarkTintList || this.hasTickMarkTintMode)) {
            // mutate keeps the tint from reaching other drawables that share the same constant
            // state; the result replaces the stored drawable, so later tinting and drawing use it.
            this.tickMarkDrawable = DrawableCompat.r(drawable.mutate());
            if (this.hasTickMarkTintList) {
                DrawableCompat.setTintList(this.tickMarkDrawable, this.tickMarkTintList);
            }
            if (this.hasTickMarkTintMode) {
                DrawableCompat.setTintMode(this.tickMarkDrawable, this.tickMarkTintMode);
            }
            // A state-dependent tint needs the bar's current state to pick its color.
            if (this.tickMarkDrawable.isStateful()) {
                this.tickMarkDrawable.setState(this.seekBar.getDrawableState());
            }
        }
    }

    public void drawTickMarks(Canvas canvas) {
        if (this.tickMarkDrawable != null) {
            int max = this.seekBar.getMax();
            // With max of 0 or 1 no ticks are drawn, and the division below never sees zero.
            if (max > 1) {
                int halfWidth;
                int intrinsicWidth = this.tickMarkDrawable.getIntrinsicWidth();
                int intrinsicHeight = this.tickMarkDrawable.getIntrinsicHeight();
                // A negative intrinsic size falls back to a half-size of 1, giving 2 by 2 bounds
                // centred on the origin so each translate marks a tick centre.
                if (intrinsicWidth >= 0) {
                    halfWidth = intrinsicWidth / 2;
                } else {
                    halfWidth = 1;
                }
                int halfHeight = intrinsicHeight >= 0 ? intrinsicHeight / 2 : 1;
                this.tickMarkDrawable.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
                // Example: width 300, padding 10 on each side and max 4 give a spacing of 70, so
                // five ticks land at x = 10, 80, 150, 220 and 290.
                float width = ((float) ((this.seekBar.getWidth() - this.seekBar.getPaddingLeft()) - this.seekBar.getPaddingRight())) / ((float) max);
                // Saving and restoring undoes the translations, so drawing after this call is not
                // shifted.
                int saveCount = canvas.save();
                canvas.translate((float) this.seekBar.getPaddingLeft(), (float) (this.seekBar.getHeight() / 2));
                for (int index = 0; index <= max; index++) {
                    this.tickMarkDrawable.draw(canvas);
                    canvas.translate(width, 0.0f);
                }
                canvas.restoreToCount(saveCount);
            }
        }
    }

    public void refreshTickMarkState() {
        Drawable drawable = this.tickMarkDrawable;
        // The bar is invalidated only when setState reports that the drawable changed.
        if (drawable != null && drawable.isStateful() && this.tickMarkDrawable.setState(this.seekBar.getDrawableState())) {
            this.seekBar.invalidateDrawable(this.tickMarkDrawable);
        }
    }

    public void jumpTickMarkToCurrentState() {
        Drawable drawable = this.tickMarkDrawable;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    public void setTickMarkDrawable(@Nullable Drawable drawable) {
        Drawable previous = this.tickMarkDrawable;
        if (previous != null) {
            // Clearing the old drawable's callback stops it from invalidating this bar.
            previous.setCallback(null);
        }
        this.tickMarkDrawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this.seekBar);
            DrawableCompat.m(drawable, ViewCompat.Z(this.seekBar));
            if (drawable.isStateful()) {
                drawable.setState(this.seekBar.getDrawableState());
            }
            applyTickMarkTint();
        }
        // The bar is redrawn even when null is passed, so removed ticks disappear.
        this.seekBar.invalidate();
    }

    public void setTickMarkTintList(@Nullable ColorStateList colorStateList) {
        this.tickMarkTintList = colorStateList;
        // The flag is set even for a null list, so applyTickMarkTint still passes it on to the
        // drawable.
        this.hasTickMarkTintList = true;
        applyTickMarkTint();
    }

    public void setTickMarkTintMode(@Nullable PorterDuff.Mode mode) {
        this.tickMarkTintMode = mode;
        this.hasTickMarkTintMode = true;
        applyTickMarkTint();
    }

    @Nullable
    public ColorStateList getTickMarkTintList() {
        return this.tickMarkTintList;
    }

    @Nullable
    public PorterDuff.Mode getTickMarkTintMode() {
        return this.tickMarkTintMode;
    }

    @Nullable
    public Drawable getTickMarkDrawable() {
        return this.tickMarkDrawable;
    }
}
