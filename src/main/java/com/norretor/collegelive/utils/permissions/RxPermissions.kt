package com.norretor.collegelive.utils.permissions

import androidx.fragment.app.FragmentActivity
import com.chuanglan.shanyan_sdk.Permission
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Asks for runtime permissions through a headless [RxPermissionsFragment] added to the activity,
 * and emits whether all of them were granted.
 */
class RxPermissions(activity: FragmentActivity) {

  private val fragment: RxPermissionsFragment =
    activity.supportFragmentManager.findFragmentByTag(TAG) as? RxPermissionsFragment
      ?: RxPermissionsFragment().also {
        activity.supportFragmentManager.beginTransaction().add(it, TAG).commitNow()
      }

  fun request(vararg permissions: String, callback: () -> Unit = {}): Observable<Boolean> =
    fragment.getTrigger().take(1)
      .flatMap { requestEach(arrayOf(*permissions), callback) }
      .buffer(permissions.size)
      .map { results -> results.all { it.granted } }

  private fun requestEach(permissions: Array<String>, callback: () -> Unit): Observable<Permission> {
    val results = ArrayList<Observable<Permission>>()
    val unrequested = ArrayList<String>()
    for (permission in permissions) {
      if (fragment.hasPermission(fragment.activity, permission)) {
        results.add(Observable.just(Permission(permission, true, false)))
        continue
      }
      if (fragment.isPermissionRevoked(fragment.activity, permission)) {
        results.add(Observable.just(Permission(permission, false, false)))
        continue
      }
      val subject = fragment.getSubject(permission) ?: PublishSubject.create<Permission>().also {
        unrequested.add(permission)
        fragment.putSubject(permission, it)
      }
      results.add(subject)
    }
    if (unrequested.isNotEmpty()) {
      fragment.requestPermissionsWithCallback(unrequested.toTypedArray(), callback)
    }
    return Observable.concat(results)
  }

  companion object {
    const val TAG = "RxPermissions"
    val TRIGGER = Any()
  }
}
