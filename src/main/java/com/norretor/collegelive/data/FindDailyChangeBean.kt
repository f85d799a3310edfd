/*
 * Declares no fields and only marks itself Serializable.
 */
package com.norretor.collegelive.data

import java.io.Serializable

class FindDailyChangeBean : Serializable
