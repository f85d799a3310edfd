/*
 * Builds the adapter for the all-course list. Invoking an instance creates a BaseCommonAdapter
 * over OpenCourseModuleListBean with the item_home_all_course layout. It also registers a bind
 * callback that sets each item root's top margin to 0.
 */
package com.norretor.collegelive.ui.main.home.module

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.chuanglan.shanyan_sdk.ItemHomeAllCourseBinding
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.base.BaseCommonAdapter
import com.norretor.collegelive.R
import com.norretor.collegelive.data.OpenCourseModuleListBean

internal class BiggieAdapterInit(val context: Context) : () -> BaseCommonAdapter<OpenCourseModuleListBean, ItemHomeAllCourseBinding> {

    companion object {
        private fun onBindHomeAllCourse(data: OpenCourseModuleListBean, cb: ItemHomeAllCourseBinding, position: Int) {
            try {
                cb.run {
                    root.run {
                        (layoutParams as RecyclerView.LayoutParams).run {
                            topMargin = 0
                            // Assigning the params back to the view makes the new margin take
                            // effect, because editing the object in place does not request a
                            // layout.
                            layoutParams = this
                        }
                    }
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }

    /**
     * Each call returns a new adapter, so repeated invocations never share binding state.
     */
    override fun invoke(): BaseCommonAdapter<OpenCourseModuleListBean, ItemHomeAllCourseBinding> {
        return BaseCommonAdapter<OpenCourseModuleListBean, ItemHomeAllCourseBinding>(context, R.layout.item_home_all_course).apply {
            setBindView(::onBindHomeAllCourse)
        }
    }
}
