/*
 * Has no fields or methods, so an instance carries only its type.
 */
package com.norretor.collegelive.data

class UserDeviceStatus
