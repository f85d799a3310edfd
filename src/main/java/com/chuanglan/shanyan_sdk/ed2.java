package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_chapter_list as ChapterListFragment reads it (CourseDetailBinding maps its views).
 */
public class ed2 extends CourseDetailBinding {

    public ed2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
