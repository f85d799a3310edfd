/*
 * A no-argument callback whose invoke calls noop, which does nothing.
 */
package com.norretor.collegelive.utils

class LoginAgreementNoop1 : () -> Unit {

    fun noop() {
    }

    override fun invoke() {
        noop()
    }
}
