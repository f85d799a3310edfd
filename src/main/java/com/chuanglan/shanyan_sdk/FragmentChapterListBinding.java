/*
 * Abstract binding base for a chapter-list layout that holds typed references to its views, three
 * instances of one included item binding and one included title binding. A concrete subclass
 * passes each view to the constructor, which stores it in a public field. The static bind and
 * inflate methods look the layout up through ViewDataBinding and cast the result to this type.
 * They use DataBindingUtil's default component unless the caller passes one.
 */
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

public abstract class FragmentChapterListBinding extends ViewDataBinding {
    @NonNull

    public CourseEvaluateLayout courseEvaluateLayout;

    @NonNull

    public FrameLayout layoutEvaluate;

    /**
     * itemMission1 to itemMission3 hold three separate bindings of the same included item layout,
     * filled in order from the constructor.
     */
    @NonNull

    public ItemPreClassBinding itemMission1;

    @NonNull

    public ItemPreClassBinding itemMission2;

    @NonNull

    public ItemPreClassBinding itemMission3;

    @NonNull

    public ImageView ivChooseFund;
    /**
     * The floating fund/stock icon under the name FloatInAnimation reads it by.
     */
    @NonNull
    public ImageView L;

    @NonNull

    public ImageView ivLiveStatus;

    @NonNull

    public ImageView ivPreArrow;

    @NonNull

    public LinearLayout llPreClass;

    @NonNull

    public LinearLayout llPreContent;

    @NonNull

    public RoundLinearLayout layoutQuestion;

    @NonNull

    public SmartRefreshLayout refreshLayout;

    @NonNull

    public RecyclerView rvChapter;

    @NonNull

    public GradationScrollView svRoot;

    @NonNull

    public MagicIndicator magicIndicator;

    /**
     * Included title binding; in the constructor it comes from the itemLayout parameter, not from
     * the one named titleLayout.
     */
    @NonNull

    public ItemTitleLayoutBinding titleLayout;

    @NonNull

    public TextView layoutPreSummary;

    @NonNull

    public TextView tvFinishNumber;

    @NonNull

    public LinearLayout layoutNotice;

    @NonNull

    public TextView tvWelfare;

    @NonNull

    public TextView tvNote;

    @NonNull

    public TextView tvLearnProgress;

    @NonNull

    public TextView tvCourseName;

    @NonNull

    public View divider;

    /**
     * Arguments are stored by position, and several parameter names differ from their fields.
     * titleLayout, contentLayout and footerLayout go to itemMission1 to itemMission3, tvFirst goes
     * to layoutPreSummary and tvSixth to tvCourseName. A subclass must pass the views in exactly
     * this order.
     */
    public FragmentChapterListBinding(Object bindingComponent, View root, int localFieldCount, CourseEvaluateLayout evaluateLayout, FrameLayout flContainer, ItemPreClassBinding titleLayout, ItemPreClassBinding contentLayout, ItemPreClassBinding footerLayout, ImageView ivLeft, ImageView ivRight, ImageView ivCenter, LinearLayout llTop, LinearLayout llBottom, RoundLinearLayout roundLayout, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, GradationScrollView scrollView, MagicIndicator magicIndicator, ItemTitleLayoutBinding itemLayout, TextView tvFirst, TextView tvSecond, LinearLayout llExtra, TextView tvThird, TextView tvFourth, TextView tvFifth, TextView tvSixth, View divider) {

        super(bindingComponent, root, localFieldCount);

        // An Exception during the assignments is logged and leaves the later fields unset; any
        // other Throwable is rethrown unchecked.
        try {
            try {

                this.courseEvaluateLayout = evaluateLayout;

                this.layoutEvaluate = flContainer;

                this.itemMission1 = titleLayout;

                this.itemMission2 = contentLayout;

                this.itemMission3 = footerLayout;

                this.ivChooseFund = ivLeft;
                // Both fields reference one ImageView, so a change made to the view through either
                // name shows in both.
                this.L = ivLeft;

                this.ivLiveStatus = ivRight;

                this.ivPreArrow = ivCenter;

                this.llPreClass = llTop;

                this.llPreContent = llBottom;

                this.layoutQuestion = roundLayout;

                this.refreshLayout = refreshLayout;

                this.rvChapter = recyclerView;

                this.svRoot = scrollView;

                this.magicIndicator = magicIndicator;

                this.titleLayout = itemLayout;

                this.layoutPreSummary = tvFirst;

                this.tvFinishNumber = tvSecond;

                this.layoutNotice = llExtra;

                this.tvWelfare = tvThird;

                this.tvNote = tvFourth;

                this.tvLearnProgress = tvFifth;

                this.tvCourseName = tvSixth;

                this.divider = divider;

            } catch (Exception exception) {

                ExceptionLogger.log(exception);

            }

        } catch (Throwable throwable) {

            throw rethrow(throwable);

        }
    }

    /**
     * Binds a view that is already inflated, using the default binding component.
     */
    public static FragmentChapterListBinding bind(@NonNull View root) {

        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static FragmentChapterListBinding bindWithComponent(@NonNull View root, @Nullable Object bindingComponent) {

        // The result is cast to this type, so the binding class registered for
        // fragment_chapter_list must extend it or a ClassCastException follows.
        return (FragmentChapterListBinding) ViewDataBinding.bind(bindingComponent, root, (com.norretor.collegelive.R.layout.fragment_chapter_list));
    }

    @NonNull

    public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater) {

        // Delegates with the default component; the view gets no parent and is not attached.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static FragmentChapterListBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // With attachToParent true the inflated root is added to parent.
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

        // A null parent with attach false means no parent supplies layout parameters for the root
        // element.
        return (FragmentChapterListBinding) ViewDataBinding.inflateInternal(inflater, (com.norretor.collegelive.R.layout.fragment_chapter_list), null, false, bindingComponent);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // Throws t unchecked through an erased generic cast; the return type only lets callers
        // write throw rethrow(t).
        throw (T) t;
    }

}
