/*
 * Takes newly picked photos, keeps those within the size limit, appends them to the adapter's list
 * and refreshes it, then sets the fragment's isUploadStatus flag.
 */
package com.norretor.collegelive.ui.main.center.course.chapter

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ToastUtils
import com.luck.picture.lib.entity.LocalMedia

// 照片列表的数据
private val UploadPracticeTaskFragment.PhotoAdapter.data: List<LocalMedia>
    get() = getData()

internal class PhotoAddCallback(
    private val adapter: UploadPracticeTaskFragment.PhotoAdapter,
    private val fragment: UploadPracticeTaskFragment
) : (ArrayList<LocalMedia>) -> Unit {
    override fun invoke(list: ArrayList<LocalMedia>) {
        try {
            val filtered = ArrayList<LocalMedia>()
            list.forEach {
                // images larger than 10 MB are rejected
                if (it.size / 1024 / 1024 > 10) {
                    ToastUtils.show(adapter, String.format("部分图片过大，请重新上传"))
                } else {
                    filtered += it
                }
            }
            (adapter.data as MutableList<LocalMedia>).addAll(filtered)
            adapter.notifyDataSetChanged()
            fragment.isUploadStatus = true
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
