package com.norretor.collegelive.ui.main.find

import com.chuanglan.shanyan_sdk.oa7
import com.norretor.collegelive.data.CommonBean
import com.norretor.collegelive.data.FindItemBean

/**
 * Carries the full generic type CommonBean<FindItemBean> so the cached JSON parses to the right
 * element type.
 */
class PageTypeToken : oa7<CommonBean<FindItemBean>>()
