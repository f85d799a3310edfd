/*
 * A home-screen card that shows a pending-payment banner only to logged-in users. On bind it
 * either hides itself at once or requests the waiting-payment status. The response type decides
 * whether the card is shown and which label it shows. Both the action button and the container
 * then open the status's link when tapped. Every public and click method catches its own
 * exceptions and logs them, so failures never reach the hosting fragment.
 */
package com.norretor.collegelive.ui.main.home.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.chuanglan.shanyan_sdk.an5
import com.chuanglan.shanyan_sdk.do7
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ItemHomeOrderBinding
import com.chuanglan.shanyan_sdk.ClickGuard
import androidx.databinding.DataBindingUtil
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.App
import com.norretor.collegelive.R
import com.norretor.collegelive.data.PaymentStatus
import com.norretor.collegelive.ui.main.home.HomeFragment
import com.norretor.collegelive.utils.expandfun.NavKt

/**
 * The (Context, AttributeSet) constructor lets the cell be inflated from XML.
 */
class HomeOrderCell(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private lateinit var binding: ItemHomeOrderBinding
    private var disposable: do7? = null
    val trackedViews = mutableListOf<Pair<View, Long>>()

    init {
        try {
            val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // attachToRoot is true, so the item layout becomes a child of this LinearLayout, and
            // the binding is used by every later method.
            binding = DataBindingUtil.inflate(inflater, R.layout.item_home_order, this, true)
            orientation = VERTICAL
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Passes the fragment's page name and session id with trackedViews; any error is logged
     * instead of thrown.
     */
    fun trackExposure(fragment: HomeFragment) {
        try {
            an5.c(trackedViews, fragment.pageName, sessionId = fragment.sessionId)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun bind(fragment: HomeFragment) {
        try {
            // Returning here means no request is made, so the card stays hidden until bind runs
            // again while logged in.
            if (!App.instance.isLoggedIn()) {
                visibility = View.GONE
                return
            }
            AutoRequest.params {
                // no extra request parameters
            }.getWaitingPaymentStatus({ data ->
                try {
                    // Type 0 hides both the inflated root and the cell itself; any other type
                    // shows both.
                    when (data.type) {
                        0 -> {
                            binding.root.visibility = View.GONE
                            visibility = View.GONE
                        }
                        else -> {
                            binding.root.visibility = View.VISIBLE
                            visibility = View.VISIBLE
                        }
                    }
                    // Type 1 gives the pending balance label and type 2 the unpaid order label;
                    // any other non-zero type is shown with an empty label.
                    binding.tvLabel.text = when (data.type) {
                        1 -> "您有待支付尾款"
                        2 -> "您有待支付订单"
                        else -> ""
                    }

                    binding.ivIcon.apply {
                        val mWidth = DisplayUtils.getScreenWidth()
                        // Icon height is a fifth of screen width, e.g. 1080 px wide gives a 216 px
                        // icon.
                        layoutParams.height = (mWidth * 0.2f).toInt()
                    }

                    // Listeners are set again on each response, so they capture the latest data
                    // and fragment.
                    binding.btnAction.setOnClickListener {
                        onOrderClick(data, fragment, it)
                    }
                    binding.flContainer.setOnClickListener {
                        onPayClick(data, fragment, it)
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, {
                try {
                    // A failed request hides the card the same way type 0 does.
                    binding.root.visibility = View.GONE
                    visibility = View.GONE
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, false, false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun onOrderClick(status: PaymentStatus, fragment: HomeFragment, view: View) {
        try {
            ClickTracker.trackClick(view)
            // The click is tracked before the fast-click check, so suppressed repeat taps are
            // still recorded.
            if (ClickGuard.isFastClick(view)) return
            // A null or empty link makes the tap do nothing.
            if (status.linkUrl.isNullOrEmpty()) return
            with(NavKt) { fragment.openLinkFromFragment(status.linkUrl) }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Same flow as onOrderClick, wired to the container instead of the button.
     */
    private fun onPayClick(status: PaymentStatus, fragment: HomeFragment, view: View) {
        try {
            ClickTracker.trackClick(view)
            if (ClickGuard.isFastClick(view)) return
            if (status.linkUrl.isNullOrEmpty()) return
            with(NavKt) { fragment.openLinkFromFragment(status.linkUrl) }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun cancel() {
        try {
            disposable?.c()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
