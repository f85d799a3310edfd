package com.chuanglan.shanyan_sdk

internal class EmptyState(
    override val isActive: Boolean
) : Incomplete {
    override val list: NodeList?
        get() = null

    override fun toString(): String {
        // Prints Empty{Active} or Empty{New}, depending on isActive.
        return "Empty{${if (isActive) "Active" else "New"}}"
    }
}
