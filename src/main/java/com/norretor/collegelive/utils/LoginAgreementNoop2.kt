/*
 * Supplies a no-argument callback; invoking it runs the empty noop method.
 */
package com.norretor.collegelive.utils

class LoginAgreementNoop2 : () -> Unit {

    fun noop() {
    }

    override fun invoke() {
        noop()
    }
}
