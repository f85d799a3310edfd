/*
 * Binds a 34-view layout whose root is a ConstraintLayout in slot 0. Slot 1 holds a view that
 * includes layout_circle_mantle, whose binding fills slot 2, and L2 places the remaining view ids
 * in slots 3 to 33. mapBindings builds the array from these tables, and the constructor passes it
 * to sd3. J2 holds the dirty bits: invalidateAll sets 0x2, onFieldChange sets 0x1 for slot-0
 * changes, and executeBindings clears it and runs only the included binding Q. No view of this
 * class gets a value here.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norretor.collegelive.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class td3 extends sd3 {

    @Nullable
    public static ViewDataBinding.IncludedLayouts K2;
    @Nullable
    public static SparseIntArray L2;

    @NonNull
    public ConstraintLayout I2;
    public long J2;

    static {
        try {
            // 34 must match the count given to mapBindings. The include sits inside the view in
            // slot 1 rather than the root, and its binding is placed in slot 2.
            K2 = new ViewDataBinding.IncludedLayouts(34);
            K2.setIncludes(
                    1,
                    new String[]{"layout_circle_mantle"},
                    new int[]{2},
                    new int[]{R.layout.layout_circle_mantle});
            // Each id's number is its slot in the bindings array and the index that the
            // constructor casts from.
            L2 = new SparseIntArray();
            L2.put(R.id.v_top_line, 3);
            L2.put(R.id.cb_select, 4);
            L2.put(R.id.iv_avatar, 5);
            L2.put(R.id.tv_nickname, 6);
            L2.put(R.id.iv_sign, 7);
            L2.put(R.id.tv_time, 8);
            L2.put(R.id.iv_ai_entry, 9);
            L2.put(R.id.tv_comment_content, 10);
            L2.put(R.id.tv_title, 11);
            L2.put(R.id.tv_mantle_content, 12);
            L2.put(R.id.fl_content, 13);
            L2.put(R.id.tv_content, 14);
            L2.put(R.id.markdownView, 15);
            L2.put(R.id.fl_image_video, 16);
            L2.put(R.id.rv_image, 17);
            L2.put(R.id.iv_single_image, 18);
            L2.put(R.id.video, 19);
            L2.put(R.id.tv_label, 20);
            L2.put(R.id.tv_comment_tab_num, 21);
            L2.put(R.id.tv_thumbs_up_content, 22);
            L2.put(R.id.rv_comment, 23);
            L2.put(R.id.rl_circle, 24);
            L2.put(R.id.ll_share, 25);
            L2.put(R.id.tv_share_num, 26);
            L2.put(R.id.ll_thumbs_up, 27);
            L2.put(R.id.iv_thumbs_up, 28);
            L2.put(R.id.tv_thumbs_up_num, 29);
            L2.put(R.id.ll_comment, 30);
            L2.put(R.id.iv_comment, 31);
            L2.put(R.id.tv_comment_num, 32);
            L2.put(R.id.iv_report, 33);
        } catch (Exception e) {
            // Exceptions are caught and not rethrown, so K2 or L2 may be left null or incomplete
            // for the constructors.
            ExceptionLogger.log(e);
        }
    }

    public td3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 34 views from root with K2 and L2 before the array constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, K2, L2));
    }

    public td3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 declares one observable local field, handled as case 0 in onFieldChange. The casts
        // follow sd3's parameter order, so each slot number must stay in step with L2.
        super(bindingComponent, root, 1
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.FrameLayout) bindings[16]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[7]
                , (com.norretor.collegelive.view.round.RoundImageView) bindings[18]
                , (android.widget.ImageView) bindings[28]
                , (kk3) bindings[2]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[27]
                , (com.norretor.collegelive.utils.markdown.MarkdownPreviewView) bindings[15]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.norretor.collegelive.ui.main.circle.depend.VerticalCommentWidget) bindings[23]
                , (com.norretor.collegelive.ui.main.circle.depend.NineGridView) bindings[17]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[14]
                , (com.noober.background.view.BLTextView) bindings[20]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[3]
                , (com.norretor.collegelive.view.SampleCoverVideo) bindings[19]
        );
        try {
            // All bits are set until invalidateAll replaces them with 0x2 below.
            J2 = -1L;
            // Links Q to this binding before the root tags are cleared and the first invalidation
            // runs.
            setContainedBinding(this.Q);
            this.I2 = (ConstraintLayout) bindings[0];
            // Clears the tags on the root and on the superclass view W, so these views carry no
            // leftover layout tag.
            this.I2.setTag(null);
            this.W.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites J2 instead of ORing it in, so any earlier 0x1 is covered by this full
            // invalidation.
            J2 = 0x2L;
        }
        // Invalidates the included mantle binding as well, so both rebind together.
        Q.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // J2 left nonzero by an invalidation or a field change counts as pending. Otherwise Q
            // decides.
            if (J2 != 0) {
                return true;
            }
        }
        if (Q.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variableId is reported as handled, and the value is ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the kk3 include, so its change notices go through X1.
                return X1((kk3) object, fieldId);
        }
        return false;
    }

    public final boolean X1(kk3 ViewModel
            , int fieldId) {
        // fieldId 0 sets bit 0x1 and requests no further handling. Other ids leave J2 as it is and
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                J2 |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        try {
            // The superclass receives the owner first, then Q, so both use the same lifecycle.
            super.setLifecycleOwner(lifecycleOwner);
            Q.setLifecycleOwner(lifecycleOwner);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears J2 without reading it, because no bit selects any work in this class.
            J2 = 0;
        }
        // Executes the included binding's pending work, which is the only binding done in a pass.
        executeBindingsOn(this.Q);
    }
}
