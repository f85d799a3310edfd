/*
 * Abstract binding for the shared title bar, which has left, right and close icons, a title text,
 * right-side text and icon groups, an animation view and a bottom line. Each bindable value has an
 * abstract setter, implemented by a concrete subclass, and a getter that returns the stored field.
 * CourseDetailBinding, for example, sets the icon resource, visibility, drawable and title colour
 * only on its initial pass. The inflate and bind overloads create or wrap the bar, using the
 * default binding component in the short forms.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;

import com.airbnb.lottie.LottieAnimationView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemTitleLayoutBinding extends ViewDataBinding {

    @NonNull
    public ImageView ivRight;
    @NonNull
    public ImageView ivLeft;
    @NonNull
    public ImageView ivRightH5;
    @NonNull
    public ImageView ivClose;
    @NonNull
    public LottieAnimationView lavAnimation;
    @NonNull
    public LinearLayout llRightH5;
    @NonNull
    public LinearLayout llRight;
    @NonNull
    public TextView tvRight;
    @NonNull
    public TextView tvRightH5;
    @NonNull
    public TextView tvTitle;
    @NonNull
    public View viewBottomLine;
    /**
     * The bar's background, faded in as a page scrolls; null where the including layout has none.
     */
    public View viewTitleBg;
    /**
     * The getters below return these fields as they are; the object fields start null and the
     * boolean fields start false until a value is stored.
     */
    @Bindable
    public Drawable mIconDrawable;
    @Bindable
    public Integer mIconResId;
    @Bindable
    public boolean mIconVisible;
    @Bindable
    public boolean mBottomLineVisible;
    @Bindable
    public String mSubtitleText;
    @Bindable
    public Drawable mRightDrawable;
    @Bindable
    public boolean mRightVisible;
    @Bindable
    public String mTitleText;
    @Bindable
    public Integer mTitleColorResId;

    /**
     * Parameter order differs from the field declarations; for example, tvTitle comes sixth here.
     * viewTitleBg and the bindable values are not assigned in this constructor.
     */
    public ItemTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLeft
        , ImageView ivRight
        , ImageView ivRightH5
        , LinearLayout llRightH5
        , LottieAnimationView lavAnimation
        , TextView tvTitle
        , LinearLayout llRight
        , View viewBottomLine
        , TextView tvRightH5
        , TextView tvRight
        , ImageView ivClose
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        try {
            this.ivLeft = ivLeft;
            this.ivRight = ivRight;
            this.ivRightH5 = ivRightH5;
            this.llRightH5 = llRightH5;
            this.lavAnimation = lavAnimation;
            this.tvTitle = tvTitle;
            this.llRight = llRight;
            this.viewBottomLine = viewBottomLine;
            this.tvRightH5 = tvRightH5;
            this.tvRight = tvRight;
            this.ivClose = ivClose;
        }
        catch (Exception e) {
            ExceptionLogger.log(e);
        }

    }

    @NonNull
    public static ItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters declared on the bar's root are not
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((ItemTitleLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.item_title_layout, null, false, bindingComponent));
    }
    @NonNull
    public static ItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the bar is added to parent; with false, parent only supplies
        // the layout parameters.
        return ((ItemTitleLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.item_title_layout, parent, attachToParent, bindingComponent));
    }
    public static ItemTitleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTitleLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_title_layout instead of inflating a new one.
        return (ItemTitleLayoutBinding)ViewDataBinding.bind(bindingComponent, view, com.norretor.collegelive.R.layout.item_title_layout);
    }
    /**
     * Nullable, so null is distinct from 0; CourseDetailBinding passes 0 on its initial pass.
     */
    public abstract void setIconResId(@Nullable Integer iconResId);
    @Nullable
    public Integer getIconResId() {return mIconResId;}
    public abstract void setIconVisible(boolean iconVisible);
    public abstract void setBottomLineVisible(boolean bottomLineVisible);
    /**
     * Returns the stored field, which is false until a value is stored.
     */
    public boolean isIconVisible() {return mIconVisible;}
    public boolean isBottomLineVisible() {return mBottomLineVisible;}
    public abstract void setIconDrawable(@Nullable Drawable iconDrawable);
    @Nullable
    public Drawable getIconDrawable() {return mIconDrawable;}
    public abstract void setRightDrawable(@Nullable Drawable rightDrawable);
    public abstract void setRightVisible(boolean rightVisible);
    public boolean isRightVisible() {return mRightVisible;}
    @Nullable
    public Drawable getRightDrawable() {return mRightDrawable;}
    public abstract void setSubtitleText(@Nullable String subtitleText);
    @Nullable
    public String getSubtitleText() {return mSubtitleText;}
    public abstract void setTitleText(@Nullable String titleText);
    /** The page title, as the screens that include this bar set it. */
    public void setTitle(@Nullable String title) {setTitleText(title);}
    /**
     * CourseDetailBinding passes -1 here on its initial pass; the value reaches the subclass
     * unchanged.
     */
    public abstract void setTitleColorResId(@Nullable Integer titleColorResId);
    @Nullable
    public String getTitleText() {return mTitleText;}
    @Nullable
    public Integer getTitleColorResId() {return mTitleColorResId;}
}
