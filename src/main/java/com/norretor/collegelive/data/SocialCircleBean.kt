package com.norretor.collegelive.data

/**
 * 社交圈
 */
data class SocialCircleBean(
    /**
     * 头部菜单
     */
    var topThemeData: List<TopThemeData>? = null,

    /**
     * 社区分类
     */
    var topicHomeData: List<TopicData>? = null
): CommonBean<SocialCircleList>()
