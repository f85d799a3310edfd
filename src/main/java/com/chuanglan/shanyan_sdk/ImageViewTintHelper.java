/*
 * Keeps tint and drawable-level state for one ImageView and reapplies it to the view's current
 * drawable. Three TintInfo slots feed applyTint. The compat slot is refilled from ImageViewCompat.
 * The support slot is set by the setSupport* methods. The base slot is set by
 * setImageTintListBase. The compat slot wins when isCompatTintRequired allows it and holds a list
 * or mode; support comes next, then base. loadFromAttributes reads srcCompat, tint and tintMode
 * from XML, and each setter ends with applyTint so the drawable matches the stored state.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.RestrictTo;
import androidx.core.widget.ImageViewCompat;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.TintInfo;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.ViewCompat;

/**
 * {@link ImageView}图片着色辅助类
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ImageViewTintHelper {
    /**
     * 未设置{@link #supportImageTint}时使用的基础tint info，由{@link #setImageTintListBase(ColorStateList)}设置
     */
    public TintInfo backgroundTintBase;
    //作为兼容着色使用，比background具有更高优先级的tint info
    public TintInfo supportImageTint;
    //从ImageViewCompat读取的着色信息，用于兼容着色
    public TintInfo imageTintState;
    public final @NonNull
    ImageView imageView;
    /**
     * Holds the level last read by syncLevel, 0 until then; applyLevel copies it onto whatever
     * drawable the view holds at that moment.
     */
    public int level = 0;
    public ImageViewTintHelper(@NonNull ImageView imageView) {
        this.imageView = imageView;
    }
    public void applyLevel() {
        if (imageView.getDrawable() != null) {
            imageView.getDrawable().setLevel(level);
        }
    }
    /**
     * Apply image tint to image view's drawable with {@link DrawableTintApplier#apply(Drawable, TintInfo, int[])}
     */
    public void applyTint() {
        final Drawable drawable = imageView.getDrawable();
        // fixDrawable runs before any tint is applied; a null drawable skips both fixing and
        // tinting.
        if (drawable != null) {
            DrawableHelper.fixDrawable(drawable);
        }
        if (drawable != null) {
            // On API 21, or above 21 when a base tint is set, an ImageViewCompat list or mode
            // takes over; if neither is set, control falls through to the support and base tints.
            if (isCompatTintRequired() && applyCompatTint(drawable)) {
                return;
            }
            // supportImageTint outranks backgroundTintBase; with neither set, this method leaves
            // the drawable untinted.
            if (supportImageTint != null) {
                DrawableTintApplier.apply(drawable, supportImageTint, imageView.getDrawableState());
            } else if (backgroundTintBase != null) {
                DrawableTintApplier.apply(drawable, backgroundTintBase, imageView.getDrawableState());
            }
        }
    }

    /**
     * Reuses one TintInfo and clears it first, so a list or mode removed since the last call does
     * not linger. Returns true only when a list or mode is present: a mode-only setting still
     * counts, while neither returns false with the drawable untouched.
     */
    public final boolean applyCompatTint(@NonNull Drawable drawable) {
        if (imageTintState == null) {
            imageTintState = new TintInfo();;
        }
        final TintInfo tintInfo = imageTintState;
        tintInfo.clear();
        final ColorStateList imageTintList = ImageViewCompat.getImageTintList(imageView);
        if (imageTintList != null) {
            tintInfo.mHasTintList = true;
            tintInfo.mTintList = imageTintList;
        }
        final PorterDuff.Mode imageTintMode = ImageViewCompat.getImageTintMode(imageView);
        if (imageTintMode != null) {
            tintInfo.mHasTintMode = true;
            tintInfo.mTintMode = imageTintMode;
        }
        if (tintInfo.mHasTintList || tintInfo.mHasTintMode) {
            DrawableTintApplier.apply(drawable, tintInfo, imageView.getDrawableState());
            return true;
        }
        return false;
    }

    /**
     * True for any background that is not a RippleDrawable, including a null background, since
     * instanceof is false for null.
     */
    public boolean isNotRippleBackground() {
        return !(imageView.getBackground() instanceof RippleDrawable);
    }
    /**
     * Load the tint information
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = imageView.getContext();
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, attrs,androidx.appcompat.R.styleable.AppCompatImageView, defStyleAttr, 0);
        ViewCompat.saveAttributeDataForStyleable(imageView, imageView.getContext(), androidx.appcompat.R.styleable.AppCompatImageView, attrs, a.getWrappedTypedArray(), defStyleAttr, 0);;
        // The finally block recycles the typed array even if drawable loading or tint parsing
        // throws.
        try {
            Drawable originDrawable = imageView.getDrawable();
            // srcCompat is read only when the view has no drawable yet, so an image already set is
            // kept; -1 marks a missing attribute, and a resource that resolves to null sets
            // nothing.
            if (originDrawable == null) {
                int id = a.getResourceId(androidx.appcompat.R.styleable.AppCompatImageView_srcCompat, -1);
                if (id != -1 && (originDrawable = DrawableResolver.getDrawable(imageView.getContext(), id)) != null) {
                    imageView.setImageDrawable(originDrawable);
                }
            }
            if (originDrawable != null) {
                DrawableHelper.fixDrawable(originDrawable);
            }
            // XML tint values go into ImageViewCompat rather than the TintInfo fields, so they
            // take effect through applyCompatTint.
            if (a.hasValue(androidx.appcompat.R.styleable.AppCompatImageView_tint)) {
                ImageViewCompat.setImageTintList(imageView, a.getColorStateList(androidx.appcompat.R.styleable.AppCompatImageView_tint));
            }
            if (a.hasValue(androidx.appcompat.R.styleable.AppCompatImageView_tintMode)) {
                // -1 is the default when the attribute has no integer, and null is the fallback
                // mode handed to parseTintMode.
                ImageViewCompat.setImageTintMode(imageView, DrawableHelper.parseTintMode(a.getInt(androidx.appcompat.R.styleable.AppCompatImageView_tintMode, -1), null));
            }
        } finally {
            a.recycle();
        }
    }
    /**
     * 设置图片资源并重新着色，resId为0时清除图片
     */
    public void setImageResourceId(int resId) {
        // A resId of 0 clears the image; a non-zero id that resolves to null also ends with no
        // drawable, since d is passed straight to setImageDrawable.
        if (resId != 0) {
            Drawable d = DrawableResolver.getDrawable(imageView.getContext(), resId);
            if (d != null) {
                DrawableHelper.fixDrawable(d);
            }
            imageView.setImageDrawable(d);
        } else {
            imageView.setImageDrawable(null);
        }
        applyTint();
    }
    /**
     * Sets the base tint list for the ImageView's drawable.
     */
    public void setImageTintListBase(ColorStateList tint) {
        // Only the list is written, so an existing base mode stays. Passing null drops the base
        // entirely, which above API 21 also turns off the compat path in isCompatTintRequired.
        if (tint != null) {
            if (backgroundTintBase == null) {
                backgroundTintBase = new TintInfo();;
            }
            backgroundTintBase.mTintList = tint;
            backgroundTintBase.mHasTintList = true;
        } else {
            backgroundTintBase = null;
        }
        applyTint();
    }
    public void setSupportImageTintList(ColorStateList tint) {
        if (supportImageTint == null) {
            supportImageTint = new TintInfo();;
        }
        // A null list is stored as-is with mHasTintList still true, unlike setImageTintListBase,
        // where null removes the slot.
        supportImageTint.mTintList = tint;
        supportImageTint.mHasTintList = true;
        applyTint();
    }
    /**
     * Both getters return null until a support list or mode has been set.
     */
    public ColorStateList getSupportImageTintList() {
        return supportImageTint != null ? supportImageTint.mTintList : null;
    }
    public PorterDuff.Mode getSupportImageTintMode() {
        return supportImageTint != null ? supportImageTint.mTintMode : null;
    }
    public void setSupportImageTintMode(PorterDuff.Mode tintMode) {
        if (supportImageTint == null) {
            supportImageTint = new TintInfo();;
        }
        supportImageTint.mTintMode = tintMode;
        supportImageTint.mHasTintMode = true;
        applyTint();
    }
    public final boolean isCompatTintRequired() {
        // Example: on API 28 with no base tint this returns false, so supportImageTint applies
        // even if ImageViewCompat holds a tint; on API 21 it is always true, below 21 always
        // false.
        final int sdk = Build.VERSION.SDK_INT;
        if (sdk > 21) {
            return backgroundTintBase != null;
        } else if (sdk == 21) {
            return true;
        }
        return false;
    }
    public void syncLevel(@NonNull Drawable originDrawable) {
        // Only stores the level; nothing reaches the view until applyLevel runs.
        level = originDrawable.getLevel();
    }
}
