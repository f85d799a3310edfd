/*
 * Abstract data-binding holder for the chapter detail fragment layout. It stores typed references
 * to the layout's views and one included layout binding. All inflate overloads end in
 * ViewDataBinding.inflateInternal with fragment_chapter_detail, and both bind overloads end in
 * ViewDataBinding.bind with the same layout, casting the result back to this type. The
 * one-argument overloads fill in DataBindingUtil's default component.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norretor.collegelive.view.CourseEvaluateLayout;
import com.norretor.collegelive.view.GradationScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentChapterDetailBinding extends ViewDataBinding {

	@NonNull
	public CourseEvaluateLayout evaluateLayout;
	@NonNull
	public ImageView ivBack;
	@NonNull
	public ImageView ivShare;
	@NonNull
	public SmartRefreshLayout refreshLayout;
	@NonNull
	public RecyclerView recyclerView;
	@NonNull
	public GradationScrollView scrollView;
	/**
	 * Holds the binding object of an included layout, not a plain view.
	 */
	@NonNull
	public ItemTitleLayoutBinding includedBinding;
	@NonNull
	public TextView tvTitle;
	@NonNull
	public TextView tvSubtitle;
	@NonNull
	public TextView tvCount;

	public FragmentChapterDetailBinding(Object bindingComponent, View root, int localFieldCount
			, CourseEvaluateLayout evaluateLayout
			, ImageView ivBack
			, ImageView ivShare
			, SmartRefreshLayout refreshLayout
			, RecyclerView recyclerView
			, GradationScrollView scrollView
			, ItemTitleLayoutBinding includedBinding
			, TextView tvTitle
			, TextView tvSubtitle
			, TextView tvCount
	) {
		super(bindingComponent, root, localFieldCount);
		// These are plain assignments. Any exception goes to ExceptionLogger.log and does not
		// abort construction.
		try {
			this.evaluateLayout = evaluateLayout;
			this.ivBack = ivBack;
			this.ivShare = ivShare;
			this.refreshLayout = refreshLayout;
			this.recyclerView = recyclerView;
			this.scrollView = scrollView;
			this.includedBinding = includedBinding;
			this.tvTitle = tvTitle;
			this.tvSubtitle = tvSubtitle;
			this.tvCount = tvCount;
		} catch (Exception e) {
			ExceptionLogger.log(e);
		}
	}

	@NonNull
	public static FragmentChapterDetailBinding inflate(@NonNull LayoutInflater inflater) {
		// Supplies the default component to the two-argument overload, which inflates with no
		// parent and without attaching.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentChapterDetailBinding inflate(@NonNull LayoutInflater inflater,
													   @Nullable ViewGroup root, boolean attachToRoot) {
		// Adds the default component and defers to the four-argument overload, keeping the
		// caller's parent and attach choice.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentChapterDetailBinding inflate(@NonNull LayoutInflater inflater,
													   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// Inflates fragment_chapter_detail under the given parent. Whether it is attached follows
		// attachToRoot, and the returned generic binding is cast to this class.
		return (FragmentChapterDetailBinding)ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.fragment_chapter_detail, root, attachToRoot, bindingComponent);
	}
	@Deprecated
	@NonNull
	public static FragmentChapterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// The null parent and false attach flag make the inflated view a detached root.
		return (FragmentChapterDetailBinding)ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.fragment_chapter_detail, null, false, bindingComponent);
	}
	public static FragmentChapterDetailBinding bind(@NonNull View view) {
		// Uses the default component to wrap an already inflated view of this layout.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static FragmentChapterDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Asks the framework for the binding of an existing view against fragment_chapter_detail
		// and casts it to this class.
		return (FragmentChapterDetailBinding)ViewDataBinding.bind(bindingComponent, view, com.norretor.collegelive.R.layout.fragment_chapter_detail);
	}
}
