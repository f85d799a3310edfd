/*
 * Shows a paged list of messages, each row with an avatar, name, date, title, a content text that
 * can expand, an optional sub-content line and an optional link button, and lets the user pick
 * rows and delete them. A() sets up the screen, icon spans, click listeners and an invisible
 * TextView used to measure how many lines the content takes; requestData() pages the list in
 * through AutoRequest, and bindItem() fills every row. Management mode is held by the adapter's
 * selectable flag and selection, while the fragment keeps its own list of expanded rows, the
 * last-read id and a flag that decides whether a page-1 reload leaves management mode. Every row
 * click passes through toggleItemSelection() first, so in management mode a click selects the row
 * instead of opening anything.
 */
package com.norretor.collegelive.ui.main.mine

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.chuanglan.shanyan_sdk.TrackEventData
import com.chuanglan.shanyan_sdk.DisplayUtils
import com.chuanglan.shanyan_sdk.ec3
import com.chuanglan.shanyan_sdk.fc3
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.RecyclerViewFragment
import com.chuanglan.shanyan_sdk.ToastUtils
import com.chuanglan.shanyan_sdk.s40
import com.chuanglan.shanyan_sdk.vf2
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ImageLoader
import androidx.core.content.ContextCompat
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.Constants
import com.norretor.collegelive.R
import com.norretor.collegelive.data.InformationBean
import com.norretor.collegelive.data.InformationListBean
import com.norretor.collegelive.ui.main.circle.SocialCircleDetailFragment
import com.norretor.collegelive.ui.main.circle.TopicFragment
import com.norretor.collegelive.ui.main.circle.depend.SpanUtils
import com.norretor.collegelive.utils.business.UIAnimUtils
import com.norretor.collegelive.utils.expandfun.NavKt
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class InformationFragment : RecyclerViewFragment<Any, ViewDataBinding>() {

    /**
     * Spans built in A() from 18dp icons; buildContentSpan() places one over the leading space of
     * the content.
     */
    private lateinit var mChoiceSpan: s40
    private lateinit var mWaringSpan: s40
    private lateinit var mDeleteSpan: s40
    /**
     * Attached off screen in A() and given each row's content so bindItem() can read lineCount and
     * layout before it decides to shorten the text.
     */
    private lateinit var mTempTextView: TextView
    /**
     * Comes from each list response; the row whose id matches it gets binding.K shown and
     * binding.S hidden.
     */
    private var lastReadId: String? = null
    /**
     * Starts true from init. deleteItem() sets it false before a refresh, so the page-1 success
     * that follows keeps management mode instead of leaving it.
     */
    private var hasLoaded: Boolean = false

    /**
     * Positions whose content is shown in full after binding.O was clicked. Cleared on every
     * requestData(), because positions from an older page set would no longer match.
     */
    private val selectedPositions: MutableList<Int> = mutableListOf()

    private lateinit var config: RecyclerViewFragment.ListConfig

    /**
     * Returns the config that init builds, unless D1() has replaced it first.
     */
    override val pageConfig: RecyclerViewFragment.ListConfig get() {
        return config
    }

    fun D1(config: RecyclerViewFragment.ListConfig) {
        try {
            this.config = config
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun X() {

    }

    /**
     * Runs the base setup first, then changes the shared views through n() cast to vf2; every
     * later method uses the same cast.
     */
    override fun A() {
        try {
            super.A()
            // N.L is hidden here and only shown once a row is bound or a load ends with data, so
            // the toggle never appears over an empty list.
            UIAnimUtils.enableRecyclerAnim((n() as vf2).L)

            (n() as vf2).N.t2("管理")
            (n() as vf2).N.L.visibility = View.GONE
            (n() as vf2).N.L.setTextColor(0xFF666666.toInt())
            (n() as vf2).root.setBackgroundColor(0xFFF7F7F7.toInt())

            with((n() as vf2).L) {
                // Moves the list 10dp down by changing its existing RelativeLayout params in
                // place.
                val params = layoutParams as RelativeLayout.LayoutParams
                params.topMargin = DisplayUtils.dpToPx(10f)
                layoutParams = params
            }

            context?.let {
                // Each drawable gets 18x18dp bounds before it is wrapped, because a span draws a
                // drawable at its bounds.
                val iChoice = ContextCompat.getDrawable(it, R.drawable.icon_mine_information_choice).apply {
                    this?.setBounds(0, 0, DisplayUtils.dpToPx(18f), DisplayUtils.dpToPx(18f))
                }
                mChoiceSpan = s40(iChoice!!)

                val iWaring = ContextCompat.getDrawable(it, R.drawable.icon_mine_information_waring).apply {
                    this?.setBounds(0, 0, DisplayUtils.dpToPx(18f), DisplayUtils.dpToPx(18f))
                }
                mWaringSpan = s40(iWaring!!)

                val iDelete = ContextCompat.getDrawable(it, R.drawable.icon_mine_information_delete).apply {
                    this?.setBounds(0, 0, DisplayUtils.dpToPx(18f), DisplayUtils.dpToPx(18f))
                }
                mDeleteSpan = s40(iDelete!!)
            }

            setupListeners()

            // Invisible view used only to measure how many lines the content takes
            val tempTextView = TextView(context).apply {
                ellipsize = TextUtils.TruncateAt.END
                textSize = 16f
                setTextColor(Color.TRANSPARENT)
                layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    marginStart = DisplayUtils.dpToPx(20f)
                    marginEnd = DisplayUtils.dpToPx(20f)
                }
                visibility = View.INVISIBLE
            }
            (n() as vf2).K.removeView(tempTextView)
            (n() as vf2).K.addView(tempTextView)

            mTempTextView = tempTextView
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Wires the management toggle, the select-all controls, the delete action and the adapter's
     * select-all callback. Each listener drops fast repeat clicks through ClickGuard.
     */
    private fun setupListeners() {
        try {
            (n() as vf2).N.L.setOnClickListener { v ->
                try {
                    if (ClickGuard.isFastClick(v)) {
                        return@setOnClickListener
                    }

                    // The subtitle text holds the mode: while it reads "管理" a click turns on
                    // selection and shows H; any other text leaves management mode.
                    if ((n() as vf2).N.subtitleText == "管理") {
                        adapter.setSelectable(true)
                        (n() as vf2).N.t2("完成")
                        (n() as vf2).H.visibility = View.VISIBLE
                    } else {
                        exitManageMode()
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            (n() as vf2).S.setOnClickListener { v ->
                try {
                    if (ClickGuard.isFastClick(v)) {
                        return@setOnClickListener
                    }

                    // With no rows there is nothing to select, so G is unchecked again and nothing
                    // else changes.
                    if (adapter.dataSize <= 0) {
                        (n() as vf2).G.isChecked = false
                        return@setOnClickListener
                    }

                    (n() as vf2).O.isSelected = (n() as vf2).G.isChecked
                    if ((n() as vf2).G.isChecked) {
                        adapter.selectAll()
                    } else {
                        adapter.clearSelection()
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            (n() as vf2).G.setOnClickListener { v ->
                try {
                    if (ClickGuard.isFastClick(v)) {
                        return@setOnClickListener
                    }

                    (n() as vf2).S.performClick()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            (n() as vf2).O.setOnClickListener { v ->
                try {
                    if (ClickGuard.isFastClick(v)) {
                        return@setOnClickListener
                    }

                    // deleteItem() cuts the trailing comma off the id list, so it is only called
                    // when at least one row is selected.
                    if (adapter.getSelectedPositions().isEmpty()) {
                        ToastUtils.show(this, "请先选择要删除的内容")
                    } else {
                        deleteItem()
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            // Keeps G checked only while the adapter reports that every row is selected.
            adapter.setSelectListener { isSelectedAll: Boolean ->
                try {
                    (n() as vf2).G.isChecked = isSelectedAll
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Sends the selected ids to the server, then updates the list locally. With select-all on,
     * allSelect is "1" and ids stays empty; otherwise ids joins each selected row's id with
     * commas, so positions 0 and 2 with ids "a" and "c" give "a,c," and then "a,c".
     */
    private fun deleteItem() {
        try {
            val idsBuilder = StringBuilder()
            if (adapter.allSelected) {
                idsBuilder.append("")
            } else {
                adapter.getSelectedPositions().forEach { position ->
                    idsBuilder.append((adapter.getData()[position] as InformationBean).id ?: "").append(",")
                }
                idsBuilder.deleteCharAt(idsBuilder.length - 1)
            }

            AutoRequest.params {
                try {
                    put("allSelect", if (adapter.allSelected) "1" else "0")
                    put("ids", idsBuilder.toString())
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }.delCustomerMessage({ _: String ->
                try {
                    // After deleting everything the list is reloaded from page 1, with hasLoaded
                    // cleared so that reload keeps management mode.
                    if (adapter.allSelected) {
                        (n() as vf2).G.isChecked = false
                        hasLoaded = false
                        (n() as vf2).J.autoRefresh()
                    } else {
                        // Rows are removed from the highest position down. For positions [1, 3],
                        // removing 3 first leaves position 1 still pointing at the right row.
                        adapter.getSelectedPositions().reversed().forEach {
                            (adapter.getData() as MutableList<InformationBean>).removeAt(it)
                        }
                        // Removing every row by hand leaves an empty page, so it reloads just as a
                        // select-all delete does.
                        if (adapter.dataSize == 0) {
                            hasLoaded = false
                            (n() as vf2).J.autoRefresh()
                        }
                    }
                    // The selection is cleared in both cases, since the stored positions no longer
                    // match the rows.
                    adapter.clearSelection()
                    (n() as vf2).O.isSelected = false
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            })
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Builds the row text, with limitLength > 0 cutting the content to that many characters and
     * adding "...". Types 1 to 6 get a leading space covered by an icon span: types 1, 2 and 3 use
     * mChoiceSpan and types 4, 5 and 6 use mWaringSpan. So type 2 with "hi" gives " hi" with the
     * icon over index 0 to 1, and type 7 gives plain "hi".
     */
    private fun buildContentSpan(data: InformationBean, limitLength: Int = 0): SpannableString {
        val builder = StringBuilder()
        val realContent = if (limitLength > 0) {
            val c = data.content
            if (c != null) {
                val content = c.substring(startIndex = 0, endIndex = limitLength)
                "$content..."
            } else {
                ""
            }
        } else {
            data.content ?: ""
        }
        val type = data.type
        if (type in 1..6) {
            builder.append(" ")
        }
        builder.append(realContent)

        val span = SpannableString(builder.toString())
        if (data.type in 1..6) {
            span.setSpan(
                when (data.type) {
                    1, 2, 3 -> mChoiceSpan
                    else -> mWaringSpan
                },
                0,
                1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        return span
    }

    /**
     * Tags the row root with a TrackEventData made of its content text, the fc3 class name, the
     * item id and a new random UUID on every bind.
     */
    override fun onBindTrackEvent(data: Any, binding: ViewDataBinding, position: Int) {
        try {
            setTrackTag(data as InformationBean, binding as ec3, position)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onBindView(data: Any, binding: ViewDataBinding, position: Int) {
        try {
            bindItem(data as InformationBean, binding as ec3, position)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    fun setTrackTag(data: InformationBean, binding: ec3, position: Int) {
        try {
            binding.root.setTag(
                R.id.qiniu_track_event_recyclerview_item_tag,
                TrackEventData(
                    binding.N.text.toString(),
                    fc3::class.java.canonicalName,
                    data.id ?: "",
                    uuid = UUID.randomUUID().toString()
                )
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Fills one row each time it is bound; the adapter's selection and the fragment's state decide
     * what shows, and every listener is set again so it captures this row's data and position.
     */
    fun bindItem(data: InformationBean, binding: ec3, position: Int) {
        try {
            (n() as vf2).N.L.visibility = View.VISIBLE

            // S is hidden on the first row and on the row matching lastReadId; K shows only on
            // that same row when it is not first, so at that row the two swap.
            binding.S.visibility = when(position) {
                0 -> View.GONE
                else -> if (lastReadId.isNullOrEmpty()) {
                    View.VISIBLE
                } else {
                    if (lastReadId == data.id) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
            }
            // The link button J is shown only when contentSkip is 3 or 4, the two cases its click
            // handles.
            binding.J.visibility = when(data.contentSkip) {
                3, 4 -> View.VISIBLE
                else -> View.GONE
            }
            binding.K.visibility = if (lastReadId.isNullOrEmpty()) {
                View.GONE
            } else {
                if (lastReadId == data.id && position != 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            // The checkbox shows only in management mode. It is checked when the position is
            // selected or select-all is on, so rows bound later under select-all show as checked.
            binding.G.visibility = if (adapter.isSelectable()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.G.isChecked = adapter.getSelectedPositions().contains(position) || adapter.allSelected
            // A checkbox click is passed to the row root, which toggles the selection through
            // toggleItemSelection().
            binding.G.setOnClickListener {
                try {
                    if (ClickGuard.isFastClick(it)) {
                        return@setOnClickListener
                    }
                    binding.root.performClick()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            ImageLoader.loadAvatar(binding.H, context, data.avatar, R.drawable.icon_avatar)
            binding.P.text = data.name
            binding.Q.text = data.publishDate
            if (data.content.isNullOrEmpty()) {
                binding.N.visibility = View.GONE
                binding.O.visibility = View.GONE
            } else {
                binding.N.visibility = View.VISIBLE
                // Collapsed text is used unless the row was expanded or contentSkip is 3; those
                // rows always show the full content and no O.
                if (!selectedPositions.contains(position) && data.contentSkip != 3) {
                    binding.N.maxLines = 5
                    val spanText = buildContentSpan(data)
                    binding.N.text = spanText
                    // The same span goes into the hidden measuring view to get its line count at
                    // the row's width.
                    mTempTextView.text = spanText
                    if (mTempTextView.lineCount > 4) {
                        binding.O.visibility = View.VISIBLE
                        // More than four lines means there are at least five, so the text is cut
                        // at the end of the fifth line (index 4) minus 5 characters to make room
                        // for "...". If that line ends at offset 200, the content is cut to 195
                        // characters.
                        binding.N.text = buildContentSpan(data, mTempTextView.layout.getLineEnd(4) - 5)
                        val params = binding.O.layoutParams as RelativeLayout.LayoutParams
                        params.addRule(RelativeLayout.ALIGN_PARENT_END)
                        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        binding.O.layoutParams = params
                    } else {
                        binding.O.visibility = View.GONE
                    }
                } else {
                    binding.N.maxLines = Int.MAX_VALUE
                    binding.O.visibility = View.GONE
                    binding.N.text = buildContentSpan(data)
                }
            }
            // Clicking O marks the row as expanded and rebinds it, which takes the full-text
            // branch above. In management mode the click only toggles the selection.
            binding.O.setOnClickListener l@ {
                try {
                    if (ClickGuard.isFastClick(it)) {
                        return@l
                    }

                    if (toggleItemSelection(position)) {
                        return@l
                    }

                    selectedPositions.add(position)
                    adapter.notifyItemChanged(position)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            binding.M.visibility = if (data.subContent.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // The comment span is always built, even when M is hidden, using the sub-name with an
            // "@" in front and an empty string for missing parts.
            binding.M.text = SpanUtils.buildCommentSpan(
                context,
                "@${data.subName ?: ""}",
                data.subContent ?: "",
                0xFF666666.toInt()
            )
            binding.N.setOnClickListener l@ {
                try {
                    if (ClickGuard.isFastClick(it)) {
                        return@l
                    }

                    if (toggleItemSelection(position)) {
                        return@l
                    }

                    // Type 200 opens the personal-info web page and ignores contentSkip. Otherwise
                    // contentSkip 2 opens TopicFragment and 1 opens SocialCircleDetailFragment
                    // with contentParam as EXTRA_ID, and any other value does nothing.
                    if (data.type == 200) {
                        with(NavKt) { this@InformationFragment.openWebViewFromFragment(Constants.getShareUrlConfig().PERSONAL_INFO) }
                        return@l
                    }
                    when(data.contentSkip) {
                        2 -> {
                            with(NavKt) { this@InformationFragment.startContainerFromFragmentWithPairs(TopicFragment::class.java.canonicalName, "EXTRA_ID" to data.contentParam) }
                        }
                        1 -> {
                            with(NavKt) { this@InformationFragment.startContainerFromFragmentWithPairs(SocialCircleDetailFragment::class.java.canonicalName, "EXTRA_ID" to data.contentParam) }
                        }
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            binding.M.setOnClickListener l@ {
                try {
                    if (ClickGuard.isFastClick(it)) {
                        return@l
                    }

                    if (toggleItemSelection(position)) {
                        return@l
                    }

                    // Same routing as the content click, but driven by subContentSkip and
                    // subContentParam.
                    if (data.type == 200) {
                        with(NavKt) { this@InformationFragment.openWebViewFromFragment(Constants.getShareUrlConfig().PERSONAL_INFO) }
                        return@l
                    }
                    when(data.subContentSkip) {
                        2 -> {
                            with(NavKt) { this@InformationFragment.startContainerFromFragmentWithPairs(TopicFragment::class.java.canonicalName, "EXTRA_ID" to data.subContentParam) }
                        }
                        1 -> {
                            with(NavKt) { this@InformationFragment.startContainerFromFragmentWithPairs(SocialCircleDetailFragment::class.java.canonicalName, "EXTRA_ID" to data.subContentParam) }
                        }
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            // Falls back to "查看详情" when the server gives no button name.
            binding.L.text = data.buttonName ?: "查看详情"
            binding.J.setOnClickListener  {
                try {
                    if (ClickGuard.isFastClick(it)) {
                        return@setOnClickListener
                    }

                    // contentSkip 3 opens skipLink in the login-aware web view; the other case
                    // that shows J (4) hands skipLink to an ACTION_VIEW intent.
                    if (data.contentSkip == 3) {
                        with(NavKt) { this@InformationFragment.openWebViewWithLoginFromFragment(data.skipLink) }
                    } else {
                        context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.skipLink)))
                    }
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            // A root click does nothing outside management mode, because toggleItemSelection()
            // only acts while the adapter is selectable.
            binding.root.setOnClickListener l@ {
                try {
                    if (ClickGuard.isFastClick(it)) {
                        return@l
                    }

                    toggleItemSelection(position)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }

            binding.R.text = data.title
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * return true 进入了管理模式，否则false
     */
    private fun toggleItemSelection(position: Int): Boolean {
        // O is kept selected while at least one row stays selected.
        if (adapter.isSelectable()) {
            adapter.toggleSelection(position)
            (n() as vf2).O.isSelected = adapter.getSelectedPositions().size > 0
            return true
        }
        return false
    }

    /**
     * Turns management mode off: selection off and cleared, subtitle back to "管理", H hidden, O and
     * G reset. N.L stays visible only while the list has rows.
     */
    private fun exitManageMode() {
        try {
            adapter.setSelectable(false)
            adapter.clearSelection()
            (n() as vf2).N.t2("管理")
            (n() as vf2).H.visibility = View.GONE
            (n() as vf2).O.isSelected = false
            (n() as vf2).G.isChecked = false
            (n() as vf2).N.L.visibility = if (adapter.dataSize <= 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Clears the expanded rows first, then loads a page. On success it stores lastReadId and
     * appends or replaces rows; on failure it sets N.L from whether any rows are already present
     * and shows the network error only when the list is empty.
     */
    override fun requestData(isRefresh: Boolean, page: Int) {
        try {
            selectedPositions.clear()

            AutoRequest.params(GetDataParams(page, this)).getCustomerMessage(
                { it: InformationListBean ->
                    try {
                        lastReadId = it.lastReadId

                        // A page-1 reload while in management mode leaves that mode, unless the
                        // reload came from deleteItem(), which cleared hasLoaded just before.
                        if (page == 1 && adapter.isSelectable() && hasLoaded) {
                            exitManageMode()
                        }
                        hasLoaded = true
                        // Set to true before the rows are applied, so any later page-1 reload that
                        // is not started by a delete leaves management mode again.
                        appendOrReplaceData(it.dataList as List<InformationBean>)
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                },
                { _: Throwable ->
                    try {
                        (n() as vf2).N.L.visibility = if (adapter.dataSize <= 0) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                        showNetworkErrorIfEmpty()
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }
                },
                isRefresh
            )
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Fills the request params with the fragment's pageSize, this page number and type "1"; page 2
     * with a page size of 20 sends pageSize "20" and pageNo "2".
     */
    private class GetDataParams(val page: Int, private val reference: InformationFragment) : (ConcurrentHashMap<String, Any>) -> Unit {

        override fun invoke(params: ConcurrentHashMap<String, Any>) {
            try {
                params.put("pageSize", reference.pageSize.toString())
                params.put("pageNo", page.toString())
                params.put("type", "1")
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }

    init {
        try {
            // Runs while the fragment is being built, so config exists before pageConfig is first
            // read. Rows use R.layout.item_information, pull-to-refresh is on and pages hold 20
            // items.
            config = RecyclerViewFragment.ListConfig().apply {
                offset = R.layout.item_information
                title = "消息"
                refreshEnabled = true
                pageSize = 20
            }
            // Starts true so the first page-1 load counts as a normal reload once it succeeds.
            hasLoaded = true
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
