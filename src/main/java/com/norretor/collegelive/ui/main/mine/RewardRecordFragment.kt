/*
 * Shows reward records in one RecyclerView built from three delegates: a title row is added at
 * view setup, then either record rows or a single empty-state row once the request returns.
 * initView must run before loadData's callbacks, because they add items to the delegates it
 * registers. A failed request shows an error layout whose click runs loadData again.
 */
package com.norretor.collegelive.ui.main.mine

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.FragmentRewardRecordBinding
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseMultiTypeAdapter
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.data.RewardRecordBean
import kotlin.LazyThreadSafetyMode

class RewardRecordFragment :
    BaseFragment<FragmentRewardRecordBinding>(R.layout.fragment_reward_record) {
    /**
     * Created on first use without locking; the same instance that initView registers is the one
     * that later receives data.
     */
    private val titleAdapter: RewardRecordTitleAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RewardRecordTitleAdapter(
            activity
        )
    }

    private val noDataAdapter: RewardRecordNoDataAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RewardRecordNoDataAdapter(
            activity
        )
    }

    private val dataAdapter: RewardRecordDataAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RewardRecordDataAdapter(
            activity
        )
    }

    override fun initView() {
        try {
            switchContainerTab(Color.rgb(247, 247, 247))
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            val adapter = BaseMultiTypeAdapter()
            adapter.addDelegate(titleAdapter)
            adapter.addDelegate(dataAdapter)
            adapter.addDelegate(noDataAdapter)
            binding.recyclerView.adapter = adapter

            // One placeholder item gives the list a single title row; the title delegate never
            // reads its value.
            titleAdapter.addData(listOf(""))
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun loadData() {
        try {
            AutoRequest.params {
            }.getRecordAward({ data: List<RewardRecordBean> ->
                try {
                    binding.layoutErrorStatus.root.visibility = View.GONE
                    // An empty result adds one placeholder item, so the empty-state row appears in
                    // place of record rows.
                    if(data.isEmpty()) {
                        noDataAdapter.addData(listOf(""))
                    } else {
                        dataAdapter.addData(data)
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, {
                try {
                    // setOnClickListener replaces any listener set by an earlier failure, so
                    // repeated failures leave only one retry handler.
                    binding.layoutErrorStatus.root.visibility = View.VISIBLE
                    binding.layoutErrorStatus.J.setOnClickListener { view ->
                        try {
                            ClickTracker.trackClick(view)
                            // Ignore rapid repeated clicks
                            if (ClickGuard.isFastClick(view)) {
                                return@setOnClickListener
                            }
                            // A retry repeats the whole request, with the same success and failure
                            // handling as the first call.
                            loadData()
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, true, true)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
