/*
 * Loads and binds one paged list of circle posts. Which server call fills it is chosen from the
 * fragment arguments each time requestData runs, and tagType, authorId and mine read the arguments
 * afresh on every access instead of caching them. RecyclerViewFragment calls requestData with a
 * page number; answers go to appendOrReplaceData and failures to showNetworkErrorIfEmpty.
 * onBindView fills each row and opens the post's detail page on a tap, sending non-VIP users to
 * the gold card dialog for VIP posts.
 */
package com.norretor.collegelive.ui.main.circle

import android.text.TextUtils
import com.chuanglan.shanyan_sdk.ClickGuard
import com.chuanglan.shanyan_sdk.ClickTracker
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ImageLoader
import com.chuanglan.shanyan_sdk.ItemSocialCircleBinding
import com.chuanglan.shanyan_sdk.RecyclerViewFragment
import com.chuanglan.shanyan_sdk.UnicodeStringUtils
import com.norretor.collegelive.App
import com.norretor.collegelive.R
import com.norretor.collegelive.data.SocialCircleBean
import com.norretor.collegelive.data.SocialCircleList
import com.norretor.collegelive.utils.business.GoldCardUtils
import com.norretor.collegelive.utils.expandfun.NavKt
import com.renrira.autohttp.AutoRequest

/**
 * One page of the circle tab's pager, or of an author's home: the posts of the circle whose code
 * FRAGMENT_TYPE holds (0 = recommended), or with FRAGMENT_TYPE 6 to 9 the posts, favourites,
 * comments and likes of the author EXTRA_ID; with EXTRA_TYPE "MINE" and FRAGMENT_TYPE 2 to 5 the user's own
 * favourites, comments, likes and recent reads.
 */
class SocialCircleSingleFragment : RecyclerViewFragment<SocialCircleList, ItemSocialCircleBinding>() {

    /**
     * A missing bundle or a missing key both give 0, the recommended circle.
     */
    val tagType: Int get() = arguments?.getInt("FRAGMENT_TYPE") ?: 0

    /**
     * Empty when EXTRA_ID is absent; it is sent only for tagType 6 to 9.
     */
    val authorId: String get() = arguments?.getString("EXTRA_ID") ?: ""

    private val mine: Boolean get() = arguments?.getString("EXTRA_TYPE") == "MINE"

    /**
     * Row layout and paging switches for the base list. The pageSize sent with each request is
     * read from this same config.
     */
    override val pageConfig = ListConfig().apply {
        offset = R.layout.item_social_circle
        refreshEnabled = true
        loadMoreEnabled = true
    }

    /**
     * Tracking uses the base fragment's pageName plus tagType as text, so the tabs are told apart
     * by their code.
     */
    fun trackPageName(): String? = pageName

    fun trackPageExtra(): String = tagType.toString()

    fun refreshData() {
        try {
            // Reloads from page 1 as a fresh load, not a load-more. When the fragment is not
            // attached, the request is skipped.
            if (isAdded) requestData(false, 1)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun requestData(isLoadMore: Boolean, pageNumber: Int) {
        try {
            val request = AutoRequest.params {
                put("pageNo", pageNumber)
                put("pageSize", pageConfig.pageSize)
                // Author pages send authorId. The user's own lists send neither authorId nor code.
                // Every other tab sends tagType as the circle code, so FRAGMENT_TYPE 0 sends code
                // 0.
                if (tagType in 6..9) put("authorId", authorId) else if (!mine) put("code", tagType)
            }
            val onSuccess = { bean: SocialCircleBean -> appendOrReplaceData(bean.dataList) }
            val onError = { _: Throwable -> showNetworkErrorIfEmpty() }
            // With mine, any tagType other than 2, 3 or 4 falls to recent reads. Without it, any
            // tagType outside 6 to 9 falls to the circle home.
            if (mine) when (tagType) {
                2 -> request.getMyFavorite(onSuccess, onError, false, false)
                3 -> request.getMyCommentHome(onSuccess, onError, false, false)
                4 -> request.getMyLikedHome(onSuccess, onError, false, false)
                else -> request.getMyRecentReadHome(onSuccess, onError, false, false)
            } else when (tagType) {
                6 -> request.getAuthThemeHome(onSuccess, onError, false, false)
                7 -> request.getAuthFavoriteHome(onSuccess, onError, false, false)
                8 -> request.getAuthCommentHome(onSuccess, onError, false, false)
                9 -> request.getAuthLikedHome(onSuccess, onError, false, false)
                else -> request.getCircleHome(onSuccess, onError, false, false)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun onBindView(data: SocialCircleList, binding: ItemSocialCircleBinding, position: Int) {
        binding.A2.text = data.authorData?.name
        ImageLoader.loadImage(binding.K, context, data.authorData?.avatar, R.drawable.icon_avatar)
        // A post with themeData shows its theme's title and content; otherwise the item's own
        // title and topicDesc are used. Both go through UnicodeStringUtils.unescape before
        // display.
        binding.F2.text = UnicodeStringUtils.unescape(data.themeData?.title ?: data.title)
        binding.x2.text = UnicodeStringUtils.unescape(data.themeData?.content ?: data.topicDesc)
        binding.E2.text = data.themeData?.publishDate
        // Counts are shown as plain numbers, with no short form for large values.
        binding.D2.text = data.likedCount.toString()
        binding.V0.text = data.commentCount.toString()
        binding.root.setOnClickListener {
            try {
                ClickTracker.trackClick(it)
                // The tap is tracked before the fast-click check, so a quick repeat tap is still
                // counted but opens nothing.
                if (ClickGuard.isFastClick(it)) return@setOnClickListener
                // A VIP post opens only for a user whose vipStatus is 1; anyone else gets the gold
                // card dialog.
                if (data.isVip && App.instance.user.vipStatus != 1) {
                    GoldCardUtils.showGoldCardDialog(this)
                    return@setOnClickListener
                }
                // The theme id wins over the item id. When both are null or empty, nothing opens.
                val id = data.themeId ?: data.id
                if (!TextUtils.isEmpty(id)) {
                    with(NavKt) {
                        startContainerFromFragmentWithPairs(SocialCircleDetailFragment::class.java.canonicalName, "EXTRA_ID" to id)
                    }
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }

    /**
     * Rows report no track events of their own.
     */
    override fun onBindTrackEvent(data: SocialCircleList, binding: ItemSocialCircleBinding, position: Int) {}
}
