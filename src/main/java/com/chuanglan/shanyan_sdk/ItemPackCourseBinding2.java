/*
 * Binds a course list item with an icon, a course name, a price sign and a price under a
 * RelativeLayout root. Apart from the dirty flag it holds no state: field changes are ignored, and
 * executeBindings only marks the bindings clean.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPackCourseBinding2 extends ItemPackCourseBinding {

	public long mDirtyFlags = -1L;

	public ItemPackCourseBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Five slots: index 0 is the root and indices 1 to 4 follow the id map filled in the
		// static block.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	public ItemPackCourseBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots pass in as 1 (icon), 0 (root), 2 (name), 4 (price) and 3 (price sign), matching
		// sViewsWithIds.
		super(bindingComponent, root, 0
				, (ImageView) bindings[1]
				, (RelativeLayout) bindings[0]
				, (TextView) bindings[2]
				, (TextView) bindings[4]
				, (TextView) bindings[3]
		);
		try {
			// Clears the tag on contentLayout before setRootTag attaches this binding to the root
			// view.
			this.contentLayout.setTag(null);
			// set root
			setRootTag(root);
			invalidateAll();
		} catch (Exception e) {
			ExceptionLogger.log(e);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static SparseIntArray sViewsWithIds;
	static {
		try {
			sViewsWithIds = new SparseIntArray();
			sViewsWithIds.put(com.norretor.collegelive.R.id.iv_icon, 1);
			sViewsWithIds.put(com.norretor.collegelive.R.id.tv_course_name, 2);
			sViewsWithIds.put(com.norretor.collegelive.R.id.tv_price_sign, 3);
			sViewsWithIds.put(com.norretor.collegelive.R.id.tv_course_price, 4);
		} catch (Exception e) {
			ExceptionLogger.log(e);
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	/**
	 * Accepts every variable id without storing anything.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}
}
