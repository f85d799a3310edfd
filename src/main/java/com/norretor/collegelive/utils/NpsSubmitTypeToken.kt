package com.norretor.collegelive.utils

import com.google.gson.reflect.TypeToken
import com.norretor.collegelive.data.NpsPopupSubmit

/**
 * NPS提交类型令牌
 */
class NpsSubmitTypeToken : TypeToken<List<NpsPopupSubmit?>?>()
