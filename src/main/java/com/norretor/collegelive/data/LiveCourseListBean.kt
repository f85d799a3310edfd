package com.norretor.collegelive.data

class LiveCourseListBean
