package com.chuanglan.shanyan_sdk

// Read-only list over a delegate; the index passed to get is mapped by checkIndex first
internal open class ReadOnlyListWrapper<out T : Any?>(
    protected val delegate: List<T>
) : d1<T>() {

    /**
     * Size is read from the delegate on every call, so it always matches the delegate.
     */
    override val size: Int
        get() = delegate.size

    override fun get(index: Int): T = delegate[checkIndex(index)]
}
