/*
 * Gives Gson the FindBean type for parsing the cached find JSON.
 */
package com.norretor.collegelive.ui.main.find

import com.google.gson.reflect.TypeToken
import com.norretor.collegelive.data.FindBean

class FindBeanTypeToken : TypeToken<FindBean>()
