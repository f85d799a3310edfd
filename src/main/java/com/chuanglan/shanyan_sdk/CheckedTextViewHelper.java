/*
 * Holds check-mark tint state for one CheckedTextView. It loads the check-mark drawable and its
 * tint from XML attributes and reapplies that tint to the view's drawable. Each setter records a
 * tint list or mode, raises the matching has-flag and calls applyCheckMarkTint. That method wraps
 * and mutates the current drawable before tinting it. applyIfNotSuppressed alternates between
 * applying and skipping, tracked by skipNextUpdate.
 */
package com.chuanglan.shanyan_sdk;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

import androidx.annotation.RestrictTo;
import androidx.core.widget.CheckedTextViewCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.ViewCompat;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class CheckedTextViewHelper {
    @NonNull
    public final CheckedTextView checkedTextView;
    public ColorStateList checkMarkTintList = null;
    public PorterDuff.Mode checkMarkTintMode = null;
    /**
     * These flags tell an explicitly set null tint apart from one never set. applyCheckMarkTint
     * touches the drawable only when at least one of them is true.
     */
    public boolean hasCheckMarkTintList = false;
    public boolean hasCheckMarkTintMode = false;
    /**
     * Starts false. The first applyIfNotSuppressed call applies and sets it, the next call only
     * clears it, so calls alternate apply, skip, apply.
     */
    public boolean skipNextUpdate;

    public CheckedTextViewHelper(@NonNull CheckedTextView checkedTextView) {
        this.checkedTextView = checkedTextView;
    }

    public void applyCheckMarkTint() {
        Drawable drawable = CheckedTextViewCompat.getCheckMarkDrawable(this.checkedTextView);
        if (drawable != null) {
            // With no tint recorded, the drawable is left as it is and not wrapped or replaced.
            if (this.hasCheckMarkTintList || this.hasCheckMarkTintMode) {
                // mutate gives this drawable its own state, so tinting it does not change other
                // drawables loaded from the same resource.
                Drawable wrapped = DrawableCompat.wrap(drawable).mutate();
                if (this.hasCheckMarkTintList) {
                    DrawableCompat.setTintList(wrapped, this.checkMarkTintList);
                }
                if (this.hasCheckMarkTintMode) {
                    DrawableCompat.setTintMode(wrapped, this.checkMarkTintMode);
                }
                // Copies the view's current drawable state onto the stateful drawable, so a
                // state-dependent tint shows the right color before the next state change.
                if (wrapped.isStateful()) {
                    wrapped.setState(this.checkedTextView.getDrawableState());
                }
                this.checkedTextView.setCheckMarkDrawable(wrapped);
            }
        }
    }

    public ColorStateList getCheckMarkTintList() {
        return this.checkMarkTintList;
    }

    public PorterDuff.Mode getCheckMarkTintMode() {
        return this.checkMarkTintMode;
    }

    /**
     * The compat check-mark attribute is tried first. If it is absent, resolves to id 0 or is not
     * found, the platform android:checkMark is used instead. Tint list and mode are then applied
     * through CheckedTextViewCompat.
     */
    public void loadFromAttributes(@Nullable AttributeSet attributeSet, int defStyleAttr) {
        int resourceId;
        TintTypedArray tintArray = TintTypedArray.obtainStyledAttributes(this.checkedTextView.getContext(), attributeSet, androidx.appcompat.R.styleable.o, defStyleAttr, 0);
        CheckedTextView checkedTextView = this.checkedTextView;
        // Records the resolved attributes on the view for attribute inspection, without changing
        // how the view looks.
        ViewCompat.saveAttributeDataForStyleable(checkedTextView, checkedTextView.getContext(), androidx.appcompat.R.styleable.o, attributeSet, tintArray.getWrappedTypeArray(), defStyleAttr, 0);
        try {
            boolean loaded = false;
            // The assignment inside the condition runs only when the attribute exists. A resource
            // id of 0 means no drawable, so nothing is loaded.
            if (tintArray.hasValue(androidx.appcompat.R.styleable.CheckedTextView_checkMarkCompat) && (resourceId = tintArray.getResourceId(androidx.appcompat.R.styleable.CheckedTextView_checkMarkCompat, 0)) != 0) {
                try {
                    this.checkedTextView.setCheckMarkDrawable(DrawableResolver.getDrawable(this.checkedTextView.getContext(), resourceId));
                    loaded = true;
                } catch (Resources.NotFoundException ignored) {
                }
            }
            if (!loaded && tintArray.hasValue(androidx.appcompat.R.styleable.CheckedTextView_android_checkMark)) {
                int checkMarkResourceId = tintArray.getResourceId(androidx.appcompat.R.styleable.CheckedTextView_android_checkMark, 0);
                if (checkMarkResourceId != 0) {
                    this.checkedTextView.setCheckMarkDrawable(DrawableResolver.getDrawable(this.checkedTextView.getContext(), checkMarkResourceId));
                }
            }
            if (tintArray.hasValue(androidx.appcompat.R.styleable.CheckedTextView_checkMarkTint)) {
                CheckedTextViewCompat.setCheckMarkTintList(this.checkedTextView, tintArray.getColorStateList(androidx.appcompat.R.styleable.CheckedTextView_checkMarkTint));
            }
            if (tintArray.hasValue(androidx.appcompat.R.styleable.CheckedTextView_checkMarkTintMode)) {
                // The raw mode int is read with -1 as its default and goes to parseTintMode
                // together with a null fallback.
                CheckedTextViewCompat.setCheckMarkTintMode(this.checkedTextView, TintModeHelper.parseTintMode(tintArray.getInt(androidx.appcompat.R.styleable.CheckedTextView_checkMarkTintMode, -1), null));
            }
        } finally {
            // Recycling in finally returns the typed array even when a drawable lookup throws.
            tintArray.recycle();
        }
    }

    public void applyIfNotSuppressed() {
        if (this.skipNextUpdate) {
            this.skipNextUpdate = false;
            return;
        }
        // The flag is set before applying, so a nested call made while applying returns early.
        this.skipNextUpdate = true;
        applyCheckMarkTint();
    }

    /**
     * Even a null list is stored and marked as set, and it is applied at once.
     */
    public void setCheckMarkTintList(ColorStateList colorStateList) {
        this.checkMarkTintList = colorStateList;
        this.hasCheckMarkTintList = true;
        applyCheckMarkTint();
    }

    public void setCheckMarkTintMode(@Nullable PorterDuff.Mode mode) {
        this.checkMarkTintMode = mode;
        this.hasCheckMarkTintMode = true;
        applyCheckMarkTint();
    }
}
