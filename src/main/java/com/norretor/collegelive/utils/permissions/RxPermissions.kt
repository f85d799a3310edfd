/*
 * Asks for runtime permissions through one headless RxPermissionsFragment kept on the activity
 * under TAG. The constructor finds that fragment or adds it at once, request waits for the
 * fragment's trigger, and requestNow sorts each permission into granted, revoked by policy, or to
 * be asked. Answers for asked permissions come through per-permission PublishSubjects the fragment
 * holds, and all results are folded into one Permission.
 */
package com.norretor.collegelive.utils.permissions

import androidx.fragment.app.FragmentActivity
import com.chuanglan.shanyan_sdk.Permission
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * 运行时权限申请：各项结果经页面上的 RxPermissionsFragment 发出，合为一个结果
 */
class RxPermissions(private val activity: FragmentActivity) {

    companion object {
        const val TAG = "RxPermissions"
        val TRIGGER = Any()
    }

    /**
     * Looking it up by TAG first keeps a second RxPermissions on the same activity from adding
     * another fragment. commitNow attaches the new one synchronously, before request can use it.
     */
    private val fragment: RxPermissionsFragment =
        activity.supportFragmentManager.findFragmentByTag(TAG) as? RxPermissionsFragment
            ?: RxPermissionsFragment().also {
                activity.supportFragmentManager.beginTransaction().add(it, TAG).commitNow()
            }

    /**
     * 已授予或被策略禁用的直接给出，其余向系统申请，合为一个结果；
     * 系统权限弹窗出现后运行 callback
     */
    fun request(vararg permissions: String, callback: () -> Unit = {}): Observable<Permission> =
        fragment.getTrigger().flatMap { requestNow(permissions, callback) }

    private fun requestNow(permissions: Array<out String>, callback: () -> Unit): Observable<Permission> {
        val results = mutableListOf<Observable<Permission>>()
        val toRequest = mutableListOf<String>()
        for (permission in permissions) {
            when {
                fragment.hasPermission(activity, permission) -> results.add(Observable.just(Permission(permission, true, false)))
                fragment.isPermissionRevoked(activity, permission) -> results.add(Observable.just(Permission(permission, false, false)))
                else -> {
                    // A permission already being asked reuses its pending subject and is not asked
                    // again, so overlapping requests share one answer.
                    val subject = fragment.getSubject(permission) ?: PublishSubject.create<Permission>().also {
                        fragment.putSubject(permission, it)
                        toRequest.add(permission)
                    }
                    // concat and toList emit only after every source completes, so the result
                    // waits until each asked permission's subject has completed.
                    results.add(subject)
                }
            }
        }
        // Only permissions without a pending subject go to the system, and callback only travels
        // with them; when nothing needs asking it never runs. For example, CAMERA granted and
        // RECORD_AUDIO asked and denied give one Permission named "android.permission.CAMERA,
        // android.permission.RECORD_AUDIO" with granted false.
        if (toRequest.isNotEmpty()) fragment.requestPermissionsWithCallback(toRequest.toTypedArray(), callback)
        // One result for the whole request (granted when every permission is), as its handlers run their action once.
        return Observable.concat(results).toList().toObservable()
            .map { all -> Permission(all.joinToString { it.name }, all.all { it.granted }, all.any { it.shouldShowRequestPermissionRationale }) }
    }
}
