/*
 * Gives Gson the ShareUrlConfig type for parsing in Constants.getShareUrlConfig.
 */
package com.norretor.collegelive

import com.google.gson.reflect.TypeToken
import com.norretor.collegelive.data.ShareUrlConfig

class ShareUrlConfigTypeToken: TypeToken<ShareUrlConfig>()
