package com.renrira.autohttp

import io.reactivex.functions.Function
object StringUnwrapper8 : Function<HttpResult<Any?>, Any?> {
	fun <T> unwrap(httpResult: HttpResult<T>): T {
		// Any nonzero code is treated as failure and thrown with the whole result attached.
		if (httpResult.code != 0) {
			throw HttpResult.Exception(httpResult)
		}
		var data = httpResult.data
		// A successful response without data yields a fresh empty instance
		if (data == null) {
			// Yields an empty string rather than null on success.
			data = String::class.java.newInstance() as T
		}
		return data as T
	}

	override fun apply(result: HttpResult<Any?>): Any? {
		return unwrap(result)
	}
}
