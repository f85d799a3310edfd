package com.norretor.collegelive.data

data class PaymentStatus(
    var linkUrl: String? = null
)
