/*
 * A topic id, its title and an int read count.
 */
package com.norretor.collegelive.data

data class TopicData(
    var id: String? = null,
    var title: String? = null,
    var readNumber: Int = 0
)
