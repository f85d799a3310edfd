/*
 * Request callback from openCircleDetail; it ignores the string it receives.
 */
package com.norretor.collegelive.ui.main.home.giftbag

internal fun GiftBagCircleAcceptId(it: String) {

}
