/*
 * A vertical card showing up to three circle rows taken from one of the news, fund or stock lists
 * of a GiftBagCircleListBean, with three tab views to switch between them. bindData wires the tab
 * listeners through setClick, then fills rows from whichever of binding.M, L or N is visible. Each
 * tab handler makes its own one of those visible, hides the other two, updates the selected flags
 * and the H background, and refills the rows. Tapping a row opens the circle detail page and sends
 * a request built by GiftBagCircleRequestParams. The current tab exists only as view visibility,
 * so no separate field tracks it.
 */
package com.norretor.collegelive.ui.main.home.giftbag

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.chuanglan.shanyan_sdk.TrackEventData
import com.chuanglan.shanyan_sdk.dl3
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ClickTrackTag
import com.chuanglan.shanyan_sdk.ua3
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ImageLoader
import androidx.databinding.DataBindingUtil
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.R
import com.norretor.collegelive.data.GiftBagCircleBean
import com.norretor.collegelive.data.GiftBagCircleListBean
import com.norretor.collegelive.ui.main.circle.SocialCircleDetailFragment
import com.norretor.collegelive.utils.expandfun.NavKt.startContainerWithPairs
import java.util.UUID

class GiftBagCircle : LinearLayout {

    /**
     * Assigned only in the constructor; if inflation throws, the property stays uninitialised and
     * each later access throws, which the surrounding try blocks catch and log.
     */
    lateinit var binding: dl3
        private set

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        try {
            // The layout is inflated with this view as parent and attached, so its children become
            // children of this LinearLayout.
            binding = DataBindingUtil.inflate(this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, R.layout.layout_gift_bag_circle, this, true)

            orientation = VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 设置圈子数据
     */
    private fun setCircleData(list: List<GiftBagCircleBean>?) {
        // Leaves three rows in binding.G: it clears the old rows, adds one for each of the first
        // three beans and pads the rest, so the card height does not depend on list length.
        try {
            binding.G.removeAllViews()
            list?.forEachIndexed { index, giftBagCircleData ->
                if (index < 3) {
                    val itemBinding: ua3 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_gift_bag_circle, binding.G, true)
                    // Row 0 hides K and later rows show it; the padding loop applies the same rule
                    // so placeholders line up with real rows.
                    itemBinding.K.visibility = if (index == 0) GONE else VISIBLE
                    ImageLoader.loadAvatar(itemBinding.G, context, giftBagCircleData.authorAvatar, R.drawable.icon_avatar)
                    itemBinding.I.text = giftBagCircleData.authorName
                    itemBinding.J.text = giftBagCircleData.circleTitle
                    itemBinding.H.visibility = if (giftBagCircleData.isVip) { VISIBLE } else { GONE }

                    // Stores the bean id, or an empty string when it is null, under the
                    // click-tracking tag key.
                    itemBinding.root.setTag(R.id.qiniu_track_event_click_tag, ClickTrackTag(giftBagCircleData.id ?: ""))
                    itemBinding.root.setOnClickListener {
                        openCircleDetail(this@GiftBagCircle, giftBagCircleData, it)
                    }
                }
            }

            // 不足三条时用不可见的占位条目补齐
            if ((list?.count() ?: 0) < 3) {
                // Example: a list of one bean filled index 0, so this adds indices 1 and 2; a null
                // or empty list adds indices 0 to 2.
                for (index in (list?.count() ?: 0)..2) {
                    val itemBinding: ua3 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_gift_bag_circle, binding.G, true)
                    itemBinding.K.visibility = if (index == 0) GONE else VISIBLE
                    // INVISIBLE rather than GONE keeps the placeholder's space in the layout.
                    itemBinding.root.visibility = View.INVISIBLE
                }
            }

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun setClick(bean: GiftBagCircleListBean) {
        try {
            // Marks J selected when M is already visible, so the tab highlight agrees with the
            // panel state bindData reads next.
            if (binding.M.visibility == View.VISIBLE) {
                binding.J.isSelected = true
            }

            // Each bind replaces these listeners, so tab switches always use the bean from the
            // latest bindData call.
            binding.J.setOnClickListener {
                selectNewsTab(this@GiftBagCircle, bean, it)
            }

            binding.I.setOnClickListener {
                selectFundTab(this@GiftBagCircle, bean, it)
            }

            binding.K.setOnClickListener {
               selectStockTab(this@GiftBagCircle, bean, it)
            }

        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * A null bean is ignored and the current rows stay as they are.
     */
    fun bindData(bean: GiftBagCircleListBean?) {
        if (bean == null) {
            return
        }

        try {
            setClick(bean)

            // A new UUID on every bind gives each binding its own tracking tag on this view.
            val uuid = UUID.randomUUID().toString()
            this.setTag(R.id.qiniu_track_event_recyclerview_item_tag, TrackEventData("理财干货", "GiftBagCircle", "", null, uuid))

            // The visible one of M, L and N picks the list; if none is visible, no rows are
            // rebuilt.
            if (binding.M.visibility == View.VISIBLE) {
                setCircleData(bean.news)
            } else if (binding.L.visibility == View.VISIBLE) {
                setCircleData(bean.fund)
            } else if (binding.N.visibility == View.VISIBLE) {
                setCircleData(bean.stock)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    companion object {

        /**
         * 打开圈子详情
         */
        internal fun openCircleDetail(circle: GiftBagCircle, bean: GiftBagCircleBean, view: View) {
            try {
                ClickTracker.trackClick(view)
                // The tap is tracked before the fast-click check, so a tap ClickGuard reports as
                // fast is still recorded but opens nothing.
                if (ClickGuard.isFastClick(view)) {
                    return
                }

                // If the view's context is not an Activity, the cast throws, the exception is
                // logged below, and neither the page nor the request goes out.
                val activity = circle.context as Activity
                activity.startContainerWithPairs(
                    SocialCircleDetailFragment::class.java.canonicalName,
                    "EXTRA_ID" to bean.id,
                    "EXTRA_TYPE" to true,
                )

                // Sent after navigation starts, with resourceId and resourceType from
                // GiftBagCircleRequestParams; GiftBagCircleAcceptId receives the resulting string.
                AutoRequest.configureParams(GiftBagCircleRequestParams(bean)).sendRequest(requestCallback = ::GiftBagCircleAcceptId, null, false, false)

            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        internal fun selectNewsTab(circle: GiftBagCircle, bean: GiftBagCircleListBean, view: View) {
            try {
                ClickTracker.trackClick(view)
                if (ClickGuard.isFastClick(view)) {
                    return
                }

                // Returns when this tab's panel is already visible, so tapping the current tab
                // does not rebuild the rows.
                if (circle.binding.M.visibility == View.VISIBLE) {
                    return
                }

                // Selects J and shows M, clears the I/L and K/N pairs, and sets the left
                // background on H before refilling rows from bean.news.
                circle.binding.J.isSelected = true
                circle.binding.M.visibility = View.VISIBLE

                circle.binding.I.isSelected = false
                circle.binding.L.visibility = View.GONE

                circle.binding.K.isSelected = false
                circle.binding.N.visibility = View.GONE
                circle.binding.H.setBackgroundResource(R.drawable.bg_gift_bag_detail_left)

                circle.setCircleData(bean.news)
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        internal fun selectFundTab(circle: GiftBagCircle, bean: GiftBagCircleListBean, view: View) {
            try {
                ClickTracker.trackClick(view)
                if (ClickGuard.isFastClick(view)) {
                    return
                }

                // Same early return as selectNewsTab, keyed on L.
                if (circle.binding.L.visibility == View.VISIBLE) {
                    return
                }

                circle.binding.J.isSelected = false
                circle.binding.M.visibility = View.GONE

                circle.binding.I.isSelected = true
                circle.binding.L.visibility = View.VISIBLE

                circle.binding.K.isSelected = false
                circle.binding.N.visibility = View.GONE
                circle.binding.H.setBackgroundResource(R.drawable.bg_gift_bag_detail_middle)

                circle.setCircleData(bean.fund)

            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        internal fun selectStockTab(circle: GiftBagCircle, bean: GiftBagCircleListBean, view: View) {
            try {
                ClickTracker.trackClick(view)
                if (ClickGuard.isFastClick(view)) {
                    return
                }

                // Same early return as selectNewsTab, keyed on N.
                if (circle.binding.N.visibility == View.VISIBLE) {
                    return
                }

                // Selects K and shows N, clears the J/M and I/L pairs, and sets the right
                // background on H before refilling rows from bean.stock.
                circle.binding.J.isSelected = false
                circle.binding.M.visibility = View.GONE

                circle.binding.I.isSelected = false
                circle.binding.L.visibility = View.GONE

                circle.binding.K.isSelected = true
                circle.binding.N.visibility = View.VISIBLE
                circle.binding.H.setBackgroundResource(R.drawable.bg_gift_bag_detail_right)

                circle.setCircleData(bean.stock)
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }
}
