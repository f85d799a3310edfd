/*
 * Data-binding class for a title bar. Each of nine setters stores a value in a base-class field,
 * sets one dirty bit, notifies a property id and requests a rebind. executeBindings takes and
 * clears the flags under the lock, then updates only the views whose input bit, or the
 * full-refresh bit 512, is set. Several setters write to fields with different names, for example
 * setTitleText stores into subtitleText, and executeBindings reads them through the same mapping,
 * so each setter's comment names the view its value reaches.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.norretor.collegelive.view.StatusBarHeightView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

public class StatusBarLayoutBinding extends ItemTitleLayoutBinding {

    /**
     * No included layouts, so mapBindings works from the id table and the layout's binding tags
     * alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;
    static {
        try {
            try {
                // Slots 7 to 11 are found by these ids; mapBindings fills the remaining slots of
                // the 12-element array from binding tags.
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(com.norretor.collegelive.R.id.webview_close, 7);
                sViewsWithIds.put(com.norretor.collegelive.R.id.lottie_anim, 8);
                sViewsWithIds.put(com.norretor.collegelive.R.id.ll_right_h5, 9);
                sViewsWithIds.put(com.norretor.collegelive.R.id.iv_right_h5, 10);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_right_h5, 11);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    public long mDirtyFlags;
    /**
     * Filled from slot 1 in the constructor rather than through the base constructor;
     * executeBindings sets its visibility from bottomLineVisible.
     */
    @NonNull
    public StatusBarHeightView statusBarView;

    public StatusBarLayoutBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public StatusBarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[9]
                , (LottieAnimationView) bindings[8]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[0]
                , (View) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
                , (ImageView) bindings[7]
        );
        try {
            try {
                // -1 sets every bit until the invalidateAll call below replaces the value with
                // 512.
                this.mDirtyFlags = -1L;
                this.ivLeft.setTag(null);
                this.ivRight.setTag(null);
                // Must be assigned before its setTag call, because the field is still null until
                // this line.
                this.statusBarView = (StatusBarHeightView) bindings[1];
                this.statusBarView.setTag(null);
                this.tvTitle.setTag(null);
                this.llRight.setTag(null);
                this.viewBottomLine.setTag(null);
                this.tvRight.setTag(null);
                setRootTag(root);
                invalidateAll();
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, since there is no included binding to ask.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is part of every mask tested in executeBindings, so the next pass updates every
            // view.
            this.mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids match those each setter passes to notifyPropertyChanged, and unknown ids return
        // false. A value of the wrong type throws ClassCastException, and null for a Boolean id
        // throws NullPointerException when it is unboxed.
        if (24 == variableId) {
            setTitleText((String) variable);
        } else if (12 == variableId) {
            setBottomLineVisible((Boolean) variable);
        } else if (2 == variableId) {
            setIconResId((Integer) variable);
        } else if (23 == variableId) {
            setRightDrawable((Drawable) variable);
        } else if (10 == variableId) {
            setRightVisible((Boolean) variable);
        } else if (26 == variableId) {
            setSubtitleText((String) variable);
        } else if (9 == variableId) {
            setIconVisible((Boolean) variable);
        } else if (27 == variableId) {
            setTitleColorResId((Integer) variable);
        } else if (15 != variableId) {
            return false;
        } else {
            setIconDrawable((Drawable) variable);
        }
        return true;
    }

    @Override
    public void setTitleText(@Nullable String titleText) {
        // Stored in subtitleText, which executeBindings writes to tvTitle when bit 1 or 512 is
        // set.
        this.subtitleText = titleText;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setBottomLineVisible(boolean bottomLineVisible) {
        // Bit 2: true makes statusBarView GONE (8) and false makes it VISIBLE (0).
        this.bottomLineVisible = bottomLineVisible;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setIconResId(@Nullable Integer iconResId) {
        // Bit 4: a null id becomes -1 before it is converted and applied as llRight's color.
        this.iconResId = iconResId;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setRightDrawable(@Nullable Drawable rightDrawable) {
        // Bit 8: the drawable goes to ivRight as given, null included.
        this.rightDrawable = rightDrawable;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setRightVisible(boolean rightVisible) {
        // Stored in iconVisible; under bit 16, true hides ivLeft.
        this.iconVisible = rightVisible;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setSubtitleText(@Nullable String subtitleText) {
        // Stored in titleText, which becomes tvRight's text under bit 32.
        this.titleText = subtitleText;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setIconVisible(boolean iconVisible) {
        // Stored in rightVisible; under bit 64, true hides viewBottomLine.
        this.rightVisible = iconVisible;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setTitleColorResId(@Nullable Integer titleColorResId) {
        // Bit 128: sets tvRight's text color, using a fixed fallback value when null.
        this.titleColorResId = titleColorResId;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setIconDrawable(@Nullable Drawable iconDrawable) {
        // Bit 256: a null drawable falls back to the arrow_left_black resource on ivLeft.
        this.iconDrawable = iconDrawable;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    // Each variable owns one dirty bit; bit 512 (set by invalidateAll) refreshes every view.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a setter running during this pass
        // marks fresh work instead of being lost; fields are then read without the lock.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title = this.subtitleText;
        boolean bottomLineVisible = this.bottomLineVisible;
        Integer iconResId = this.iconResId;
        Drawable rightDrawable = this.rightDrawable;
        boolean rightVisible = this.iconVisible;
        String titleText = this.titleText;
        boolean iconVisible = this.rightVisible;
        Integer titleColor = this.titleColorResId;
        Drawable iconDrawable = this.iconDrawable;
        // Zero is View.VISIBLE; these defaults are only applied when the matching mask is set.
        int viewBottomLineVisibility = 0;
        int llRightVisibility = 0;
        int ivLeftVisibility = 0;
        int titleInt = 0;
        int iconInt = 0;
        boolean titleColorIsNull = false;
        boolean iconIsNull = false;
        Drawable rightDrawableCache = null;
        // Each mask pairs one variable bit with 512, for example 514 = 512|2. After only
        // setBottomLineVisible(true) the flags are 2, so statusBarView gets 8 while the tests
        // against 513 or 516 fail and those views are left alone.
        if ((dirtyFlags & 514L) != 0) {
            if ((dirtyFlags & 514L) != 0) {
                dirtyFlags |= bottomLineVisible ? 2048L : 1024L;
            }
            viewBottomLineVisibility = bottomLineVisible ? 8 : 0;
        }
        // The null test runs only when bit 4 or 512 is set; otherwise iconInt is never applied.
        boolean rightDrawableIsNull = (dirtyFlags & 516L) != 0 && iconResId == null;
        if ((dirtyFlags & 516L) != 0) {
            dirtyFlags |= rightDrawableIsNull ? 131072L : 65536L;
        }
        if ((dirtyFlags & 528L) != 0) {
            if ((dirtyFlags & 528L) != 0) {
                dirtyFlags |= rightVisible ? 8192L : 4096L;
            }
            llRightVisibility = rightVisible ? 8 : 0;
        }
        if ((dirtyFlags & 576L) != 0) {
            if ((dirtyFlags & 576L) != 0) {
                dirtyFlags |= iconVisible ? 524288L : 262144L;
            }
            // Reads the value stored by setIconVisible, so true yields 8 (GONE).
            ivLeftVisibility = !iconVisible ? 0 : 8;
        }
        if ((dirtyFlags & 640L) != 0) {
            titleColorIsNull = titleColor == null;
            if ((dirtyFlags & 640L) != 0) {
                dirtyFlags |= titleColorIsNull ? 32768L : 16384L;
            }
        }
        if ((dirtyFlags & 768L) != 0) {
            iconIsNull = iconDrawable == null;
            if ((dirtyFlags & 768L) != 0) {
                dirtyFlags |= iconIsNull ? 2097152L : 1048576L;
            }
        }
        if ((dirtyFlags & 640L) != 0) {
            // A null color uses the fixed fallback; otherwise the stored integer is passed
            // straight to setTextColor.
            titleInt = titleColorIsNull ? -13619152 : titleColor.intValue();
        }
        if ((dirtyFlags & 516L) != 0) {
            iconInt = rightDrawableIsNull ? -1 : iconResId.intValue();
        }
        if ((dirtyFlags & 768L) != 0) {
            // The fallback drawable is fetched from ivLeft's context on every pass where bit 256
            // or 512 is set.
            rightDrawableCache = iconIsNull
                    ? DrawableResolver.getDrawable(this.ivLeft.getContext(), com.norretor.collegelive.R.drawable.arrow_left_black)
                    : iconDrawable;
        }
        if ((dirtyFlags & 768L) != 0) {
            ViewBindingAdapter.setDrawable(this.ivLeft, rightDrawableCache);
        }
        if ((dirtyFlags & 528L) != 0) {
            // ivLeft's visibility comes from setRightVisible's value, while its drawable comes
            // from setIconDrawable.
            this.ivLeft.setVisibility(llRightVisibility);
        }
        if ((dirtyFlags & 520L) != 0) {
            ViewBindingAdapter.setDrawable(this.ivRight, rightDrawable);
        }
        if ((dirtyFlags & 514L) != 0) {
            this.statusBarView.setVisibility(viewBottomLineVisibility);
        }
        if ((dirtyFlags & 513L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 516L) != 0) {
            // iconInt is -1 when iconResId was null, otherwise the stored integer.
            ColorBindingAdapter.setColor(this.llRight, ColorUtils.convert(iconInt));
        }
        if ((dirtyFlags & 576L) != 0) {
            this.viewBottomLine.setVisibility(ivLeftVisibility);
        }
        if ((dirtyFlags & 544L) != 0) {
            TextViewBindingAdapter.setText(this.tvRight, titleText);
        }
        if ((dirtyFlags & 640L) != 0) {
            this.tvRight.setTextColor(titleInt);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
