/*
 * Holds three optional A/B test settings, each a nullable type and content pair.
 */
package com.norretor.collegelive.data

data class ABTest(
    var circle_share_button: Config? = null,
    var circle_share_icon: Config? = null,
    var login_web_image: Config? = null
) {
    data class Config(
        var type: String? = null,
        var content: String? = null
    )
}
