/*
 * Binding for a layout with several root views and no variables. mapBindings searches every root
 * to fill a 4-slot array: two id'd text views take slots 2 and 3, and all four slots go to
 * ItemHomeRealStuffBinding. The dirty word only tracks whether a no-op rebind is pending.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.noober.background.view.BLTextView;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class RealStuffBinding extends ItemHomeRealStuffBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static SparseIntArray sViewsWithIds;
    static {
        try {
            try {
                // Slots 0 and 1 are not listed here; the constructor casts them to RelativeLayout
                // and LinearLayout.
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_real_stuff, 2);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_real_stuff_more, 3);
            } catch (Exception e) {
                ExceptionLogger.log(e);  // 记录异常
            }
        } catch (Throwable e) {
            throw rethrow(e);  // 抛出异常
        }
    }

    /**
     * 0 means nothing is pending, 1 follows invalidateAll, and -1 appears briefly during
     * construction.
     */
    public long dirtyFlags;

    /**
     * Takes an array of roots; mapBindings scans all of them, so a view under any root can fill a
     * slot.
     */
    public RealStuffBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock keeps this read consistent with writes from invalidateAll and executeBindings on other threads.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit in use, replacing the -1 left by construction.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // With nothing bound, a rebind just clears the flags.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // Accepts any id and drops the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int i) {
        return false;
    }

    public RealStuffBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The superclass sees only the first root, while setRootTag below gets the whole array.
        super(bindingComponent, roots[0], 0
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (BLTextView) bindings[3]
            );
        try {
            // -1 sets every bit so the first pass treats everything as changed; invalidateAll then narrows it
            // to 1.
            dirtyFlags = -1;

            // Clearing the tags on these layouts happens before setRootTag receives roots, and invalidateAll runs
            // last once the views are set up.
            rootLayout.setTag(null);
            this.contentLayout.setTag(null);
            setRootTag(roots);
            // 通知绑定数据更新
            invalidateAll();
        } catch (Exception e) {
            ExceptionLogger.log(e);  // 记录异常
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
