/*
 * Built by create() and then chained setters, each returning the same instance; outside code reads
 * the properties but cannot assign them, and any left unset stay empty.
 */
package com.chuanglan.shanyan_sdk

/**
 * What the update dialog shows and where the new package is: the version title, the change log and
 * the download address.
 */
class UpdateUiData private constructor() {

    var title: String = ""
        private set
    var content: String = ""
        private set
    var downloadUrl: String = ""
        private set

    fun setTitle(title: String) = apply { this.title = title }

    fun setContent(content: String) = apply { this.content = content }

    fun setDownloadUrl(downloadUrl: String) = apply { this.downloadUrl = downloadUrl }

    companion object {
        @JvmStatic
        fun create() = UpdateUiData()
    }
}
