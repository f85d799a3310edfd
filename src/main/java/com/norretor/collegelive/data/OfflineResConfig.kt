/*
 * One project's cached resource: its version, md5 and URL. It also holds an optional diff with its
 * own version, md5 and URL, a nullable useDiff flag, and a domain list.
 */
package com.norretor.collegelive.data

data class OfflineResConfig(
    var project: String? = null,
    var version: String? = null,
    var md5: String? = null,
    var cacheUrl: String? = null,
    var useDiff: Boolean? = null,
    var diffVersion: String? = null,
    var diffMd5: String? = null,
    var diffCacheUrl: String? = null,
    var domain: List<String>? = null
)
