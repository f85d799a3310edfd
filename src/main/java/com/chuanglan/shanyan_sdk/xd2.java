/*
 * Passes the component and root straight to TipsBinding's constructor and adds no fields,
 * variables or binding logic of its own.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_course_introduction: the course introduction page reads it as
 * FragmentCourseIntroductionBinding, whose views TipsBinding maps.
 */
public class xd2 extends TipsBinding {

    public xd2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
