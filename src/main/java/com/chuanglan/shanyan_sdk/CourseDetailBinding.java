/*
 * Binds the course detail layout: a refresh root holding a scroll area, one included title bar,
 * three included pre-class item rows, and plain views found by id. The static tables tell
 * mapBindings which of 25 slots each view or include fills, and the constructor hands those slots
 * to the parent class, registers the four nested bindings and calls invalidateAll. Change
 * callbacks from the nested bindings set bits in dirtyFlags under the instance lock.
 * executeBindings takes and clears those bits, applies the title-bar defaults on the initial pass
 * and then runs every nested binding.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CourseDetailBinding extends FragmentChapterListBinding {

    @Nullable
    public static ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static SparseIntArray sViewsWithIds;
    static {
        try {
            // The count of 25 must match the array size passed to mapBindings in the first
            // constructor; slots 0 to 24 are each used either below or in the super call.
            sIncludes = new ViewDataBinding.IncludedLayouts(25);
            // Slot 1 (later cast to llRoot) holds the title include, which is placed into slot 3.
            // Slot 2 holds the three pre-class includes, placed into slots 4, 5 and 6 in that
            // order.
            sIncludes.setIncludes(1
                    , new String[] {"item_title_layout"}
                    , new int[] {3}
                    , new int[] {com.norretor.collegelive.R.layout.item_title_layout});
            sIncludes.setIncludes(2
                    , new String[] {"item_pre_class", "item_pre_class", "item_pre_class"}
                    , new int[] {4, 5, 6}
                    , new int[] {com.norretor.collegelive.R.layout.item_pre_class, com.norretor.collegelive.R.layout.item_pre_class, com.norretor.collegelive.R.layout.item_pre_class});
            // Views that have ids but no binding of their own: each id maps to its slot, 7 through
            // 24, so mapBindings can place the view in the array.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(com.norretor.collegelive.R.id.sv_root, 7);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_title, 8);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_note, 9);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_info, 10);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_progress, 11);
            sViewsWithIds.put(com.norretor.collegelive.R.id.ll_pre_class, 12);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_class_pre, 13);
            sViewsWithIds.put(com.norretor.collegelive.R.id.iv_pre_arrow, 14);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_done_num, 15);
            sViewsWithIds.put(com.norretor.collegelive.R.id.v_pre_class_line, 16);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tabs, 17);
            sViewsWithIds.put(com.norretor.collegelive.R.id.iv_live_sign, 18);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_learn_welfare, 19);
            sViewsWithIds.put(com.norretor.collegelive.R.id.rv_content, 20);
            sViewsWithIds.put(com.norretor.collegelive.R.id.fl_bottom, 21);
            sViewsWithIds.put(com.norretor.collegelive.R.id.evaluate, 22);
            sViewsWithIds.put(com.norretor.collegelive.R.id.ll_question, 23);
            sViewsWithIds.put(com.norretor.collegelive.R.id.iv_choose_fund, 24);
        }
        catch (Exception e) {
            // A failure is logged and class loading goes on, so the tables may be left only partly
            // filled.
            ExceptionLogger.log(e);
        }
    }
    @NonNull
    public LinearLayout llRoot;

    public CourseDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the views under root into a 25-slot array using both static tables, then passes the
        // array to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers in the casts must agree with the static tables. For example, slot 22 is the
     * view with id evaluate, cast to the evaluate layout, and slots 4 to 6 are the pre-class
     * includes.
     */
    public CourseDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one for each nested binding. They match
        // cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
                , (com.norretor.collegelive.view.CourseEvaluateLayout) bindings[22]
                , (android.widget.FrameLayout) bindings[21]
                , (ItemPreClassBinding) bindings[4]
                , (ItemPreClassBinding) bindings[5]
                , (ItemPreClassBinding) bindings[6]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[2]
                , (com.norretor.collegelive.view.round.RoundLinearLayout) bindings[23]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (com.norretor.collegelive.view.GradationScrollView) bindings[7]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[17]
                , (ItemTitleLayoutBinding) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[16]
                );
        // The nested bindings are registered before invalidateAll runs, so that invalidateAll and hasPendingBindings can reach them.
        try {
            setContainedBinding(itemMission2);
            setContainedBinding(itemMission3);
            setContainedBinding(itemMission1);
            // Clears the tags that mapBindings used to find these bound views.
            this.llPreContent.setTag(null);
            // Cast from slot 1, where the static table placed the title include's parent layout.
            this.llRoot = (android.widget.LinearLayout) bindings[1];
            this.llRoot.setTag(null);
            this.refreshLayout.setTag(null);
            setContainedBinding(titleLayout);
            // Tags root with this binding, so bind or getBinding calls on the same view return
            // this instance.
            setRootTag(root);
            invalidateAll();
        }
        catch (Exception e) {
            // If any step fails, the rest of the body is skipped and invalidateAll may not run.
            // dirtyFlags then keeps its all-ones initial value, which still includes the 0x10
            // initial-pass bit.
            ExceptionLogger.log(e);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops any pending 0x1 to 0x8 bits. Those bits only
            // record nested changes, and the nested bindings are invalidated directly below.
            dirtyFlags = 0x10L;
        }
        titleLayout.invalidateAll();
        itemMission2.invalidateAll();
        itemMission3.invalidateAll();
        itemMission1.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame lead to one pass.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        try {
            // The parent call comes first; then the same owner is given to each nested binding, so
            // their observed values follow one lifecycle.
            super.setLifecycleOwner(lifecycleOwner);
            this.titleLayout.setLifecycleOwner(lifecycleOwner);
            this.itemMission2.setLifecycleOwner(lifecycleOwner);
            this.itemMission3.setLifecycleOwner(lifecycleOwner);
            this.itemMission1.setLifecycleOwner(lifecycleOwner);
        }
        catch (Exception e) {
            ExceptionLogger.log(e);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock that the change callbacks and executeBindings
            // take. The nested checks run outside the lock and stop at the first binding that
            // reports pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (itemMission2.hasPendingBindings()) {
            return true;
        }
        if (itemMission3.hasPendingBindings()) {
            return true;
        }
        if (itemMission1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 map to the title item and pre-class items A, B and C; any other id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleItem((ItemTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangePreClassItemA((ItemPreClassBinding) object, fieldId);
            case 2 :
                return onChangePreClassItemB((ItemPreClassBinding) object, fieldId);
            case 3 :
                return onChangePreClassItemC((ItemPreClassBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleItem(ItemTitleLayoutBinding TitleItem, int fieldId) {
        // Only fieldId 0 sets the title bit; a change to any other field returns false and leaves
        // dirtyFlags as it was.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePreClassItemA(ItemPreClassBinding PreClassItem, int fieldId) {
        // Same rule as the title handler, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePreClassItemB(ItemPreClassBinding PreClassItem, int fieldId) {
        // Same rule, setting bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePreClassItemC(ItemPreClassBinding PreClassItem, int fieldId) {
        // Same rule, setting bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock. A change that arrives
            // during this pass therefore sets a fresh bit for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the initial or invalidateAll pass has 0x10. For example, after invalidateAll,
        // dirtyFlags is 0x10 and the defaults below run; a pass started by onChangeTitleItem alone
        // sees 0x1 and skips them.
        if ((dirtyFlags & 0x10L) != 0) {
            // Icon resource 0 and title colour -1 are passed as given. The drawable loaded next is
            // resolved from this root view's context.
            this.titleLayout.setIconResId(0);
            this.titleLayout.setIconVisible(true);
            this.titleLayout.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.norretor.collegelive.R.drawable.arrow_left_white));
            this.titleLayout.setTitleColorResId(-1);
        }
        // The nested bindings are run on every pass, whatever bits were set, each through its own
        // executeBindingsOn call.
        ViewDataBinding.executeBindingsOn(this.titleLayout);
        ViewDataBinding.executeBindingsOn(this.itemMission2);
        ViewDataBinding.executeBindingsOn(this.itemMission3);
        ViewDataBinding.executeBindingsOn(this.itemMission1);
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        return true;
    }

    /* dirty flags: 0x1 title layout, 0x2 / 0x4 / 0x8 the three pre-class items,
       0x10 initial bindings */
    public long dirtyFlags = 0xffffffffffffffffL;
}
