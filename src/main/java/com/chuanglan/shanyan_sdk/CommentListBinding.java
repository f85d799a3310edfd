/*
 * Binds a comment-list layout with a RelativeLayout root and two included child bindings, an
 * error-status layout and a title layout. The static tables tell mapBindings where each view goes
 * in an eight-slot array, and the constructor unpacks that array into superclass fields. A single
 * dirty-flag word, locked on this, collects bits 0x1 and 0x2 from the child change callbacks and
 * bit 0x4 from invalidateAll. executeBindings consumes the flags, applies the fixed drawables and
 * title settings only when 0x4 is set, and then rebinds the children.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norretor.collegelive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommentListBinding extends CommentListLayoutBinding {

    @Nullable
    public static IncludedLayouts sIncludes;
    @Nullable
    public static SparseIntArray sViewsWithIds;
    @NonNull
    public RelativeLayout mRoot;
    public long mDirtyFlags;

    static {

        // Slot 0 is the root, the included layouts take slots 1 and 2, and the id-mapped views
        // take slots 3 to 7, which are the indices the constructor casts. Any exception is logged
        // and not rethrown, so the tables may stay null.
        try {
            // 层级 Includes
            sIncludes = new IncludedLayouts(8);
            sIncludes.setIncludes(0, new String[] {"layout_error_status", "item_title_layout"}, new int[] {1, 2}, new int[] {R.layout.layout_error_status, R.layout.item_title_layout});
            // 视图 Views With IDs
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.tv_content_temp, 3);
            sViewsWithIds.put(R.id.refreshLayout, 4);
            sViewsWithIds.put(R.id.rv_content, 5);
            sViewsWithIds.put(R.id.ll_bottom_comment_input, 6);
            sViewsWithIds.put(R.id.v_line, 7);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    public CommentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the eight-slot array laid out by the static tables,
        // which the three-argument constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public CommentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local field ids, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (LayoutErrorStatusBinding) bindings[1]
                , (LinearLayout) bindings[6]
                , (SmartRefreshLayout) bindings[4]
                , (RecyclerView) bindings[5]
                , (ItemTitleLayoutBinding) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[7]
        );
        try {
            // 变量 Variables
            this.mDirtyFlags = -1L;
            setContainedBinding(this.errorStatusLayout);
            // 视图 Views
            this.mRoot = (RelativeLayout) bindings[0];
            this.mRoot.setTag(null);
            setContainedBinding(this.titleLayout);
            setRootTag(root);
            // Overwrites the all-ones starting flags with 0x4 and schedules the first rebind, so
            // the first executeBindings applies the static settings.
            invalidateAll();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    @Override
    public boolean setVariable(int varId, @Nullable Object var) {
        // Stores nothing for any id, so no variable set here affects executeBindings.
        return true;
    }

    /**
     * Only field id 0 marks the error-status child dirty (bit 0x1). Other ids return false and
     * leave the flags unchanged.
     */
    public final boolean onChangeErrorStatusModel(LayoutErrorStatusBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitleModel(ItemTitleLayoutBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        try {
            super.setLifecycleOwner(lifecycleOwner);
            errorStatusLayout.setLifecycleOwner(lifecycleOwner);
            titleLayout.setLifecycleOwner(lifecycleOwner);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 routes to the error-status child and 1 to the title child. Unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorStatusModel((LayoutErrorStatusBinding) object, fieldId);
            case 1 :
                return onChangeTitleModel((ItemTitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are read under the lock, and the children are asked outside it.
        // Any one of them pending makes the whole binding pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorStatusLayout.hasPendingBindings()) {
            return true;
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        errorStatusLayout.invalidateAll();
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during binding
        // sets bits for the next pass instead of being lost. Example: after construction the
        // snapshot is 0x4, so the drawables and title settings are applied. A later error-status
        // change sets only 0x1, which skips that block and reruns only the children.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 字段 Field
        if ((dirtyFlags & 0x4L) != 0) {
            errorStatusLayout.setEmptyIcon(DrawableResolver.getDrawable(getRoot().getContext(), R.drawable.icon_data_empty));
            titleLayout.setIconResId(0);
            titleLayout.setIconVisible(true);
            titleLayout.setIconDrawable(DrawableResolver.getDrawable(getRoot().getContext(), R.drawable.icon_circle_topic_back));
            titleLayout.setRightDrawable(DrawableResolver.getDrawable(getRoot().getContext(), R.drawable.icon_circle_topic_share));
            titleLayout.setTitleColorResId(0xff000000);
        }
        executeBindingsOn(errorStatusLayout);
        executeBindingsOn(titleLayout);
    }
}
