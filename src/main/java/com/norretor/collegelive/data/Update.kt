/*
 * Update data: a description, a package URL, forced and latest versions, a grey flag and popup
 * text.
 */
package com.norretor.collegelive.data

data class Update(
    var compulsoryRenewal: Int = 0,
    var description: String? = null,
    var packageUrl: String? = null,
    var forcedVersion: String? = null,
    var latestVersion: String? = null,
    var isGrey: Boolean = false,
    var popupUpdateWindow: String = ""
) {
    /**
     * True only when compulsoryRenewal is exactly 1; 0, 2 or any other value reads as false.
     */
    val isCompulsoryRenewal: Boolean
        get() = compulsoryRenewal == 1
}
