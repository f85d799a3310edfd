/*
 * Gson type token capturing ConcurrentHashMap<String, Any> for fromJson calls that need that map
 * type.
 */
package com.norretor.collegelive.utils.jsbridge

import com.google.gson.reflect.TypeToken

import java.util.concurrent.ConcurrentHashMap

object PackageCourseConcurrentMapToken : TypeToken<ConcurrentHashMap<String, Any>>()
