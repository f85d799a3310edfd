package com.chuanglan.shanyan_sdk

/** activity_video_course's binding under the name the find video screen uses. */
typealias VideoCourseBinding = ActivityVideoCourseBinding
