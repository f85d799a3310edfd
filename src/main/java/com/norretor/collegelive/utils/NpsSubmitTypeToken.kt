package com.norretor.collegelive.utils

import com.chuanglan.shanyan_sdk.TypeHolder
import com.norretor.collegelive.data.NpsPopupSubmit

/**
 * NPS提交类型令牌
 */
class NpsSubmitTypeToken : TypeHolder<List<NpsPopupSubmit?>?>()
