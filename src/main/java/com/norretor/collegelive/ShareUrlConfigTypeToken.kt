package com.norretor.collegelive

import com.chuanglan.shanyan_sdk.oa7
import com.norretor.collegelive.data.ShareUrlConfig

/**
 * An empty subclass keeps ShareUrlConfig as the generic argument, so Gson can read it.
 */
class ShareUrlConfigTypeToken: oa7<ShareUrlConfig>()
