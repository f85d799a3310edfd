/*
 * Holds one outgoing bridge call in three mutable nullable fields, each null until set.
 */
package com.norretor.jsbridge

/**
 * A call from native to a handler of the page: [handlerName] with [data]; the page answers with
 * a response that carries [callbackId].
 */
class JSRequest {
    var handlerName: String? = null
    var data: Any? = null
    var callbackId: String? = null
}
