/*
 * Medal share values kept as strings, a share flag and an optional ItemModel; all of it is
 * Serializable.
 */
package com.norretor.collegelive.data

import java.io.Serializable

data class MedalShareBean(
    var id: String? = null,
    var tip: String? = null,
    var createdTime: String? = null,
    var learnDays: String? = null,
    var overPercent: String? = null,
    var shareUrl: String? = null,
    var isShare: Boolean = false,
    var itemModel: ItemModel? = null
) : Serializable {
    /**
     * ItemModel must be Serializable too, or serializing a MedalShareBean that holds one throws
     * NotSerializableException.
     */
    data class ItemModel(
        var imgUrl: String? = null,
        var titleImageUrl: String? = null
    ) : Serializable
}
