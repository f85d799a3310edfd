/*
 * Concrete data binding for a list screen whose layout holds an included title layout, a refresh
 * layout, a list, an empty-state view and a bottom select-and-delete bar. A static table gives
 * each view a slot in a 14-element array. mapBindings fills that array, and the constructor hands
 * the slots to ListLayoutBinding. None of its own views are bound to expressions, so dirtyFlags
 * only records a pending rebind, and execution just forwards to the included title binding.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norretor.collegelive.R;
import com.norretor.collegelive.view.SelfAdapterModelScrollView;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListManageBinding extends ListLayoutBinding {
  @Nullable
  public static ViewDataBinding.IncludedLayouts includes;

  @Nullable
  public static SparseIntArray viewIdMap;

  static {
    try {
      try {
        // Slot 0 is the root layout, which includes item_title_layout at slot 1. The ids put into
        // viewIdMap take slots 2 to 13, so the array size 14 must match the highest slot plus one.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(0, new String[] {"item_title_layout"}, new int[] {1}, new int[] {R.layout.item_title_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_list_manage, 2);
        viewIdMap.put(R.id.refreshLayout, 3);
        viewIdMap.put(R.id.rl_content, 4);
        viewIdMap.put(R.id.rv, 5);
        viewIdMap.put(R.id.sv_no_data, 6);
        viewIdMap.put(R.id.tv_no_data, 7);
        viewIdMap.put(R.id.tv_refresh, 8);
        viewIdMap.put(R.id.ll_list_manage, 9);
        viewIdMap.put(R.id.v_line, 10);
        viewIdMap.put(R.id.cb_all, 11);
        viewIdMap.put(R.id.tv_select_all, 12);
        viewIdMap.put(R.id.tv_delete, 13);
      } catch (Exception e) {
        ExceptionLogger.log(e);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }

  }

  public long dirtyFlags;

  public ListManageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree from root and returns the 14-slot array that the second
    // constructor reads by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIdMap));
  }

  public ListManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields, matching the single title binding that
    // onFieldChange handles as id 0. Each cast must match the view type at its slot, or
    // construction throws ClassCastException.
    super(bindingComponent, root, 1
        , (CheckBox) bindings[11]
        , (ConstraintLayout) bindings[9]
        , (LinearLayout) bindings[0]
        , (SmartRefreshLayout) bindings[3]
        , (RelativeLayout) bindings[4]
        , (RecyclerView) bindings[5]
        , (SelfAdapterModelScrollView) bindings[6]
        , (ItemTitleLayoutBinding) bindings[1]
        , (BLTextView) bindings[13]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (BLTextView) bindings[8]
        , (TextView) bindings[12]
        , (View) bindings[10]
        );
    try {
      try {
        this.dirtyFlags = -1L;
        this.rootLayout.setTag((Object) null);
        // setContainedBinding makes the title binding a child of this one, and setRootTag records
        // this binding on the root view.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // Replaces the -1 set above with 2 and schedules the first rebind.
        invalidateAll();
      } catch (Exception e) {
        ExceptionLogger.log(e);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }

  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    try {
      try {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
      } catch (Exception e) {
        ExceptionLogger.log(e);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // The own flags are read under the lock, and the child binding is asked outside it.
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (titleBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The value is assigned, not or-ed, so a pending bit 0 is replaced by bit 1.
      dirtyFlags = 2;
    }
    titleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTitleBindingChanged((ItemTitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onTitleBindingChanged(ItemTitleLayoutBinding ItemTitleLayout, int fieldId) {
    // Only fieldId 0 marks this binding dirty. After construction the flags are 2, such a change
    // makes them 3, and executeBindings returns them to 0.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
    // The flags are cleared first, then any pending work of the included title binding is run.
    executeBindingsOn(titleBinding);
  }


  @Override
  public boolean setVariable(int localFieldId, @Nullable Object object) {
    // Reports every variable id as accepted without storing the object.
    return true;
  }

  // Rethrows any throwable without declaring it as checked
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
