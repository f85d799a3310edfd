/*
 * Bridges BaseObserver results to callbacks: successful data goes to successCallback, and failures
 * are spread over several handlers.
 */
package com.renrira.autohttp

class AutoRequestSubscriber11(
	safeRequest: Boolean,
	private val successCallback: (Any) -> Unit,
	private val tag: String,
	private val failCallback: ((Any) -> Unit)?,
	private val passToSuper: Boolean
) : BaseObserver<Any>(safeRequest) {
	override fun onSuccess(data: Any) {
		successCallback(data)
	}

	/**
	 * The tag and exception reach the global errorCallback first; super.onError runs only if
	 * passToSuper; failCallback runs last when present.
	 */
	override fun onError(e: Throwable) {
		AutoHttpManager.errorCallback
			?.invoke(
				tag, e
			)
		if (passToSuper) {
			super.onError(e)
		}
		failCallback?.invoke(e)
	}
}
