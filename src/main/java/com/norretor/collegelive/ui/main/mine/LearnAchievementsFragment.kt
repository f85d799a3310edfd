/*
 * Shows the current user's learning-achievement badge wall. initView fills the header, links to
 * the reward-record screen and calls getData. The badge-wall response sets the badge count and the
 * rules link, then showCourseSections builds one section per course: a title TextView followed by
 * a three-column medal grid, all added to binding.recyclerViews. Tapping an awarded medal calls
 * toShareMedal, which fetches a share model by award record id and opens the share screen only
 * when that model has an itemModel.
 */
package com.norretor.collegelive.ui.main.mine

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norretor.base.BaseCommonAdapter
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExamSignRulesFragment
import com.chuanglan.shanyan_sdk.FontApplier
import com.chuanglan.shanyan_sdk.FragmentLearnAchievementsBinding
import com.chuanglan.shanyan_sdk.ItemLearnAchievementsModelBinding
import com.chuanglan.shanyan_sdk.MedalItemBinding
import com.chuanglan.shanyan_sdk.TrackEventData
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.App
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.data.LearnAchievementList
import com.norretor.collegelive.data.LearnAchievementMedal
import com.norretor.collegelive.utils.expandfun.NavKt.navigateToFragment
import com.norretor.collegelive.utils.expandfun.NavKt.startContainerFromFragment
import java.util.UUID

class LearnAchievementsFragment : BaseFragment<FragmentLearnAchievementsBinding>(R.layout.fragment_learn_achievements) {

    override fun loadData() {
    }

    override fun initView() {
        binding.list.L.setTextColor(0xFF333333.toInt())
        binding.list.j2(0)
        // The header reads the user's name and avatar straight from App.instance.user, so it
        // reflects whatever user is held there when the view is built.
        binding.order.text = "${App.instance.user.wechatName}的学习成就"
        binding.ivAvatar.loadAvatar(context, App.instance.user.wechatAvatar)

        binding.list.L.setOnClickListener {
            navigateToFragment(RewardRecordFragment::class.java.canonicalName)
        }
        getData()
    }

    fun toShareMedal(awardRecordId: String) {
        AutoRequest.params {
            this["id"] = awardRecordId
        }.getBadgeShareModel({
            // A response without itemModel opens nothing, so the tap gives no visible result.
            if (it.itemModel != null) {
                startContainerFromFragment(
                    ShareMedalFragment::class.java.canonicalName,
                    bundleOf("EXTRA_DATA" to it)
                )
            }
        })
    }

    fun getData() {
        AutoRequest.params {}.getBadgeWallDetail({
            binding.badgeNum.text = it.badgeNum.toString()

            // The listener keeps this response; when ruler is null or empty, tapping the rules
            // link does nothing.
            binding.learnRule.setOnClickListener { _ ->
                if (!it.ruler.isNullOrEmpty()) {
                    startContainerFromFragment(
                        ExamSignRulesFragment::class.java.canonicalName,
                        bundleOf("EXTRA_DATA" to it.ruler)
                    )
                }
            }

            showCourseSections(it.badgeRecordList)
        })
    }

    private fun showCourseSections(list: List<LearnAchievementList>?) {
        // Clearing the container first means a repeated getData call replaces the sections instead
        // of stacking a second copy under the first.
        binding.recyclerViews.removeAllViews()
        list?.forEachIndexed { index, courseModel ->

            val textView = TextView(context)
            FontApplier.setFont(textView, R.font.source_han_sans_cn_medium)
            textView.text = courseModel.courseName
            textView.textSize = 18F
            textView.setTextColor(0xFF333333.toInt())
            ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = DisplayUtils.dpToPx(21F)
                // Only the first course title gets the larger 24dp top gap; each later title uses
                // 12dp to sit closer to the grid above it.
                topMargin = if (index == 0) DisplayUtils.dpToPx(24F) else DisplayUtils.dpToPx(12F)
                bottomMargin = DisplayUtils.dpToPx(7F)
            }.also {
                textView.layoutParams = it
            }
            binding.recyclerViews.addView(textView)

            // With no context the title is still added but its medal grid is skipped.
            context?.let {
                val recycler = RecyclerView(it).apply {
                    overScrollMode = View.OVER_SCROLL_NEVER
                }
                recycler.layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    marginStart = DisplayUtils.dpToPx(20F)
                    marginEnd = DisplayUtils.dpToPx(20F)
                }
                // Each course gets its own adapter, layout manager and spacing decoration, built
                // fresh by model.
                model(recycler).setData(courseModel.badgeList)
                binding.recyclerViews.addView(recycler)
            }
        }
    }

    fun model(recycler: RecyclerView): BaseCommonAdapter<LearnAchievementMedal, MedalItemBinding> {
        val bindingAdapter = BaseCommonAdapter<LearnAchievementMedal, MedalItemBinding>(
            context, R.layout.item_learn_achievements_model
        )
        // The span count of 3 must match the modulo and divisor in GridSpacingDecoration, or the
        // columns and offsets drift apart.
        recycler.layoutManager = GridLayoutManager(bindingAdapter.context, 3)
        recycler.adapter = bindingAdapter
        val itemDecoration = GridSpacingDecoration()
        recycler.addItemDecoration(itemDecoration)
        bindingAdapter.setBindView { model, binding, _ ->
            binding.ivImg.loadImage(bindingAdapter.context, model.imgUrl)
            binding.title.text = model.title
            binding.msg.text = model.conditionDesc
            binding.root.setOnClickListener {
                // Taps on medals not yet awarded are ignored; a null award record id is sent as an
                // empty string.
                if (model.isAwarded) toShareMedal(model.awardRecordId ?: "")
            }
        }
        bindingAdapter.setTrackEventBinder { model, binding, _ ->
            binding.root.setTag(
                R.id.qiniu_track_event_recyclerview_item_tag,
                TrackEventData(
                    eventName = binding.title.text.toString(),
                    entity = ItemLearnAchievementsModelBinding::class.java.canonicalName,
                    eventId = model.awardRecordId ?: "",
                    uuid = UUID.randomUUID().toString(),
                )
            )
        }
        return bindingAdapter
    }

    class GridSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // 计算当前位置是第几列
            val column = parent.getChildAdapterPosition(view) % 3
            val averageWidth = parent.measuredWidth / 3
            val childWidth = DisplayUtils.dpToPx(105F)
            val spacePerItem = averageWidth - childWidth
            // shr 1 halves the space left after three fixed-width children, giving the gap between
            // neighbours.
            val spaceLR = (parent.measuredWidth - childWidth * 3) shr 1
            // 左右间距 中间为固定间距
            when (column) {
                0 -> {
                    //第一列
                    outRect.left = 0
                    outRect.right = spacePerItem
                }

                1 -> {
                    //第二列
                    outRect.left = spaceLR - spacePerItem
                    // The middle column splits spacePerItem as 60 left and 60 right in the
                    // example, which centres it between the outer two.
                    outRect.right = spacePerItem * 2 - spaceLR
                }

                2 -> {
                    //第三列
                    outRect.left = spacePerItem
                    outRect.right = 0
                }
            }
        }
    }
}
