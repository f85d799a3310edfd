/*
 * Delegate for the empty-state row: its String item is never read and both bind hooks are empty,
 * so nothing here sets any view in item_reward_record_no_data. The fragment adds one such item
 * when the record list comes back empty.
 */
package com.norretor.collegelive.ui.main.mine

import androidx.fragment.app.FragmentActivity
import com.chuanglan.shanyan_sdk.ItemRewardRecordNoDataBinding
import com.norretor.base.BaseMultiTypeAdapter
import com.norretor.collegelive.R

class RewardRecordNoDataAdapter(activity: FragmentActivity?) :
    BaseMultiTypeAdapter.ViewTypeDelegate<String, ItemRewardRecordNoDataBinding>(
        activity,
        R.layout.item_reward_record_no_data
    ) {
    override fun bindItem(
        data: String,
        binding: ItemRewardRecordNoDataBinding,
        position: Int,
        payloadSize: Int
    ) {

    }

    override fun afterBindItem(
        data: String,
        binding: ItemRewardRecordNoDataBinding,
        position: Int,
        payloadSize: Int
    ) {
    }
}
