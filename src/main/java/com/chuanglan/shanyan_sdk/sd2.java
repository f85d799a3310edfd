/*
 * Holds the views of the course-centre list page for the fragment to read. A generated subclass
 * passes the mapped views in the constructor's parameter order, which differs from the field order
 * and from several field names. Two views are not passed in at all: the constructor looks them up
 * by id under the root. They are found only if they are already in the inflated view tree.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norretor.collegelive.ui.main.center.course.calendar.CourseCalendar;
import com.norretor.collegelive.ui.main.center.module.CourseBeginner;
import com.norretor.collegelive.ui.main.center.module.FloatFrame;
import com.norretor.collegelive.R;
import com.norretor.collegelive.view.CourseNoticeView;
import com.norretor.collegelive.view.LiveEntranceView;
import com.norretor.collegelive.view.SelfAdapterModelScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_course_center_list_more: the course-centre list page with today's class,
 * the trailers, my courses, the expired courses behind their toggle, the benefits float and the title bar (V);
 * the notice bar and the live entrance that CourseListFragment pauses and resumes with the page are found by id.
 */
public abstract class sd2 extends ViewDataBinding {
    @NonNull
    public final FloatFrame benefitsFloat;
    @NonNull
    public final ImageView ivTodayTip;
    @NonNull
    public final LinearLayout llCourseToday;
    @NonNull
    public final LinearLayout llCourseTrailer;
    @NonNull
    public final LinearLayout llMyCourse;
    @NonNull
    public final LinearLayout layoutMyCourseRoot;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlCourseToday;
    @NonNull
    public final RelativeLayout llExpiredCourse;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final RecyclerView rvExpiredCourse;
    @NonNull
    public final RecyclerView rvMyCourse;
    @NonNull
    public final SelfAdapterModelScrollView svRoot;
    /**
     * The included layout's binding of type ee3, passed in as title.
     */
    @NonNull
    public final ee3 V;
    @NonNull
    public final TextView tvExpiredToggle;
    /**
     * Not marked NonNull, because findViewById returns null when the root holds no view with this
     * id. Check it before use.
     */
    public final CourseNoticeView courseNotice;
    /**
     * Same lookup and same null case as courseNotice.
     */
    public final LiveEntranceView liveEntrance;
    @NonNull
    public final CourseCalendar courseCalendar;
    @NonNull
    public final CourseBeginner courseBeginner;

    /**
     * Several parameters are renamed when stored: floatView becomes benefitsFloat, ivGuideClick
     * becomes ivTodayTip, llRoot becomes layoutMyCourseRoot, rlMoreCourse becomes llExpiredCourse,
     * rvMineCourse becomes rvMyCourse, title becomes V and tvMoreCourse becomes tvExpiredToggle.
     */
    public sd2(Object bindingComponent, View root, int localFieldCount, CourseBeginner courseBeginner,
            CourseCalendar courseCalendar, FloatFrame floatView, ImageView ivGuideClick, LinearLayout llCourseToday,
            LinearLayout llCourseTrailer, LinearLayout llMyCourse, LinearLayout llRoot, SmartRefreshLayout refreshLayout,
            RelativeLayout rlCourseToday, RelativeLayout rlMoreCourse, RecyclerView rvContent,
            RecyclerView rvExpiredCourse, RecyclerView rvMineCourse, SelfAdapterModelScrollView svRoot, ee3 title,
            TextView tvMoreCourse) {
        super(bindingComponent, root, localFieldCount);
        this.benefitsFloat = floatView;
        this.ivTodayTip = ivGuideClick;
        this.llCourseToday = llCourseToday;
        this.llCourseTrailer = llCourseTrailer;
        this.llMyCourse = llMyCourse;
        this.layoutMyCourseRoot = llRoot;
        this.refreshLayout = refreshLayout;
        this.rlCourseToday = rlCourseToday;
        this.llExpiredCourse = rlMoreCourse;
        this.rvContent = rvContent;
        this.rvExpiredCourse = rvExpiredCourse;
        this.rvMyCourse = rvMineCourse;
        this.svRoot = svRoot;
        this.V = title;
        this.tvExpiredToggle = tvMoreCourse;
        // Searched once, at construction, over root and its descendants. A view added or replaced
        // later is not picked up.
        this.courseNotice = root.findViewById(R.id.course_notice);
        this.liveEntrance = root.findViewById(R.id.live_entrance);
        this.courseCalendar = courseCalendar;
        this.courseBeginner = courseBeginner;
    }
}
