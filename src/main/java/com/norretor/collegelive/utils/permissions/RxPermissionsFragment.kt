/*
 * Issues runtime permission requests and turns each result into a Permission event on a
 * PublishSubject that was registered for that permission beforehand with putSubject. The expected
 * order is: register a subject for each permission, call requestPermissionsWithCallback, then
 * onRequestPermissionsResult gathers rationale flags and dispatchPermissionResults emits to and
 * completes each matching subject. getTrigger signals that the fragment is attached, either at
 * once or when onActivityCreated fires. The requesting flag is shared between the request and its
 * result, so the delayed callback can tell whether the system has already answered.
 */
package com.norretor.collegelive.utils.permissions

import android.annotation.TargetApi
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.fragment.app.Fragment

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.Permission
import com.norretor.collegelive.utils.ScopeUtils

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Retained `Fragment` that requests permissions and receives their results.
 *
 * Results are handed to [RxPermissions] through [RxPermissionsFragment.subjects],
 * one subject per requested permission.
 */
class RxPermissionsFragment : Fragment() {
  /**
   * An entry lives from putSubject until its result is dispatched, so hasPendingRequest is true
   * only in between.
   */
  private val subjects: MutableMap<String?, PublishSubject<Permission>?> = HashMap()
  /**
   * Emits once and completes in onActivityCreated; a PublishSubject subscribed later sees only the
   * completion.
   */
  private val triggerSubject = PublishSubject.create<Any>()


  var shouldShowRationale = false
  /**
   * Set true before each request and cleared when any result arrives.
   */
  private var requesting = true

  companion object {
    const val PERMISSIONS_REQUEST_CODE = 42
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    try {
      super.onCreate(savedInstanceState)
      // Keeps this instance, and with it the pending subjects, across configuration changes.
      retainInstance = true
    } catch (e: Exception) {
      ExceptionLogger.log(e)
    }
  }

  fun putSubject(s: String?, subject: PublishSubject<Permission>?) {
    try {
      subjects[s] = subject
    } catch (e: Exception) {
      ExceptionLogger.log(e)
    }
  }

  fun getSubject(permission: String?) = subjects[permission]
  fun hasPendingRequest(permission: String?) = subjects.containsKey(permission)

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    try {
      super.onActivityCreated(savedInstanceState)

      triggerSubject.onNext(RxPermissions.TRIGGER)
      triggerSubject.onComplete()
    } catch (e: Exception) {
      ExceptionLogger.log(e)
    }
  }

  fun getTrigger(): Observable<Any> {
    // Once attached, the trigger is emitted immediately, because onActivityCreated may already
    // have fired.
    return if (isAdded) Observable.just(RxPermissions.TRIGGER) else triggerSubject
  }


  @TargetApi(Build.VERSION_CODES.M)
  fun requestPermissionsWithCallback(
    permissions: Array<String>?,
    callback: () -> Unit = {}
  ) {
    try {
      requesting = true
      // A null array throws here; the catch below logs it and no callback is scheduled.
      requestPermissions(permissions!!, PERMISSIONS_REQUEST_CODE)
      // Runs the callback if the request is still pending after the delay
      ScopeUtils.doInMainThread(delayMillis = 130) {
        try {
          // If the result arrived within 130 ms, requesting is false and the callback is skipped.
          if (requesting) {
            callback()
          }
        } catch (e: Exception) {
          ExceptionLogger.log(e)
        }
      }
    } catch (e: Exception) {
      ExceptionLogger.log(e)
    }
  }

  @TargetApi(Build.VERSION_CODES.M)
  fun hasPermission(activity: Activity?, permission: String?): Boolean {
    // A null activity compares null with PERMISSION_GRANTED, which gives false.
    return activity?.checkSelfPermission(permission!!) == PackageManager.PERMISSION_GRANTED
  }

  @TargetApi(Build.VERSION_CODES.M)
  fun isPermissionRevoked(activity: Activity?, permission: String?): Boolean {
    // Returns false when there is no activity.
    activity?.let { activity ->
      return activity.packageManager.isPermissionRevokedByPolicy(permission!!, activity.packageName)
    } ?: return false
  }

  @TargetApi(Build.VERSION_CODES.M)
  override fun onRequestPermissionsResult(
    requestCode: Int, permissions: Array<String>,
    grantResults: IntArray
  ) {
    try {
      // Cleared before the request code check, so a result for any code suppresses the pending
      // callback.
      requesting = false
      super.onRequestPermissionsResult(requestCode, permissions, grantResults)
      if (requestCode != PERMISSIONS_REQUEST_CODE) return

      val shouldShowRequestPermissionRationale = BooleanArray(permissions.size)

      for (i in permissions.indices) {
        // Read after the user has answered, so it reflects that answer.
        shouldShowRequestPermissionRationale[i] = shouldShowRequestPermissionRationale(permissions[i])
      }

      dispatchPermissionResults(permissions, grantResults, shouldShowRequestPermissionRationale)
    } catch (e: Exception) {
      ExceptionLogger.log(e)
    }
  }

  private fun dispatchPermissionResults(
    permissions: Array<String>,
    grantResults: IntArray,
    shouldShowRequestPermissionRationale: BooleanArray
  ) {
    try {
      for (i in permissions.indices) {
        val byPermission = subjects[permissions[i]]
        if (byPermission == null) {
          Log.e(
            RxPermissions.TAG,
            "RxPermissions.onRequestPermissionsResult invoked but didn't find the corresponding permission request."
          )
          // Returning ends the loop, so later permissions in this result are not dispatched and
          // their subjects stay registered.
          return
        }
        // Removed before emitting, so hasPendingRequest is already false when subscribers receive
        // the value.
        subjects.remove(permissions[i])
        val granted = grantResults[i] == PackageManager.PERMISSION_GRANTED

        byPermission.onNext(
          Permission(
            permissions[i], granted,
            shouldShowRequestPermissionRationale[i]
          )
        )
        byPermission.onComplete()
      }
    } catch (e: Exception) {
      ExceptionLogger.log(e)
    }
  }
}
