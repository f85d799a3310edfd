/*
 * Four nullable strings, named androidOne through androidFour.
 */
package com.norretor.collegelive.data

data class CircleMantle(
    var androidOne: String? = null,
    var androidTwo: String? = null,
    var androidThree: String? = null,
    var androidFour: String? = null
)
