/*
 * Binds one reward record group per RecyclerView row: the course name and icon go into the row's
 * own views, then each RecordItem in the bean's list becomes an extra sub-row inflated straight
 * into the row's root layout. Rows are reused for other beans, so bindItem first strips the
 * sub-rows it added before and then rebuilds them on every bind. afterBindItem adds nothing.
 */
package com.norretor.collegelive.ui.main.mine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ImageLoader
import com.chuanglan.shanyan_sdk.ItemRewardRecordDataBinding
import com.chuanglan.shanyan_sdk.RewardRecordSingleBinding
import com.norretor.base.BaseMultiTypeAdapter
import com.norretor.collegelive.R
import com.norretor.collegelive.data.RecordItem
import com.norretor.collegelive.data.RewardRecordBean

class RewardRecordDataAdapter(activity: FragmentActivity?) :
    BaseMultiTypeAdapter.ViewTypeDelegate<RewardRecordBean, ItemRewardRecordDataBinding>(
        activity,
        R.layout.item_reward_record_data
    ) {
    override fun bindItem(
        data: RewardRecordBean,
        binding: ItemRewardRecordDataBinding,
        position: Int,
        payloadSize: Int
    ) {
        // Any exception, such as one from the root cast, is logged and the bind stops where it
        // failed, so a row can be left with fewer sub-rows than its list holds.
        try {
            binding.tvName.text = data.courseName
            ImageLoader.loadImage(binding.ivAvatar, getContext(), data.icon)
            // Sub-rows are inflated and attached to the root each bind, after the rows from earlier
            // binds are removed. A null list adds nothing.
            val rootGroup = binding.root as ViewGroup
            // Walking from the last index down keeps the lower indices valid as views are removed:
            // with 3 children where 1 and 2 are sub-rows, removing 2 and then 1 leaves child 0 in
            // place.
            for (i in rootGroup.childCount - 1 downTo 0) {
                if (DataBindingUtil.getBinding<ViewDataBinding>(rootGroup.getChildAt(i)) is RewardRecordSingleBinding) rootGroup.removeViewAt(i)
            }
            data.list?.forEachIndexed { index: Int, item: RecordItem ->
                val singleItemBinding: RewardRecordSingleBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(getContext()),
                        R.layout.item_reward_record_data_single,
                        binding.root as ViewGroup,
                        true
                    )
                // Only the first sub-row hides childView: for a list of three, index 0 gets GONE
                // and indexes 1 and 2 get VISIBLE.
                singleItemBinding.childView.visibility = if (index == 0) View.GONE else View.VISIBLE
                // rewardType 2 picks the VIP icon, and any other value picks the diamond icon.
                singleItemBinding.imageView.setImageResource(if (item.rewardType == 2) R.drawable.icon_video_course_sign_vip else R.drawable.icon_dialog_exam_diamond)
                singleItemBinding.firstText.text = item.createdTime
                singleItemBinding.secondText.text = item.dayStr
                singleItemBinding.thirdText.text = item.rewardStr
                singleItemBinding.fourthText.text = item.desc
                singleItemBinding.fourthText.visibility = if (item.desc.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun afterBindItem(
        data: RewardRecordBean,
        binding: ItemRewardRecordDataBinding,
        position: Int,
        payloadSize: Int
    ) {
    }
}
