/*
 * Maps fragment class names to page route names and back. pageRoutes is the single source list,
 * and both maps are filled from it when the object is first used: one is keyed by the first
 * element of each pair, the other by the second. A fragment that serves several pages gets a
 * suffix such as "_1" appended to its canonical name, so each of those pairs stays distinct.
 */
package com.norretor.collegelive.utils

import com.chuanglan.shanyan_sdk.BiggieLivePlayBackFragment
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.SpecificSettingFragment
import com.norretor.collegelive.ui.common.InviteFriendFragment
import com.norretor.collegelive.ui.common.LearnClockFragment
import com.norretor.collegelive.ui.main.center.CourseListFragment
import com.norretor.collegelive.ui.main.center.MoreCourseListFragment
import com.norretor.collegelive.ui.main.center.course.chapter.ChapterDetailFragment
import com.norretor.collegelive.ui.main.center.course.chapter.ChapterListFragment
import com.norretor.collegelive.ui.main.circle.BiggieHomeFragment
import com.norretor.collegelive.ui.main.circle.SocialCircleDetailFragment
import com.norretor.collegelive.ui.main.circle.SocialCircleSingleFragment
import com.norretor.collegelive.ui.main.circle.TopicFragment
import com.norretor.collegelive.ui.main.find.FindFragment
import com.norretor.collegelive.ui.main.home.HomeFragment
import com.norretor.collegelive.ui.main.mine.MineFragment
import com.norretor.collegelive.ui.main.mine.feedback.ComplaintFragment

/**
 * Property initializers run top to bottom, so pageRoutes is built before the two maps read it.
 * Placing either map above pageRoutes would make forEach run on a list that is not yet set.
 */
object RouterPageMap {
    // Fragments shared by several pages are keyed with a numeric suffix
    val pageRoutes: List<Pair<String?, String>> = listOf(
        HomeFragment::class.java.canonicalName to "homePage",
        BiggieLivePlayBackFragment::class.java.canonicalName to "masterReplayPage",
        FindFragment::class.java.canonicalName to "discoverPage",
        CourseListFragment::class.java.canonicalName?.plus("_1") to "trainingCampPage",
        CourseListFragment::class.java.canonicalName?.plus("_2") to "qualityCoursePage",
        CourseListFragment::class.java.canonicalName?.plus("_3") to "beginnerCampPage",
        CourseListFragment::class.java.canonicalName?.plus("_4") to "learnCenterPage",
        ChapterListFragment::class.java.canonicalName to "chapterPage",
        ChapterDetailFragment::class.java.canonicalName to "chapterDetailPage",
        MoreCourseListFragment::class.java.canonicalName to "moreCoursePage",
        SocialCircleSingleFragment::class.java.canonicalName?.plus("_0") to "circlePage",
        SocialCircleSingleFragment::class.java.canonicalName?.plus("_1") to "circleVipPage",
        SocialCircleDetailFragment::class.java.canonicalName to "circleDetailPage",
        TopicFragment::class.java.canonicalName to "topicDetailPage",
        BiggieHomeFragment::class.java.canonicalName to "authorHomePage",
        MineFragment::class.java.canonicalName to "minePage",
        SpecificSettingFragment::class.java.canonicalName to "privacySettingPage",
        SpecificSettingFragment::class.java.canonicalName to "pushSettingPage",
        SocialCircleSingleFragment::class.java.canonicalName?.plus("_2") to "collectPage",
        SocialCircleSingleFragment::class.java.canonicalName?.plus("_3") to "commentPage",
        SocialCircleSingleFragment::class.java.canonicalName?.plus("_4") to "likePage",
        SocialCircleSingleFragment::class.java.canonicalName?.plus("_5") to "lastReadPage",
        InviteFriendFragment::class.java.canonicalName to "rewardVipPage",
        LearnClockFragment::class.java.canonicalName to "checkInPage",
        ComplaintFragment::class.java.canonicalName to "complaintPage"
    )
    /**
     * The key is the class name, possibly suffixed. canonicalName can be null, and HashMap accepts
     * a null key. SpecificSettingFragment appears twice without a suffix, so the later put wins
     * and its name maps to "pushSettingPage".
     */
    val pageNameByClassName: HashMap<String?, String> = object : HashMap<String?, String>() {
        init {
            try {
                pageRoutes.forEach {
                    put(it.first, it.second)
                }
            } catch (e: Exception) {
                // If filling fails, the exception is only logged and the map keeps whatever
                // entries were put before it.
                ExceptionLogger.log(e)
            }
        }
    }

    /**
     * The value returned keeps any suffix. For example, "qualityCoursePage" gives
     * CourseListFragment's canonical name followed by "_2", which is not a plain class name. Both
     * setting page names return the same SpecificSettingFragment name.
     */
    val classNameByPageName: HashMap<String, String?> = object : HashMap<String, String?>() {
        init {
            try {
                pageRoutes.forEach {
                    put(it.second, it.first)
                }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }

}
