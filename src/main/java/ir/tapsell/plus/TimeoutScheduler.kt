/*
 * Keeps a shared queue of TimeoutNode entries, whose array slot 1 holds the next node to expire,
 * and waits on a shared condition until that node is due. schedule adds nodes and wakes the waiter
 * when a new node lands in slot 1; awaitNext returns a due node, the idle sentinel, or null to
 * mean call again.
 */
package ir.tapsell.plus

import java.util.concurrent.TimeUnit

object TimeoutScheduler {
    @Throws(InterruptedException::class)
    fun awaitNext(): TimeoutNode? {
        val node = (TimeoutNode.queue.array[1]
            ?: run {
                val startNanos = System.nanoTime()
                TimeoutNode.condition.await(
                    TimeoutNode.IDLE_TIMEOUT_MILLIS,
                    TimeUnit.MILLISECONDS
                )
                return when {
                    TimeoutNode.queue.array[1] == null &&
                            (System.nanoTime() - startNanos) >= TimeoutNode.IDLE_TIMEOUT_NANOS ->
                        TimeoutNode.idleSentinel

                    else -> null
                }
            })
        val waitNanos = node.remainingNanos(System.nanoTime())

        return when {
            waitNanos > 0L -> {
                // Returns null after the wait so that the caller loops and rechecks the head,
                // which schedule may have changed.
                TimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                null
            }

            else -> {
                TimeoutNode.queue.remove(node)
                node.state = 2
                node
            }
        }
    }

    fun schedule(node: TimeoutNode) {
        if (TimeoutNode.idleSentinel == null) {
            TimeoutNode.idleSentinel = TimeoutNode()
            IdleWorkerThread("Okio Watchdog").apply { isDaemon = true }.start()
        }

        node.setTimeoutAt()

        val queue = TimeoutNode.queue
        val size = queue.size + 1
        queue.size = size
        val array = queue.array
        // Grow the heap's backing array once it is full.
        if (size == array.size) {
            // Slot 0 is unused, so slot size must stay below the length: a length-8 array holding
            // 7 nodes grows to 16 before the 8th goes in.
            val grown = arrayOfNulls<TimeoutNode>(size * 2)
            array.copyInto(grown)
            queue.array = grown
        }
        queue.insertAt(node, size)
        if (node.index == 1) TimeoutNode.condition.signal()
    }
}
