/*
 * Gives Gson the full generic type List<Audio>, which erasure would otherwise hide.
 */
package com.norretor.collegelive.ui.web

import com.google.gson.reflect.TypeToken
import com.norretor.collegelive.data.Audio

class AudioListTypeToken : TypeToken<List<Audio>>()
