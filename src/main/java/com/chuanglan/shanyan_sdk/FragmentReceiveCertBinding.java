/*
 * Abstract data-binding class for the fragment_receive_cert layout. It stores references to that
 * layout's views, which a concrete subclass passes up through the constructor in a fixed argument
 * order. The static inflate and bind factories pass the layout id to ViewDataBinding's internal
 * inflate or bind calls. Overloads without a component argument use DataBindingUtil's default
 * component. The four trailing view fields are not set by this class's constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norretor.collegelive.R;
import com.norretor.collegelive.view.ResizableImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentReceiveCertBinding extends ViewDataBinding {

    @NonNull
    public BLTextView tvReceiveTop;
    @NonNull
    public BLTextView tvReceiveBottom;
    @NonNull
    public ImageView ivCertBack;
    @NonNull
    public ImageView ivCertFront;
    @NonNull
    public ImageView ivCertStamp;
    @NonNull
    public ImageView ivCertSeal;
    @NonNull
    public ResizableImageView ivCertImage;
    @NonNull
    public ImageView ivCertCorner;
    @NonNull
    public LinearLayout llCertContainer;
    @NonNull
    public LinearLayout llCertFooter;
    @NonNull
    public BLLinearLayout blCertPanel;
    @NonNull
    public LinearLayout llCertBody;
    @NonNull
    public ItemTitleLayoutBinding includeItemTitle;
    @NonNull
    public TextView tvCertName;
    @NonNull
    public TextView tvCertNumber;
    @NonNull
    public TextView tvCertDate;
    @NonNull
    public TextView tvCertHint;
    @NonNull
    public TextView tvCertNote;
    @NonNull
    public TextView tvCertSchool;
    @NonNull
    public TextView tvCertCourse;
    @NonNull
    public TextView tvCertScore;
    @NonNull
    public TextView tvCertRank;
    @NonNull
    public TextView tvCertFooter;

    /*
     * Views of the layout version ReceiveCertFragment fills that this version lacks: the award
     * image, the avatar on the award, the avatar on the graduation panel and the award block that
     * is saved and shared. The concrete binding sets them.
     */
    @NonNull
    public ImageView ivCert;
    @NonNull
    public ImageView ivAvatar;
    @NonNull
    public ImageView ivAvatar2;
    @NonNull
    public LinearLayout llCert;

    /**
     * Each argument is stored as given. An Exception in the assignment block is logged through
     * ExceptionLogger and construction continues, so any fields not yet assigned stay null. Any
     * other Throwable reaches the outer catch and is rethrown unchanged.
     */
    public FragmentReceiveCertBinding(Object _bindingComponent, View _root, int _localFieldCount,
           BLTextView tvReceiveTop, BLTextView tvReceiveBottom, ImageView ivCertBack,
           ImageView ivCertFront, ImageView ivCertStamp, ImageView ivCertSeal,
           ResizableImageView ivCertImage, ImageView ivCertCorner, LinearLayout llCertContainer,
           LinearLayout llCertFooter, BLLinearLayout blCertPanel, LinearLayout llCertBody,
           ItemTitleLayoutBinding includeItemTitle, TextView tvCertName, TextView tvCertNumber,
           TextView tvCertDate, TextView tvCertHint, TextView tvCertNote, TextView tvCertSchool,
           TextView tvCertCourse, TextView tvCertScore, TextView tvCertRank, TextView tvCertFooter) {
        // The call to super must be the constructor's first statement, so it stays outside the try
        // blocks.
        super(_bindingComponent, _root, _localFieldCount);
        try {
            try {
                this.tvReceiveTop = tvReceiveTop;
                this.tvReceiveBottom = tvReceiveBottom;
                this.ivCertBack = ivCertBack;
                this.ivCertFront = ivCertFront;
                this.ivCertStamp = ivCertStamp;
                this.ivCertSeal = ivCertSeal;
                this.ivCertImage = ivCertImage;
                this.ivCertCorner = ivCertCorner;
                this.llCertContainer = llCertContainer;
                this.llCertFooter = llCertFooter;
                this.blCertPanel = blCertPanel;
                this.llCertBody = llCertBody;
                this.includeItemTitle = includeItemTitle;
                this.tvCertName = tvCertName;
                this.tvCertNumber = tvCertNumber;
                this.tvCertDate = tvCertDate;
                this.tvCertHint = tvCertHint;
                this.tvCertNote = tvCertNote;
                this.tvCertSchool = tvCertSchool;
                this.tvCertCourse = tvCertCourse;
                this.tvCertScore = tvCertScore;
                this.tvCertRank = tvCertRank;
                this.tvCertFooter = tvCertFooter;
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @NonNull
    public static FragmentReceiveCertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes to the four-argument form with the default component, so the only choices left to
        // the caller are the parent and whether to attach to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReceiveCertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root as a child. With false,
        // root is not given the view as a child.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_receive_cert, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentReceiveCertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_receive_cert, null, false, component);
    }

    public static FragmentReceiveCertBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReceiveCertBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed together with the view so that ViewDataBinding can build the
        // matching binding. The result is then cast to this type.
        return (FragmentReceiveCertBinding)ViewDataBinding.bind(component, view, R.layout.fragment_receive_cert);
    }

    @NonNull
    public static FragmentReceiveCertBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument inflate, so the layout is inflated without a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // Callers write "throw rethrowUnchecked(th)" so the compiler treats that path as ended.
        // The method itself never returns normally.
        throw (T) th;
    }
}
