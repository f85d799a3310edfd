/*
 * Shows an order confirmation screen for a single course, an add-on item or a package, then
 * submits a payment order and starts a WeChat Pay request. loadData reads the fragment arguments
 * into fields, wires the agreement checkbox and the two mutually exclusive option checkboxes, and
 * requests the order info. The info callback fills the views and installs the submit listener,
 * which calls goPay. goPay uses the paying flag to block repeat submits and sends the order
 * request. On success, launchPayment saves the payment context to SpStore and sends the PayReq, so
 * these fields must be filled before submit: paying, selectedCourseId, joinGroup, courseNames and
 * campDates.
 */
package com.norretor.collegelive.ui.main.center

import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.OrderConfirmLayoutBinding
import com.chuanglan.shanyan_sdk.ImageLoader
import com.chuanglan.shanyan_sdk.LoginChecker
import com.chuanglan.shanyan_sdk.SpStore
import com.chuanglan.shanyan_sdk.ToastUtils
import com.chuanglan.shanyan_sdk.ItemMyOrderBinding
import com.norretor.base.BaseCommonAdapter
import com.renrira.autohttp.AutoRequest
import com.renrira.autohttp.HttpResult
import com.norretor.base.BaseDialog
import com.norretor.collegelive.Constants
import com.norretor.collegelive.R
import com.norretor.collegelive.base.BaseFragment
import com.norretor.collegelive.data.CampDate
import com.norretor.collegelive.data.CampDateParam
import com.norretor.collegelive.data.Course
import com.norretor.collegelive.data.Order
import com.norretor.collegelive.data.OrderPay
import com.norretor.collegelive.utils.expandfun.NavKt
import com.google.gson.Gson
import com.noober.background.drawable.DrawableCreator
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.ArrayList

/**
 * Every setup step and handler is wrapped in try/catch and only logs through ExceptionLogger, so a
 * failure leaves the screen partly set up rather than crashing.
 */
class OrderConfirmFragment : BaseFragment<OrderConfirmLayoutBinding>(R.layout.fragment_order_confirm) {

    /**
     * The keys below name fragment arguments; JOIN_GROUP_KEY is also reused as the SpStore key in
     * launchPayment.
     */
    companion object {
        /**
         * 由 [host] 结束所传入页面所在的Activity（供支付弹窗回调使用）
         */
        fun finishActivitiesOf(host: OrderConfirmFragment, vararg pages: BaseFragment<*>) {
            // A companion object may call private members of its outer class, which is how outside
            // callers reach finishActivities through a host instance.
            host.finishActivities(*pages)
        }

        /**
         * 是否是套餐课
         */
        const val PACK_COURSE_KEY = "IS_PACK_COURSE"

        /**
         * 是否是视频课
         */
        const val VIDEO_COURSE_KEY = "IS_VIDEO_COURSE"

        /**
         * 营期日期
         */
        const val CAMP_DATE_KEY = "CAMP_DATE"

        /**
         * 是否加入群
         */
        const val JOIN_GROUP_KEY = "IS_JOIN_GROUP"

        /**
         * 课程类型
         */
        const val COURSE_TYPE_KEY = "COURSE_TYPE"
    }

    /**
     * 是否是套餐课
     */
    private var packCourse: Boolean = false

    /**
     * 是否是视频课
     */
    private var videoCourse: Boolean = false

    /**
     * 课程id
     */
    private var courseId = ""

    /**
     * 所选择的营期
     */
    private var campDate: CampDate? = null

    /**
     * 是否从合作机构过来
     */
    private var fromCooperate: Boolean = false

    /**
     * 是否是加购课程
     */
    private var extraType: Boolean = false

    /**
     * 营期数据列表
     */
    private var campDates = ArrayList<CampDate>()

    /**
     * 课程名称列表
     */
    private val courseNames = ArrayList<String>()

    /**
     * 所选择加入群的课程id
     */
    private var selectedCourseId: String = ""

    /**
     * 是否正在支付中
     */
    private var paying = false

    /**
     * 是否加入群
     */
    private var joinGroup = false

    /**
     * 首次初始化数据
     */
    override fun loadData() {
        // An exception anywhere here, for example a bad cast of the camp date argument, skips all
        // remaining setup, including the submit listener.
        try {
            // With no arguments every field keeps its default: a non-pack order whose course info
            // is requested with an empty courseId.
            arguments?.let {
                /**
                 * 是否加入群
                 */
                joinGroup = it.getBoolean(JOIN_GROUP_KEY)
                // Reads the same COURSE_ID argument as courseId below. It seeds selectedCourseId
                // for non-pack orders, while pack orders replace it with the join-group ids.
                selectedCourseId = it.getString("COURSE_ID", "")

                packCourse = it.getBoolean(PACK_COURSE_KEY)
                videoCourse = it.getBoolean(VIDEO_COURSE_KEY)
                courseId = it.getString("COURSE_ID", "")
                // A value under CAMP_DATE_KEY that is not a CampDate throws ClassCastException,
                // which the outer catch logs.
                campDate = it.getSerializable(CAMP_DATE_KEY) as CampDate?
                fromCooperate = it.getBoolean("COURSE_FROM_COOPERATE")

                extraType = it.getBoolean("EXTRA_TYPE")
            }

            // The listener is set before the box is checked, so that when the box starts unchecked
            // the assignment below fires updateBuy and paints the enabled button style.
            binding.agreementCheckBox.setOnCheckedChangeListener { buttonView, isChecked -> updateBuy(buttonView, isChecked) }

            // The agreement row is hidden for cooperate orders, but the box is still checked, so
            // the agreement test in the submit listener passes.
            binding.agreementLayout.visibility = if (fromCooperate) View.GONE else View.VISIBLE
            binding.agreementCheckBox.isChecked = true

            // For cooperate orders the option listeners are never set, so the two options are not
            // kept exclusive or toggled by their rows here.
            if (!fromCooperate) {
                binding.detailToggle.visibility = View.VISIBLE
                binding.detailToggle.setOnClickListener { toggleDetails(it) }
                binding.firstOptionCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                    onOptionAChecked(buttonView, isChecked)
                }
                binding.firstOptionLayout.setOnClickListener {
                    onOptionALayoutClicked(it)
                }
                binding.secondOptionCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                    onOptionBChecked(buttonView, isChecked)
                }
                binding.secondOptionLayout.setOnClickListener {
                    onOptionBLayoutClicked(it)
                }
            }

            if (!packCourse) {
                // One callback serves both the Sku and the course request, since both deliver an
                // Order.
                val successBack: (Order) -> Unit = { order ->
                    try {
                        ImageLoader.loadImage(binding.ivCover, context, order.smallLogo, R.drawable.icon_order_default)

                        binding.titleView.text = order.name
                        binding.summaryView.text = order.summary

                        if (!order.tips.isNullOrEmpty()) {
                            binding.tipsView.text = order.tips
                        }

                        // A single item has no quantity, so the unit price and the total show the
                        // same formatted value, e.g. price "99" gives "¥99" twice.
                        binding.priceView.text = "¥%s".format(order.price)
                        binding.totalPriceView.text = "¥%s".format(order.price)

                        // campDates is filled only here. A passed camp date takes priority over
                        // the order's own class dates, and the date row is hidden only when
                        // neither exists.
                        if (campDate != null) {
                            campDates.add(campDate!!)
                            binding.dateView.text = campDates[0].learnStartDate
                        } else {
                            if (order.classDateList.isNullOrEmpty()) {
                                binding.dateLayout.visibility = View.GONE
                            } else {
                                binding.dateView.text = order.classDateList!![0].classDate
                            }
                        }

                        // This code gives the submit button a listener only once the info arrives,
                        // so taps before that do nothing here.
                        binding.submitButton.setOnClickListener { btnView ->
                            try {
                                ClickTracker.trackClick(btnView)
                                if (ClickGuard.isFastClick(btnView)) {
                                    return@setOnClickListener
                                }
                                if (!binding.agreementCheckBox.isChecked) {
                                    ToastUtils.show(this, "请勾选课程服务协议后购买")
                                    return@setOnClickListener
                                }

                                // order.type is passed on to launchPayment, which stores it as
                                // PAYING_ORDER_TYPE.
                                goPay(order.id, order.type)
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }

                        binding.agreementView.setOnClickListener { btnView ->
                            try {
                                ClickTracker.trackClick(btnView)
                                if (ClickGuard.isFastClick(btnView)) {
                                    return@setOnClickListener
                                }
                                with(NavKt) {
                                    this@OrderConfirmFragment.openWebPage(Constants.getShareUrlConfig().COURSE_AGREEMENT)
                                }
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }

                        // courseNames holds one name per ordered course and is joined into
                        // PAYED_COURSE_NAMES in launchPayment.
                        courseNames.add(order.name)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }

                // extraType only picks the endpoint; the courseId param and the success callback
                // are the same for both.
                if (extraType) {
                    AutoRequest.params {
                        try {
                            this["courseId"] = courseId
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }.getSkuInfo(successBack)
                } else {
                    AutoRequest.params {
                        try {
                            this["courseId"] = courseId
                        } catch (e: Exception) {
                            ExceptionLogger.log(e)
                        }
                    }.getCourseInfo(successBack)
                }
            } else {
                // Pack mode hides the single-course views, including the date row, and shows the
                // package list instead.
                binding.singleCourseLayout.visibility = View.GONE
                binding.dateLayout.visibility = View.GONE
                binding.packLayout.visibility = View.VISIBLE

                // The lambda parameter packCourse shadows the Boolean field of the same name, so
                // inside this block it means the response object.
                AutoRequest.params { }.getPackCourseInfo({ packCourse ->
                    try {
                        // 赠送课程标记为免费后追加到套餐课程列表
                        if (!packCourse.freeCourseInfos.isNullOrEmpty()) {
                            // Gift courses are marked free and appended after the paid ones; only
                            // the first gets freeFirst. Example: gifts [A, B] give A(free,
                            // freeFirst) and B(free). The cast needs packCourseInfos to be a
                            // mutable list, otherwise the exception skips the rest of this setup.
                            for (i in packCourse.freeCourseInfos!!.indices) {
                                val item = packCourse.freeCourseInfos!![i]
                                item.isFree = true
                                item.freeFirst = i == 0
                                (packCourse.packCourseInfos as MutableList<Course>).add(item)
                            }
                        }

                        val adapter = BaseCommonAdapter<Course, ItemMyOrderBinding>(context, R.layout.item_my_order).apply {
                            setData(packCourse.packCourseInfos)
                        }
                        adapter.setBindView { course, itemCourseBinding, index ->
                            try {
                                ImageLoader.loadImage(itemCourseBinding.coverImage, context, course.smallLogo, R.drawable.icon_order_default)
                                itemCourseBinding.statusView.text = course.name
                                itemCourseBinding.timeView.text = course.price

                                // Free items show an empty price text instead of their price.
                                if (course.isFree) {
                                    itemCourseBinding.timeView.text = ""
                                }
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }

                        binding.packRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                        binding.packRecyclerView.adapter = adapter
                        binding.packTotalPriceView.text = packCourse.totalPrice

                        binding.submitButton.setOnClickListener { btnView ->
                            try {
                                ClickTracker.trackClick(btnView)
                                if (ClickGuard.isFastClick(btnView)) {
                                    return@setOnClickListener
                                }

                                // selectedCourseId is rebuilt on each tap from the items flagged
                                // isJoinGroup. Example: ids 5 and 9 build "5,9,", which is trimmed
                                // to "5,9", sets joinGroup and sends type 2. With no flagged item
                                // it stays empty, the type is -1 and joinGroup keeps its argument
                                // value.
                                selectedCourseId = ""
                                for (i in 0 until packCourse.packCourseInfos!!.size) {
                                    if (packCourse.packCourseInfos!![i].isJoinGroup) {
                                        selectedCourseId += "${packCourse.packCourseInfos!![i].id},"
                                    }
                                }

                                if (!TextUtils.isEmpty(selectedCourseId)) {
                                    selectedCourseId = selectedCourseId.substring(0, selectedCourseId.length - 1)

                                    joinGroup = true
                                }
                                // Pack orders pass no orderId; the pack request identifies the
                                // purchase by its own fixed params.
                                goPay(null, if (TextUtils.isEmpty(selectedCourseId)) -1 else 2)
                            } catch (e: Exception) {
                                ExceptionLogger.log(e)
                            }
                        }

                        // These names include the free gift courses appended above, so they appear
                        // in PAYED_COURSE_NAMES too.
                        for (i in 0 until packCourse.packCourseInfos!!.size) {
                            courseNames.add(packCourse.packCourseInfos!![i].name.orEmpty())
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                })
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 根据是否勾选协议更新购买按钮样式
     */
    private fun updateBuy(buttonView: CompoundButton, isChecked: Boolean) {
        // Only isChecked matters here: a checked agreement gives a gradient fill, an unchecked one
        // a flat fill. Both use the same corner radius, converted from 22.5dp to pixels.
        try {
            binding.submitButton.background = if (isChecked) {
                DrawableCreator.Builder()
                    .setCornersRadius(DisplayUtils.dpToPx(22.5f).toFloat())
                    .setGradientColor(0xffff8a51.toInt(), 0xffff0f0f.toInt()).setGradientAngle(0)
                    .build()
            } else {
                DrawableCreator.Builder()
                    .setCornersRadius(DisplayUtils.dpToPx(22.5f).toFloat())
                    .setSolidColor(0xfff6f6f6.toInt()).build()
            }
            binding.submitButton.setTextColor(
                if (isChecked) {
                    -0x1
                } else {
                    -0x6f6f70
                }
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 结束所传入页面所在的Activity
     */
    private fun finishActivities(vararg activity: BaseFragment<*>) {
        // Each fragment's activity is finished if it is attached; detached fragments are skipped.
        try {
            for (itemactivity in activity) {
                itemactivity.activity?.finish()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 去支付
     */
    private fun goPay(orderId: String?, type: Int) {
        try {
            // paying blocks a second submit while a request is in flight. It is cleared in onError
            // or at the start of launchPayment.
            if (paying) {
                return
            }

            paying = true

            // The first option wins if both are checked, though their listeners keep them
            // exclusive. First gives 2, second gives 1, none gives 0, and 0 is never sent.
            val disputeType = when {
                binding.firstOptionCheckBox.isChecked -> 2
                binding.secondOptionCheckBox.isChecked -> 1
                else -> 0
            }

            if (!packCourse) {
                AutoRequest.params {
                    try {
                        // Add-on orders are sent as "Sku" without businessCode; normal course
                        // orders as "Course" with it. A null orderId is sent as an empty string.
                        this["productType"] = if (extraType) "Sku" else "Course"
                        this["productId"] = orderId ?: ""
                        this["toolLevel"] = "1"
                        if (!extraType) this["businessCode"] = "200112835"
                        if (disputeType > 0) {
                            this["disputeType"] = disputeType
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }.submitOrderPay(onSuccess = {
                    try {
                        launchPayment(it, type)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }, onError = {
                    try {
                        paying = false
                        // Only an HttpResult.Exception with code 1008 opens the dialog. Its result
                        // data must be an OrderPay, otherwise the cast throws and is logged. The
                        // dialog callback gets this fragment so it can act on the host.
                        if (it is HttpResult.Exception) {
                            if (it.code == 1008) {
                                BaseDialog(activity,
                                    R.layout.dialog_pay_succ,
                                    PayDialogCallback(it.result.data as OrderPay, this@OrderConfirmFragment))
                                    .setWidth(DisplayUtils.dpToPx(260f)).showDelayed()
                            }
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                })
            } else {
                // Pack orders send fixed courseId, type and packageType values. Camp dates are
                // sent as a JSON list of CampDateParam(courseId, campDateId); a null id in any
                // entry throws and is logged.
                AutoRequest.params {
                    try {
                        this["courseId"] = -1
                        this["type"] = 1
                        this["packageType"] = 2
                        if (campDates.size > 0) {
                            val campDateParams = ArrayList<CampDateParam>()
                            for (campDate in campDates) {
                                campDateParams.add(CampDateParam(campDate.courseId!!, campDate.campDateId!!))
                            }
                            this["courseCampDateListStr"] = Gson().toJson(campDateParams)
                        }
                        if (disputeType > 0) {
                            this["disputeType"] = disputeType
                        }
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }.submitPackOrderPay(onSuccess = {
                    try {
                        launchPayment(it, type)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                }, onError = {
                    try {
                        // On a pack order failure the only effect is clearing paying so the user
                        // can retry; no dialog is shown.
                        paying = false
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                })
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 支付
     */
    fun launchPayment(it: OrderPay?, type: Int) {
        // Called from both order success callbacks. paying is cleared first, so every early return
        // below still allows a new submit.
        try {
            paying = false

            // The login check runs only while an activity is attached. A failed check returns
            // before anything is stored or sent.
            activity?.let {
                if (!with(LoginChecker) { requireActivity().checkLogin() }) {
                    return
                }
            }

            // A null OrderPay shows a toast and stops; nothing is written to SpStore.
            if (it == null) {
                ToastUtils.show(this, "订单生成失败")
                return
            }

            // COURSE_TYPE_KEY 1 stores 3. Otherwise pack stores 2, video 1, and anything else 0.
            if (arguments?.getInt(COURSE_TYPE_KEY) == 1) {
                SpStore.putInt("PAYING_COURSE_TYPE", 3)
            } else {
                SpStore.putInt("PAYING_COURSE_TYPE", if (packCourse) {
                    2
                } else if (videoCourse) {
                    1
                } else {
                    0
                })
            }

            // An add-on order overwrites the value written above with -1, e.g. an add-on video
            // order first stores 1 and then -1. This code only ever sets the book flag to true and
            // never clears it.
            if (extraType == true) {
                SpStore.putInt("PAYING_COURSE_TYPE", -1)
                //是否是加购
                SpStore.putBoolean("PAYING_COURSE_TYPE_BOOK", true)
            }
            // All payment context is written to SpStore before the payment request is sent.
            SpStore.putInt("PAYING_ORDER_TYPE", type)
            SpStore.putString("PAYING_COURSE_ID", selectedCourseId)
            SpStore.putString("PAYING_ORDER_ID", it.orderId)

            SpStore.putBoolean(JOIN_GROUP_KEY, joinGroup)
            SpStore.putBoolean("PAYING_FROM_COOPERATE", fromCooperate)

            // Each name is wrapped in 《》 and concatenated, e.g. ["A", "B"] gives "《A》《B》". An
            // empty list gives "".
            var orderNames = ""
            for (courseName in courseNames) {
                orderNames += "《$courseName》"
            }
            SpStore.putString("PAYED_COURSE_NAMES", orderNames)

            val order = it.beforeOrderData

            // Without beforeOrderData no request is sent and no message is shown, though the
            // SpStore values are already written.
            if (order != null) {
                val payReq = PayReq()
                payReq.appId = order.appid
                payReq.partnerId = order.partnerid
                payReq.prepayId = order.prepayid
                payReq.nonceStr = order.noncestr
                payReq.timeStamp = order.timestamp
                payReq.packageValue = order.packagevalue
                payReq.sign = order.sign

                // The app id is registered on each payment, just before sendReq.
                val api = WXAPIFactory.createWXAPI(context, null)
                api.registerApp(Constants.ThirdPartyKeys.wechatAppId)
                api.sendReq(payReq)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 显示 或 隐藏 详细信息内容
     */
    private fun toggleDetails(view: View) {
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) {
                return
            }
            // Only GONE counts as hidden, so a panel in any other state is collapsed to GONE on
            // the next tap.
            if (binding.detailPanel.visibility == View.GONE) {
                binding.detailPanel.visibility = View.VISIBLE
                binding.detailToggle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.img_arrow_open, 0)
            } else {
                binding.detailPanel.visibility = View.GONE
                binding.detailToggle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.img_arrow_close, 0)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 选项一选中时取消选项二
     */
    private fun onOptionAChecked(buttonView: CompoundButton, isChecked: Boolean) {
        try {
            // Only a check clears the other box, so both boxes may be unchecked but never both
            // checked. The cascaded uncheck calls onOptionBChecked with false, which returns at
            // once, so the listeners do not loop.
            if (!isChecked) {
                return
            }
            binding.secondOptionCheckBox.isChecked = false
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 点击选项一区域切换选中状态
     */
    private fun onOptionALayoutClicked(it: View) {
        try {
            ClickTracker.trackClick(it)
            if (ClickGuard.isFastClick(it)) {
                return
            }
            // Changing isChecked here fires onOptionAChecked, which clears the second option when
            // the first becomes checked.
            binding.firstOptionCheckBox.isChecked = !binding.firstOptionCheckBox.isChecked
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 选项二选中时取消选项一
     */
    private fun onOptionBChecked(buttonView: CompoundButton, isChecked: Boolean) {
        try {
            // Same rule as onOptionAChecked, mirrored: a check clears the first box, and an
            // uncheck changes nothing.
            if (!isChecked) {
                return
            }
            binding.firstOptionCheckBox.isChecked = false
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * 点击选项二区域切换选中状态
     */
    private fun onOptionBLayoutClicked(it: View) {
        try {
            ClickTracker.trackClick(it)
            if (ClickGuard.isFastClick(it)) {
                return
            }
            // Toggling through the row fires onOptionBChecked just as a direct tap on the box
            // would.
            binding.secondOptionCheckBox.isChecked = !binding.secondOptionCheckBox.isChecked
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
