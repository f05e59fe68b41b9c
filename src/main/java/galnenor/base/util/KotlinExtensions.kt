/*
 * Groups small helpers: SDK gates that pick between lambdas by comparing Build.VERSION.SDK_INT to
 * a level, suspend timing wrappers, iteration with a last-element flag, and list, float and
 * percentage conveniences. Contracts mark the lambdas as called in place, so the compiler can
 * reason about variables used inside them.
 */
@file:OptIn(ExperimentalContracts::class)

package galnenor.base.util

import android.os.Build
import android.util.Log
import androidx.activity.addCallback
import androidx.annotation.ChecksSdkIntAtLeast
import androidx.appcompat.app.AppCompatActivity
import kotlinx.collections.immutable.ImmutableCollection
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
 * Lets an SDK level be compared directly to an AndroidVersions entry through its versionNumber.
 */
inline infix operator fun Int.compareTo(sdkVersion: AndroidVersions) =
    this compareTo sdkVersion.versionNumber

/**
 * isLast is true only for the element at index size - 1, and an empty collection never calls
 * action.
 */
inline fun <T> Collection<T>.forEachIsLast(action: (isLast: Boolean, T) -> Unit) =
    forEachIndexed { index, value ->
        action(index == this.size - 1, value)
    }

inline fun <R> getCatching(action: () -> R?): R? = runCatching { action() }.getOrNull()

suspend inline fun <T, R> T.letMeasured(
    name: String = "",
    crossinline block: suspend (T) -> R
): R = measureGalnenorMillis({ Log.d("SXO", "letMeasured $name took: $it Mills") }, { block(this) })

/**
 * time runs only after action returns normally, so an exception propagates without any duration
 * being reported.
 */
suspend fun <T> measureGalnenorMillis(time: (timeMills: Long) -> Unit, action: suspend () -> T): T {
    contract {
        callsInPlace(time, InvocationKind.AT_MOST_ONCE)
        callsInPlace(action, InvocationKind.EXACTLY_ONCE)
    }
    val start = System.currentTimeMillis()
    return action().also {
        time(System.currentTimeMillis() - start)
    }
}

inline fun <T, R> T.mapTo(transform: (T) -> R?): R? = transform(this)

/**
 * With two or more elements this returns a subList view backed by the receiver, so [a, b, c] gives
 * [a, b].
 */
fun <T> List<T>.minusLast() = when (this.size) {
    0 -> this
    1 -> emptyList()
    else -> subList(0, this.size - 1)
}

/**
 * Falls back to value only when the receiver is NaN: NaN or 0f gives 0f, while 2f or 0f gives 2f.
 */
infix fun Float.or(value: Float) = if (isNaN()) value else this

/**
 * The receiver is the total, so 200L.percentageOf(50) is 25. The ratio is clamped, so progress
 * beyond the total, or a zero total with positive progress, gives 100.
 */
fun Long.percentageOf(progress: Long) = ((progress / this.toFloat()).coerceIn(0f, 1f) * 100f).toInt()

fun AppCompatActivity.registerOnBackPressed(shouldBackPress: () -> Boolean) {
    // The activity is passed as lifecycle owner. The activity finishes only when shouldBackPress
    // returns true; otherwise the back press is consumed.
    onBackPressedDispatcher.addCallback(this) {
        if (shouldBackPress()) finish()
    }
}

/**
 * Tells lint that the first argument is the checked level, so API calls inside action are not
 * flagged.
 */
@ChecksSdkIntAtLeast(parameter = 0)
inline fun <T> withMinSdk(sdkVersion: AndroidVersions, action: () -> T, onOlderPhones: () -> T): T {
    contract {
        callsInPlace(action, InvocationKind.AT_MOST_ONCE)
        callsInPlace(onOlderPhones, InvocationKind.AT_MOST_ONCE)
    }
    return if (Build.VERSION.SDK_INT >= sdkVersion.versionNumber)
        action.invoke()
    else
        onOlderPhones.invoke()
}

@ChecksSdkIntAtLeast(parameter = 0)
inline fun <T> withMinSdkOptional(sdkVersion: AndroidVersions, action: () -> T): T? {
    contract {
        callsInPlace(action, InvocationKind.AT_MOST_ONCE)
    }
    return if (Build.VERSION.SDK_INT >= sdkVersion.versionNumber)
        action.invoke()
    else
        null
}

@ChecksSdkIntAtLeast(parameter = 0)
inline fun <T> withMinSdkOptional(sdkVersion: Int, action: () -> T, onOlderPhones: () -> T? = { null }): T? {
    contract {
        callsInPlace(action, InvocationKind.AT_MOST_ONCE)
        callsInPlace(onOlderPhones, InvocationKind.AT_MOST_ONCE)
    }
    return if (Build.VERSION.SDK_INT >= sdkVersion)
        action.invoke()
    else
        onOlderPhones.invoke()
}

/**
 * Unlike the other overloads, this one returns Unit and discards the result of action.
 */
@ChecksSdkIntAtLeast(parameter = 0)
inline fun <T> withMinSdkOptional(sdkVersion: Int, action: () -> T) {
    contract {
        callsInPlace(action, InvocationKind.AT_MOST_ONCE)
    }
    if (Build.VERSION.SDK_INT >= sdkVersion) {
        action.invoke()
    }
}

@ChecksSdkIntAtLeast(parameter = 0)
inline fun <T> withMinSdk(sdkVersion: Int, action: () -> T, onOlderPhones: () -> T): T {
    contract {
        callsInPlace(action, InvocationKind.AT_MOST_ONCE)
        callsInPlace(onOlderPhones, InvocationKind.AT_MOST_ONCE)
    }
    return if (Build.VERSION.SDK_INT >= sdkVersion)
        action.invoke()
    else
        onOlderPhones.invoke()
}

inline fun <T> ImmutableCollection<T>.forEachIsLast(action: (isLast: Boolean, T) -> Unit) =
    forEachIndexed { index, value -> action(index == this.size - 1, value) }
