/*
 * Data-binding class for the item_social_circle layout: it keeps a public reference to each view
 * or nested widget of one social-circle item so callers can reach them without findViewById. The
 * inflate and bind overloads fill in DataBindingUtil's default component where none is passed.
 * They then hand the layout id to ViewDataBinding, which builds the concrete subclass registered
 * for that layout and returns it cast to this type. The constructor only stores the views it is
 * given; nothing here reads or changes their content.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norretor.collegelive.ui.main.circle.depend.NineGridView;
import com.norretor.collegelive.ui.main.circle.depend.VerticalCommentWidget;
import com.norretor.collegelive.utils.markdown.MarkdownPreviewView;
import com.norretor.collegelive.view.SampleCoverVideo;
import com.norretor.collegelive.view.round.RoundImageView;
import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseCircleBinding extends ViewDataBinding {
    @NonNull
    public CheckBox checkBox;
    @NonNull
    public FrameLayout coverFrame;
    @NonNull
    public FrameLayout frameLayout;
    @NonNull
    public ImageView imageFive;
    @NonNull
    public ImageView imageFour;
    @NonNull
    public ImageView imageThree;
    @NonNull
    public ImageView imageTwo;
    @NonNull
    public ImageView imageOne;
    @NonNull
    public RoundImageView avatarImage;
    @NonNull
    public ImageView actionImage;
    @NonNull
    public CircleViewModel headerBinding;
    @NonNull
    public LinearLayout layoutOne;
    @NonNull
    public LinearLayout layoutThree;
    @NonNull
    public LinearLayout layoutTwo;
    @NonNull
    public MarkdownPreviewView markdownContent;
    @NonNull
    public RelativeLayout relativeOne;
    @NonNull
    public RelativeLayout relativeTwo;
    @NonNull
    public VerticalCommentWidget commentWidget;
    @NonNull
    public NineGridView imageGrid;
    @NonNull
    public TextView textEight;
    @NonNull
    public TextView textEleven;
    @NonNull
    public TextView textFive;
    @NonNull
    public TextView textFour;
    @NonNull
    public BLTextView tagText;
    @NonNull
    public TextView textNine;
    @NonNull
    public TextView textOne;
    @NonNull
    public TextView textSeven;
    @NonNull
    public TextView textSix;
    @NonNull
    public TextView textTen;
    @NonNull
    public TextView textThree;
    @NonNull
    public TextView textTwo;
    @NonNull
    public View divider;
    @NonNull
    public SampleCoverVideo coverVideo;

    /**
     * Since the class is abstract, only a subclass can call this; each view argument is stored in
     * the field of the same name.
     */
    public BaseCircleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox
        , FrameLayout coverFrame
        , FrameLayout frameLayout,
            ImageView imageFive, ImageView imageFour, ImageView imageThree, ImageView imageTwo,
            ImageView imageOne, RoundImageView avatarImage,
            ImageView actionImage, CircleViewModel headerBinding,
            LinearLayout layoutOne, LinearLayout layoutThree, LinearLayout layoutTwo,
            MarkdownPreviewView markdownContent,
            RelativeLayout relativeOne, RelativeLayout relativeTwo,
            VerticalCommentWidget commentWidget, NineGridView imageGrid,
            TextView textEight, TextView textEleven, TextView textFive, TextView textFour,
            BLTextView tagText, TextView textNine, TextView textOne, TextView textSeven,
            TextView textSix, TextView textTen, TextView textThree, TextView textTwo,
            View divider,
            SampleCoverVideo coverVideo) {
        // Root view, binding component and the number of locally observed fields go to
        // ViewDataBinding, which uses the count to size its tracking of observable variables.
        super(_bindingComponent, _root, _localFieldCount);
        try{
            this.checkBox = checkBox;
            this.coverFrame = coverFrame;
            this.frameLayout = frameLayout;
            this.imageFive = imageFive;
            this.imageFour = imageFour;
            this.imageThree = imageThree;
            this.imageTwo = imageTwo;
            this.imageOne = imageOne;
            this.avatarImage = avatarImage;
            this.actionImage = actionImage;
            this.headerBinding = headerBinding;
            this.layoutOne = layoutOne;
            this.layoutThree = layoutThree;
            this.layoutTwo = layoutTwo;
            this.markdownContent = markdownContent;
            this.relativeOne = relativeOne;
            this.relativeTwo = relativeTwo;
            this.commentWidget = commentWidget;
            this.imageGrid = imageGrid;
            this.textEight = textEight;
            this.textEleven = textEleven;
            this.textFive = textFive;
            this.textFour = textFour;
            this.tagText = tagText;
            this.textNine = textNine;
            this.textOne = textOne;
            this.textSeven = textSeven;
            this.textSix = textSix;
            this.textTen = textTen;
            this.textThree = textThree;
            this.textTwo = textTwo;
            this.divider = divider;
            this.coverVideo = coverVideo;
        }catch(Exception e){
            // An exception raised while storing the views is logged rather than rethrown, so it
            // does not reach the code doing the inflation.
            ExceptionLogger.log(e);
        }
   }

    @NonNull
    public static BaseCircleBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest form: it takes the default component and delegates to the two-argument
        // overload, which inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Passes the parent and attach flag through with the default component; with attachToRoot
        // false the parent only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding.inflateInternal inflates item_social_circle and returns the binding the
        // registered mapper creates; the cast assumes that binding extends this class, otherwise a
        // ClassCastException is thrown.
        return (BaseCircleBinding)ViewDataBinding.inflateInternal(inflater,
                com.norretor.collegelive.R.layout.item_social_circle, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BaseCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root view to a hierarchy itself.
        return (BaseCircleBinding)ViewDataBinding.inflateInternal(inflater,
                com.norretor.collegelive.R.layout.item_social_circle, null, false, component);
    }

    public static BaseCircleBinding bind(@NonNull View view) {
        // Binds a view already inflated from item_social_circle, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseCircleBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind builds the binding for an existing view; the layout id tells it
        // which mapper entry to use.
        return (BaseCircleBinding)ViewDataBinding.bind(component, view,
                com.norretor.collegelive.R.layout.item_social_circle);
    }
}
