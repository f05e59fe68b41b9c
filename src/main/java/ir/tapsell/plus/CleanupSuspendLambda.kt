/*
 * Runs one of two cleanup bodies as a coroutine, picked by kind: kind 0 trims a DiskCache2 and
 * rebuilds its journal under the cache lock, and any other kind disposes a
 * ViewTargetRequestManager's request delegate. invoke builds a fresh copy through create and runs
 * that copy's body at once with a success result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ir.tapsell.plus

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class CleanupSuspendLambda(target: Any?, completion: Continuation<Any?>?, kind: Int) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private val kind: Int = kind
    private val target: Any? = target

    /**
     * Ignores value and returns a new instance bound to the same target and the given completion;
     * every kind other than 0 is rebuilt as kind 1.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (this.kind) {
            0 -> {
                val arg1 = target as DiskCache2
                val arg2 = completion as Continuation<Any?>
                CleanupSuspendLambda(arg1, arg2, 0)
            }
            else -> {
                val arg1 = target as ViewTargetRequestManager
                val arg2 = completion as Continuation<Any?>
                CleanupSuspendLambda(arg1, arg2, 1)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as CleanupSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    protected override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.kind) {
            0 -> {
                result.getOrThrow() // Rethrows if resumed with a failure
                val cache = target as DiskCache2
                synchronized(cache.lock) {
                    if (!cache.initialized || cache.closed) return Unit
                    try {
                        cache.trimToSize()
                    } catch (e: IOException) {
                        cache.trimFailed = true
                    }
                    // This is its own try, so a failed trim still lets the journal rebuild run;
                    // the rebuild starts once 2000 or more redundant operations have built up.
                    try {
                        if (cache.redundantOpCount >= 2000) {
                            cache.rebuildJournal()
                        }
                    } catch (e: IOException) {
                        cache.rebuildFailed = true
                        // Fall back to a discarding writer after a failed rebuild.
                        val ignore = Ignore(0)
                        cache.journalWriter = RealBufferedSink(ignore)
                    }
                    return Unit
                }
            }
            else -> {
                result.getOrThrow() // Rethrows if resumed with a failure
                val job = target as ViewTargetRequestManager
                // Any current delegate is disposed before the field is cleared, so a null delegate
                // only clears the field.
                val toDispose = job.requestDelegate
                toDispose?.dispose()
                job.requestDelegate = null
                return Unit
            }
        }
    }
}
