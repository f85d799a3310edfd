/*
 * Holds one answer to the page in two mutable nullable fields.
 */
package com.norretor.jsbridge

/**
 * Native's answer to a call from the page: [responseData] for the call whose callback id is
 * [responseId].
 */
class JSResponse {
    var responseId: String? = null
    var responseData: Any? = null
}
