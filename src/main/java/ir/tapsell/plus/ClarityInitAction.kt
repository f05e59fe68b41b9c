/*
 * Coroutine body that builds a ClarityConfig from the client value, the current account user's id
 * and LogLevel.None, then initializes Clarity with the initializer's context. invoke makes a fresh
 * instance through create and runs its body at once. The body never suspends and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ir.tapsell.plus

import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.models.LogLevel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.CoroutineScope

import galnenor.domain.util.galnenorAccount

internal class ClarityInitAction(
    completion: Continuation<Any?>?,
    @JvmField val state: AppLibraryInitializer,
    @JvmField val client: String
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val clarityConfig = ClarityConfig(
            client,
            galnenorAccount.currentUser?.id?.toString(),
            LogLevel.None
        )
        Clarity.initialize(state.context, clarityConfig)
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val creat = create(p1 as CoroutineScope, p2 as Continuation<*>)
        return (creat as ClarityInitAction).invokeSuspend(Result.success(Unit))
    }
    override fun create(p1: Any?, p2: Continuation<*>): Continuation<Unit> {
        return ClarityInitAction(p2 as Continuation<Any?>, state, client)
    }
}
