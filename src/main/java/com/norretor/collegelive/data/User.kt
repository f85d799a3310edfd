/*
 * An int status, a mobile number and optional CustomerData.
 */
package com.norretor.collegelive.data

data class User(
    var status: Int = 0,
    var mobile: String? = null,
    var customerData: CustomerData? = null
)
