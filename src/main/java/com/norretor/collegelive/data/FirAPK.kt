/*
 * A build, a changelog and a direct install link, all nullable.
 */
package com.norretor.collegelive.data

data class FirAPK(
    var build: String? = null,
    var changelog: String? = null,
    var direct_install_url: String? = null
)
