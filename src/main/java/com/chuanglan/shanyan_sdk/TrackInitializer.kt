/*
 * Stores the project and access key id in public fields and sets started; a second call overwrites
 * both values and leaves started true.
 */
package com.chuanglan.shanyan_sdk

import android.app.Application

/**
 * Sets up the SLS log client: keeps the project and keys it is given, and marks it started.
 * The log lines themselves go out through pi6 while SLS is switched on.
 */
object TrackInitializer {

    var project: String = ""
    var accessKeyId: String = ""
    var started = false

    fun init(app: Application, debug: Boolean, project: String, accessKeyId: String, accessKeySecret: String) {
        this.project = project
        this.accessKeyId = accessKeyId
        started = true
    }
}
