/*
 * An upload target made of bucket, region, access domain and path, plus temporary credentials with
 * start and expiry times.
 */
package com.norretor.collegelive.data

data class CmsTaskBean(
    var bucketName: String? = null,
    var region: String? = null,
    var accessDomain: String? = null,
    var accessPath: String? = null,
    var cosTempSecret: CosTempSecret? = null
) {
    /**
     * Its startTime and expiredTime are nullable Longs, and nothing here compares them to the
     * clock.
     */
    data class CosTempSecret(
        var requestId: String? = null,
        var startTime: Long? = null,
        var expiredTime: Long? = null,
        var credentials: Credentials? = null
    )

    data class Credentials(
        var tmpSecretId: String? = null,
        var tmpSecretKey: String? = null,
        var sessionToken: String? = null
    )
}
