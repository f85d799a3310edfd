/*
 * Handles the result of an operation-position query for one target page id by filling or hiding
 * capsule slots in MineFragment. If the id matches the left or right page id, the first entry
 * fills that side's capsule. Any other id is treated as the whole capsule: the first entry fills
 * it, and an empty list hides it and then queries the two side ids instead.
 */
package com.norretor.collegelive.ui.main.mine

import android.view.View
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.OperationPositionInfo

/**
 * 运营位置数据拉取回调
 */
private class MineFragmentQueryOperation2(private val targetId: String, private val fragment: MineFragment) :
    (List<OperationPositionInfo>) -> Unit {
    override fun invoke(it: List<OperationPositionInfo>) {
        try {
            if (targetId == fragment.leftPageId || targetId == fragment.rightPageId) {
                // An empty list for either side unloads both halves and hides the shared split
                // layout, even if the other side was already filled.
                if (it.isEmpty()) {
                    /**
                     * 如果接口数据没有
                     * 不加载，并且隐藏容器
                     */
                    fragment.capsuleLeft.loaded = false
                    fragment.capsuleRight.loaded = false
                    fragment.binding.layoutCapsuleSplit.visibility = View.GONE
                } else {
                    if (targetId == fragment.leftPageId) {
                        // Only the first entry is used, and any further entries are ignored.
                        fragment.capsuleLeft.fillOperationData(fragment.binding.layoutCapsuleLeft, it[0], fragment.leftCapsuleTag)
                    } else {
                        fragment.capsuleRight.fillOperationData(fragment.binding.layoutCapsuleRight, it[0], fragment.rightCapsuleTag)
                    }
                }
            } else {
                if (it.isEmpty()) {
                    fragment.capsuleWhole.loaded = false
                    fragment.binding.layoutCapsuleWhole.root.visibility = View.GONE
                    // This falls back from the whole capsule to the two half capsules by loading
                    // each side id.
                    fragment.loadOperation(fragment.leftPageId)
                    fragment.loadOperation(fragment.rightPageId)
                } else {
                    fragment.capsuleWhole.fillOperationData(fragment.binding.layoutCapsuleWhole, it[0], fragment.wholeCapsuleTag)
                }
            }
        } catch (e: Exception) {
            // Failures are logged rather than rethrown, so the caller continues.
            ExceptionLogger.log(e)
        }
    }
}
