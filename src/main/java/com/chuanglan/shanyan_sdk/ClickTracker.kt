/*
 * Builds and reports one element-click event for a tapped view. trackClick first reads page data
 * from the current fragment, or from a BaseActivity. It then derives a title, a resource-name id
 * and a click flag from the view and its tags. A TrackEventData tag on the view or on an ancestor
 * may override the page fields. The results pass through VTrackSdk.getUserExtArgs into
 * VTrackSdk.trackElementClick, and collectTexts supplies fallback title text.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norretor.base.R
import com.norretor.collegelive.App
import com.norretor.collegelive.base.BaseActivity
import com.norretor.collegelive.Constants.AppState
import com.norretor.collegelive.ui.ContainerActivity
import com.norretor.collegelive.ui.main.MainActivity

object ClickTracker {

    // 采集点击事件所在页面与控件的信息并上报
    @JvmStatic
    fun trackClick(view: View?) {

        if (AppState.isTrackEventClosed || view == null) {
            return
        }

        var className = ""
        var pageName: String? = ""
        var pageTitle: String? = ""
        var pageTag: String? = ""
        var sessionId: String? = ""

        val activity = App.app.currentActivity
        // Inside ContainerActivity or MainActivity the page is a fragment, so its fields are used.
        // Calling toString on a missing fragment's className or pageTag gives the string "null",
        // not "".
        val isMainOrContainer = activity is ContainerActivity || activity is MainActivity
        val tempView: View = view

        // Any other kind of activity leaves every page field as "".
        if (isMainOrContainer) {
            className = App.app.currentFragment?.className.toString()
            pageTag = App.app.currentFragment?.pageTag.toString()
            pageName = App.app.currentFragment?.pageName ?: ""
            pageTitle = App.app.currentFragment?.pageTitle ?: ""
            sessionId = App.app.currentFragment?.sessionId ?: ""
        } else if (activity is BaseActivity<*>) {
            val baseActivity:BaseActivity<*> = activity as BaseActivity<*>

            className = baseActivity.className ?: ""
            pageName = baseActivity.pageName ?: ""
            pageTag = baseActivity.pageTag
            pageTitle = baseActivity.pageId ?: ""
            sessionId = baseActivity.sessionId
        }

        // 被点击控件的类名
        var packageName = tempView::class.java.simpleName

        // 获取TrackEventData的tag中定义的 titleValue 值
        // 有值时：title含http则为""，否则为该title
        // 无值时：取控件及其子控件上的文字
        var titleValue = ""

        // Only a tag on the clicked view itself decides the title here. Its eventName is the title
        // unless it contains http; then the title is "" and that string becomes unionId below.
        val trackEventData = tempView.getTag(com.norretor.calendar.R.id.qiniu_track_event_recyclerview_item_tag) as? TrackEventData
        val titleValueInViewTag = trackEventData?.eventName
        if (titleValueInViewTag != null) {

            // 判断title配置是否含http，是则配置为空，否则用配置的title
            if (titleValueInViewTag.contains("http")) {
                titleValue = ""
            } else {
                titleValue = titleValueInViewTag.toString()
            }
        } else {
            // Without a tag, a TextView gives its own text, and any other view gives the texts
            // from collectTexts joined by spaces, so Buy and Now become "Buy Now".
            val allTexts = mutableListOf<String>()
            if (tempView is TextView) {
                allTexts.add(tempView.getText().toString())
            } else {
                collectTexts(tempView, allTexts)
            }
            titleValue = allTexts.joinToString(" ")
        }

        // title含http时直接使用该title，否则取控件id的资源名，获取失败为""
        val unionId: String
        if (titleValueInViewTag != null && titleValueInViewTag.contains("http")) {
            unionId = titleValueInViewTag
        } else {
            // getResourceName throws for a view with no valid id, and the catch turns that into an
            // empty unionId.
            unionId = try {
                tempView.resources.getResourceName(tempView.getId())
            } catch (e: Exception) {
                ""
            }
        }

        // 获取当前view的点击标记
        var elementFlag: String? = ""
        // The flag comes from the nearest ClickTrackTag on the view or on up to 50 View parents.
        // Reaching a non-View parent, such as the view root, leaves elementFlag as "".
        val trackFlag = tempView.getTag(R.id.qiniu_track_event_click_tag) as? ClickTrackTag
        if (trackFlag != null) {
            elementFlag = trackFlag.flagValue()
        } else {
            // 如果当前view的点击标记未定义则向上层父View查找，最多50层
            var parent = tempView.parent
            var i = 0
            while (i < 50) {
                if (parent is View) {
                    val view = parent as View

                    val trackFlag = view.getTag(R.id.qiniu_track_event_click_tag) as? ClickTrackTag
                    if (trackFlag == null) {
                        parent = view.parent
                        i++
                    } else {
                        elementFlag = trackFlag.flagValue()
                        break
                    }
                } else {
                    break
                }
            }
        }

        // 从当前view及其父祖view中查找TrackEventData，最多50层，找不到时使用当前页面的信息
        var pageId = className
        var pageSessionId = sessionId
        var searchView: View = tempView
        var i = 0
        // The search starts at the clicked view and climbs at most 50 parents. The first
        // TrackEventData found replaces all five page fields. If none is found, pageId keeps
        // className and pageSessionId keeps sessionId.
        while (true) {
            val itemData = searchView.getTag(com.norretor.calendar.R.id.qiniu_track_event_recyclerview_item_tag) as? TrackEventData

            if (itemData != null) {
                pageId = itemData.entity ?: ""
                pageTag = itemData.eventName
                pageName = itemData.eventId
                pageTitle = itemData.metadata
                pageSessionId = itemData.uuid

                break
            }
            val parent = searchView.parent
            if (parent !is View || ++i > 50) {
                break
            }

            searchView = parent
        }

        // 页面的数据与点击元素所得的数据相同时，设置为""
        if (className == pageId){
            className = ""
        }
        if (sessionId == pageSessionId){
            sessionId = ""
        }

        val userExtArgs = VTrackSdk.getUserExtArgs(
            pageId,
            className,
            pageTag = pageTag,
            pageName = pageName,
            pageTitle = pageTitle,
            pageSessionId = pageSessionId,
            sessionId = sessionId)


        VTrackSdk.trackElementClick(
            userExtArgs,
            packageName,
            titleValue,
            unionId,
            elementFlag
        )

    }

    // 收集子控件上的文字，最多收集3条
    fun collectTexts(view: View, list: MutableList<String>) {
        try {
            // The check runs on entry to each recursive call, before a group's children are walked
            // depth-first. Any exception is logged, and collection stops at that level.
            if (list.size >= 3) return
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    val child = view.getChildAt(i)
                    if (child is TextView) {
                        list.add(child.text.toString())
                    }
                    collectTexts(child, list)
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
