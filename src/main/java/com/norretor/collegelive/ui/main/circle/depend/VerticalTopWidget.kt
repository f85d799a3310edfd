/*
 * Shows at most five top-theme rows in a vertical LinearLayout and passes a tapped row's
 * TopThemeData to the callback from setOnTopCallback. bindThemes reconciles the children with a
 * new list, dropping surplus rows, swapping existing slots for freshly inflated rows and appending
 * missing ones, then requests one layout. createItemView builds each row, tags it for tracking and
 * may record it in exposureViews for reportExposure. Removed children reach viewPool through the
 * hierarchy listener that init registers.
 */
package com.norretor.collegelive.ui.main.circle.depend

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.chuanglan.shanyan_sdk.an5
import com.chuanglan.shanyan_sdk.TrackEventData
import com.chuanglan.shanyan_sdk.FontApplier
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.mr2
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ImageLoader
import com.chuanglan.shanyan_sdk.zf6
import com.norretor.collegelive.R
import com.norretor.collegelive.data.TopThemeData
import com.norretor.collegelive.ui.main.circle.SocialCircleSingleFragment
import java.util.UUID
import kotlin.LazyThreadSafetyMode

class VerticalTopWidget @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ViewGroup.OnHierarchyChangeListener {

    var themes: List<TopThemeData>? = null
    var itemSpacing = 0

    /**
     * Created without synchronization on the first getItemLayoutParams call; the same instance is
     * returned for every row this widget adds.
     */
    private val layoutParamsLazy = lazy(LazyThreadSafetyMode.NONE) {
        LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    private val itemLayoutParams: LinearLayout.LayoutParams by layoutParamsLazy

    private val viewPool = zf6<View>()

    /**
     * Defaults to a no-op, so taps before setOnTopCallback only get click tracking.
     */
    private var mCallback: (TopThemeData) -> Unit = {}

    init {
        try{
            init()
        }catch (o: Exception){ExceptionLogger.log(o)}
    }

    /**
     * 设置数据源
     *
     * @param themes top theme list, at most 5 are shown
     */
    fun bindThemes(fragment: SocialCircleSingleFragment, themes: List<TopThemeData>?) {
        try{
            // Stored before any row is built because getItemLayoutParams and the click listeners
            // read this field.
            this.themes = themes

            val oldCount = childCount

            if (themes != null) {
                val size = themes.size
                // Drops children from index size onward, e.g. 5 old rows and 2 themes remove rows
                // 2 to 4.
                if (oldCount > size) {
                    removeViewsInLayout(size, oldCount - size)
                }

                // At most five rows are bound; with 3 old rows and 7 themes, rows 0 to 2 are
                // replaced and rows 3 and 4 are added.
                for (i in 0 until size.coerceAtMost(5)) {
                    val hasOldView = i < oldCount
                    val isLast = i == size.coerceAtMost(5) - 1

                    val oldView = if (hasOldView) getChildAt(i) else null
                    val data = themes[i]
                    // Both branches insert a freshly inflated row at index i; the view from
                    // viewPool.b only decides which call does it.
                    if (oldView == null) {
                        val view = viewPool.b()
                        if (view == null) {
                            addViewInLayout(
                                getItemView(fragment, data, i, isLast),
                                i,
                                getItemLayoutParams(i),
                                true
                            )
                        } else {
                            addItemView(fragment, data, i, isLast)
                        }
                    } else {
                        replaceItemView(fragment, oldView, data, i, isLast)
                    }
                }


                // The InLayout add and remove calls skip requesting a layout, so one request here
                // covers the whole batch.
                requestLayout()
            } else {
                removeViewsInLayout(0, oldCount)
            }
        }catch (o: Exception){ExceptionLogger.log(o)}
    }

    fun addItemView(
        fragment: SocialCircleSingleFragment,
        data: TopThemeData,
        position: Int,
        isLast: Boolean
    ) {
        try{
            addViewInLayout(
                getItemView(fragment, data, position, isLast),
                position,
                getItemLayoutParams(position),
                true
            )
        }catch (o: Exception){ExceptionLogger.log(o)}
    }

    fun getItemLayoutParams(index: Int): LayoutParams {
        val themes = themes
        if (themes != null && index > 0) {
            // The comparison uses the full list size, so with 7 themes index 4 still gets
            // itemSpacing; index 0 leaves the shared bottomMargin as it was.
            itemLayoutParams.bottomMargin = if (index == themes.size - 1) 0 else itemSpacing
        }
        return itemLayoutParams
    }

    fun getItemView(
        fragment: SocialCircleSingleFragment,
        data: TopThemeData,
        position: Int,
        isLast: Boolean
    ): View {
        return createItemView(fragment, data, position, isLast)
    }

    fun init() {
        try{
            itemSpacing = DisplayUtils.dpToPx(0f)
            setOnHierarchyChangeListener(this)
        }catch (o: Exception){ExceptionLogger.log(o)}
    }

    private class OnItemClickListener(
        val widget: VerticalTopWidget,
        private val index: Int
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            try{
                ClickTracker.trackClick(v)
                // Click tracking runs before the fast-click check, so rapid repeat taps are still
                // tracked even when the callback is skipped.
                if (ClickGuard.isFastClick(v)) return
                
                // The index is fixed when the row is built, but the theme is read from the current
                // themes list at click time; a null list or an index past its end throws and is
                // logged.
                widget.mCallback(widget.themes!![index])
            }catch (o: Exception){ExceptionLogger.log(o)}
        }
    }

    fun createItemView(
        fragment: SocialCircleSingleFragment,
        item: TopThemeData,
        position: Int,
        isLast: Boolean
    ): View {
        val view =
            LayoutInflater.from(context).inflate(R.layout.header_social_circle, this, false)

        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val topSign = view.findViewById<ImageView>(R.id.iv_top_sign)
        val topLine = view.findViewById<View>(R.id.v_top_line)

        topLine.isVisible = position == 0

        ImageLoader.loadImage(topSign, context, item.tag)

        FontApplier.setFont(tvTitle, R.font.source_han_sans_cn_medium)

        tvTitle.text = item.content
        view.setOnClickListener(
            OnItemClickListener(
                this,
                position
            )
        )
        // One UUID links this row's view tag and its an5.i call.
        val itemUUID: String = UUID.randomUUID().toString()
        view.setTag(
            R.id.qiniu_track_event_recyclerview_item_tag,
            TrackEventData(
                eventName = tvTitle.text.toString(),
                entity = mr2::class.java.canonicalName,
                eventId = item.themeId ?: "",
                uuid = itemUUID
            )
        )

        // The row is recorded with its creation time only when an5.i returns true; this class only
        // ever adds entries, and reportExposure passes the whole list to an5.c.
        if (an5.i(
                fragment,
                mr2::class.java.canonicalName,
                fragment.trackPageName(),
                pageTag = tvTitle.text.toString(),
                pageName = item.themeId ?: "",
                pageSessionId = itemUUID,
                pageExtra = fragment.trackPageExtra()
            )
        ) {
            exposureViews.add(
                view to System.currentTimeMillis()
            )
        }

        return view
    }

    private var exposureViews = mutableListOf<Pair<View, Long>>()

    fun replaceItemView(
        fragment: SocialCircleSingleFragment,
        oldView: View,
        data: TopThemeData,
        position: Int,
        isLast: Boolean
    ) {
        try{
            // The new row goes in first, pushing oldView to position + 1, then oldView is removed
            // by reference so the new row ends at position; that removal hands oldView to viewPool
            // via onChildViewRemoved.
            addViewInLayout(
                getItemView(fragment, data, position, isLast),
                position,
                getItemLayoutParams(position),
                true
            )
            removeViewInLayout(oldView)
        }catch (o: Exception){ExceptionLogger.log(o)}
    }

    fun reportExposure(fragment: SocialCircleSingleFragment) {
        try{an5.c(exposureViews, fragment.trackPageName(), pageExtra = fragment.trackPageExtra())}catch (o: Exception){ExceptionLogger.log(o)}
    }

    override fun onChildViewAdded(parent: View, child: View) {
        try{
        }catch (o: Exception){ExceptionLogger.log(o)}
    }

    override fun onChildViewRemoved(parent: View, child: View) {
        try{
            viewPool.c(child)
        }catch (o: Exception){ExceptionLogger.log(o)}
    }

    fun setOnTopCallback(callback: (TopThemeData) -> Unit) {
        try{
            mCallback = callback
        }catch (o: Exception){ExceptionLogger.log(o)}
    }
}
