package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norretor.collegelive.view.CourseEvaluateLayout;
import com.norretor.collegelive.view.GradationScrollView;
import com.norretor.collegelive.view.round.RoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base binding for the chapter list fragment layout; each field holds one view or included binding
 * from that layout.
 */
public abstract class FragmentChapterListBinding extends ViewDataBinding {
    @NonNull

    public CourseEvaluateLayout evaluateLayout;

    @NonNull

    public FrameLayout flContainer;

    @NonNull

    public ItemPreClassBinding titleLayout;

    @NonNull

    public ItemPreClassBinding contentLayout;

    @NonNull

    public ItemPreClassBinding footerLayout;

    @NonNull

    public ImageView ivLeft;

    @NonNull

    public ImageView ivRight;

    @NonNull

    public ImageView ivCenter;

    @NonNull

    public LinearLayout llTop;

    @NonNull

    public LinearLayout llBottom;

    @NonNull

    public RoundLinearLayout roundLayout;

    @NonNull

    public SmartRefreshLayout refreshLayout;

    @NonNull

    public RecyclerView recyclerView;

    @NonNull

    public GradationScrollView scrollView;

    @NonNull

    public MagicIndicator magicIndicator;

    @NonNull

    public ItemTitleLayoutBinding itemLayout;

    @NonNull

    public TextView tvFirst;

    @NonNull

    public TextView tvSecond;

    @NonNull

    public LinearLayout llExtra;

    @NonNull

    public TextView tvThird;

    @NonNull

    public TextView tvFourth;

    @NonNull

    public TextView tvFifth;

    @NonNull

    public TextView tvSixth;

    @NonNull

    public View divider;

    /**
     * Stores each view passed in by the data binding runtime; the order of parameters must match
     * the call in the generated subclass.
     */
    public FragmentChapterListBinding(Object bindingComponent, View root, int localFieldCount, CourseEvaluateLayout evaluateLayout, FrameLayout flContainer, ItemPreClassBinding titleLayout, ItemPreClassBinding contentLayout, ItemPreClassBinding footerLayout, ImageView ivLeft, ImageView ivRight, ImageView ivCenter, LinearLayout llTop, LinearLayout llBottom, RoundLinearLayout roundLayout, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, GradationScrollView scrollView, MagicIndicator magicIndicator, ItemTitleLayoutBinding itemLayout, TextView tvFirst, TextView tvSecond, LinearLayout llExtra, TextView tvThird, TextView tvFourth, TextView tvFifth, TextView tvSixth, View divider) {

        // The superclass must be set up first, since it owns the root view and the local field
        // count.
        super(bindingComponent, root, localFieldCount);

        // The inner catch logs ordinary exceptions so construction goes on; the outer catch
        // rethrows anything else unchecked.
        try {
            try {

                this.evaluateLayout = evaluateLayout;

                this.flContainer = flContainer;

                this.titleLayout = titleLayout;

                this.contentLayout = contentLayout;

                this.footerLayout = footerLayout;

                this.ivLeft = ivLeft;

                this.ivRight = ivRight;

                this.ivCenter = ivCenter;

                this.llTop = llTop;

                this.llBottom = llBottom;

                this.roundLayout = roundLayout;

                this.refreshLayout = refreshLayout;

                this.recyclerView = recyclerView;

                this.scrollView = scrollView;

                this.magicIndicator = magicIndicator;

                this.itemLayout = itemLayout;

                this.tvFirst = tvFirst;

                this.tvSecond = tvSecond;

                this.llExtra = llExtra;

                this.tvThird = tvThird;

                this.tvFourth = tvFourth;

                this.tvFifth = tvFifth;

                this.tvSixth = tvSixth;

                this.divider = divider;

            } catch (Exception exception) {

                ExceptionLogger.log(exception);

            }

        } catch (Throwable throwable) {

            throw rethrow(throwable);

        }
    }

    /**
     * Binds an already inflated root view using the default binding component.
     */
    public static FragmentChapterListBinding bind(@NonNull View root) {

        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static FragmentChapterListBinding bindWithComponent(@NonNull View root, @Nullable Object bindingComponent) {

        // The root view must come from the fragment_chapter_list layout, or the cast to this type
        // fails.
        return (FragmentChapterListBinding) ViewDataBinding.bind(bindingComponent, root, (com.norretor.collegelive.R.layout.fragment_chapter_list));
    }

    @NonNull

    public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater) {

        // Inflates without a parent, so the root view is not attached anywhere.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static FragmentChapterListBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // When attachToParent is true, parent must not be null for the new view to be added to it.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    @NonNull

    public static FragmentChapterListBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {

        return (FragmentChapterListBinding) ViewDataBinding.inflateInternal(inflater, (com.norretor.collegelive.R.layout.fragment_chapter_list), parent, attachToParent, bindingComponent);
    }

    @Deprecated

    @NonNull

    public static FragmentChapterListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {

        // Passes a null parent and false for attaching, so the caller must add the returned root
        // view itself.
        return (FragmentChapterListBinding) ViewDataBinding.inflateInternal(inflater, (com.norretor.collegelive.R.layout.fragment_chapter_list), null, false, bindingComponent);
    }

    /**
     * Throws any Throwable without declaring it; the RuntimeException return type only lets
     * callers write "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
