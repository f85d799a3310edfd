/*
 * Binds a course-video item layout with no binding variables. A static table maps four child view
 * ids to slots 1 to 4, and the two-argument constructor asks mapBindings for five slots, the extra
 * one being the root. The three-argument constructor casts those slots into the parent binding and
 * keeps slot 0 as the root layout. A dirty flag under the instance lock records whether a rebind
 * is pending.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norretor.collegelive.R;
import com.norretor.collegelive.view.round.RoundImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CourseVideoItemBinding extends ItemCourseVideoBinding {

    /** sIncludes：记录 include 的节点，此布局没有 */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;

    /** mDirtyFlags：用于标记当前 Binding 的变化状态 */
    public long mDirtyFlags;
    @NonNull
    public LinearLayout rootLayout;

    static {
        try {
            sViewsWithIds = new SparseIntArray();
            // Each slot is read back by index in the three-argument constructor; for example,
            // iv_image is put at 2 and cast from bindings[2] to RoundImageView, so the two must
            // change together.
            sViewsWithIds.put(R.id.fl_image, 1);
            sViewsWithIds.put(R.id.iv_image, 2);
            sViewsWithIds.put(R.id.iv_play, 3);
            sViewsWithIds.put(R.id.tv_name, 4);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    // bindingComponent: 在 View 初始化时使用
    // root: layout 根布局
    public CourseVideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // ViewDataBinding.mapBindings 方法获取当前 Binding 实例中，布局内哪些 View 用到了绑定表达式或需要在初始化时设值
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CourseVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the parent receives slots in ascending order 1 to 4, after a local field count of
        // 0.
        super(bindingComponent, root, 0, (FrameLayout)bindings[1], (RoundImageView)bindings[2], (ImageView)bindings[3], (TextView)bindings[4]);
        try {
            // Nonzero from the start, and invalidateAll below resets it to 1 before requesting a
            // rebind.
            this.mDirtyFlags = -1L;
            this.rootLayout = (LinearLayout)bindings[0];
            // Clears the root's tag before setRootTag records this binding on the root view.
            this.rootLayout.setTag((Object)null);
            this.setRootTag(root);
            this.invalidateAll();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    // 是否还有待执行的绑定
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock pairs with the writes in invalidateAll and executeBindings so another
            // thread sees the latest flag.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // Requested outside the lock so scheduling the rebind does not hold it.
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated here; clearing the flag is the whole effect of a rebind.
            mDirtyFlags = 0L;
        }
    }

    // 此布局没有变量，始终返回 true
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    // 当field对象变化时，也就是所绑定的Model/ViewModel属性变化时，调用
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so false is returned for every change.
        return false;
    }
}
