/*
 * Limits how many workers at once drain a shared task queue on top of another coroutine
 * dispatcher. Each dispatch adds the block to the queue. When a worker slot is free, this object
 * itself is handed to the underlying dispatcher as the runnable. run then pulls queued tasks until
 * the queue is empty and re-dispatches itself now and then so other work can run. runningWorkers
 * counts the active drain loops and only changes under lock; delay and timeout calls go straight
 * to delegate.
 */
package com.chuanglan.shanyan_sdk

import kotlinx.coroutines.handleCoroutineException
import kotlin.DeprecationLevel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.internal.concurrent.TaskQueue

class LimitedParallelDispatcher(
    val dispatcher: CoroutineDispatcher,
    val parallelism: Int
): CoroutineDispatcher(), Runnable, TimedDispatcher {

    /**
     * Written only inside synchronized(lock) but read without it in enqueue, so it is volatile; it
     * stays between 0 and parallelism.
     */
    @Volatile
    private var runningWorkers:Int=0

    /**
     * Timing calls use the wrapped dispatcher when it implements TimedDispatcher, and the default
     * provider otherwise.
     */
    val delegate: TimedDispatcher = (dispatcher as? TimedDispatcher) ?: DefaultDelayProvider.getDefaultDelay()

    @ExperimentalApi
    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        ParallelismChecks.checkParallelism(parallelism)
        // A limit at or above this one cannot narrow anything, e.g. asking a 4-wide dispatcher for
        // 8 returns this; a smaller limit gets a new wrapper from the base class.
        return if (parallelism >= this.parallelism) this else super.limitedParallelism(parallelism)
    }

    val queue: TaskQueue<Runnable> = TaskQueue(false)
    val lock = Any()

    /**
     * The block is always queued; true means every slot is taken, so the caller starts no worker
     * and a running one will reach the block.
     */
    fun enqueue(block: Runnable): Boolean {
        queue.add(block)
        return runningWorkers >= parallelism
    }

    fun enqueueOrRun(block: Runnable, action: UnitAction<VoidResult>) {
        if (!enqueue(block)) {
            // run the action only if a worker could be acquired
            if (tryAcquireWorker()) action.invoke()
        }
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        if (!enqueue(block) && tryAcquireWorker()) {
            dispatcher.dispatch(this, this)
        }
    }

    /**
     * Atomically increments runningWorkers if fewer than [parallelism] workers are running.
     */
    fun tryAcquireWorker(): Boolean {
        synchronized(lock) {
            return if (runningWorkers >= parallelism) false else {
                ++runningWorkers
                true
            }
        }
    }

    @InternalApi2
    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        if (!enqueue(block) && tryAcquireWorker()) {
            dispatcher.dispatchYield(this, this)
        }
    }

    override fun run() {
        while (true) {
            var fairnessCounter = 0
            while (true) {
                val task = queue.removeFirstOrNull() ?: break
                try {
                    task.run()
                } catch (e: Throwable) {
                    handleCoroutineException(EmptyCoroutineContext, e)
                }
                // after every 16 tasks hand this worker back to the underlying dispatcher
                if (++fairnessCounter >= 16 && dispatcher.isDispatchNeeded(this)) {
                    dispatcher.dispatch(this, this)
                    return
                }
            }
            // queue drained -- release the worker unless new tasks arrived meanwhile
            synchronized(lock) {
                --runningWorkers
                if (queue.size == 0) return
                ++runningWorkers
            }
        }
    }

    override fun scheduleTimeout(timeMillis: Long,block: Runnable, context: CoroutineContext): DisposableHandle = delegate.scheduleTimeout(timeMillis,block,context)
    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableResume<in VoidResult>) = delegate.scheduleResumeAfterDelay(timeMillis, continuation)
    @Deprecated(level = DeprecationLevel.ERROR, message = "Deprecated without replacement as an internal method never intended for public use")
    override suspend fun waitForDelay(timeMillis: Long) = delegate.waitForDelay(timeMillis)
}
