/*
 * Captures CommonBean<FindItemBean> as a Gson runtime type for parsing cached pages.
 */
package com.norretor.collegelive.ui.main.find

import com.google.gson.reflect.TypeToken
import com.norretor.collegelive.data.CommonBean
import com.norretor.collegelive.data.FindItemBean

class PageTypeToken : TypeToken<CommonBean<FindItemBean>>()
