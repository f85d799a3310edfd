/*
 * Delegate for the header row: its String item is never read and both bind hooks are empty, so
 * nothing here sets any view in item_reward_record_title. The fragment adds one item in initView,
 * before records load.
 */
package com.norretor.collegelive.ui.main.mine

import androidx.fragment.app.FragmentActivity
import com.chuanglan.shanyan_sdk.ItemRewardRecordTitleBinding
import com.norretor.base.BaseMultiTypeAdapter
import com.norretor.collegelive.R

class RewardRecordTitleAdapter(activity: FragmentActivity?) :
    BaseMultiTypeAdapter.ViewTypeDelegate<String, ItemRewardRecordTitleBinding>(
        activity,
        R.layout.item_reward_record_title
    ) {
    override fun bindItem(
        data: String,
        binding: ItemRewardRecordTitleBinding,
        position: Int,
        payloadSize: Int
    ) {

    }

    override fun afterBindItem(
        data: String,
        binding: ItemRewardRecordTitleBinding,
        position: Int,
        payloadSize: Int
    ) {
    }
}
