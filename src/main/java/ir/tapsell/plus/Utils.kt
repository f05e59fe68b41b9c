/*
 * Gathers static helpers for ViewModel creation, animation timing, transition matching, hashing,
 * parcel reading and string building. None of them keeps state, though appendAndGet and
 * appendStrings change the StringBuilder they receive.
 */
package ir.tapsell.plus

import android.os.Parcel
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.gms.dynamic.IObjectWrapper
import kotlin.reflect.KClass

object Utils {
    /**
     * The extras argument is not forwarded; only the one-argument create is called.
     */
    @JvmStatic
    fun createViewModel(factory: ViewModelProvider.Factory, modelClass: Class<ViewModel>, extras: CreationExtras): ViewModel = factory.create(modelClass)

    @JvmStatic
    fun createViewModelFromKClass(factory: ViewModelProvider.Factory, kClass: KClass<ViewModel>, extras: CreationExtras): ViewModel = factory.create(kClass.java, extras)

    /**
     * Converts milliseconds to nanoseconds: a 300 ms duration with a 100 ms delay gives
     * 400,000,000.
     */
    @JvmStatic
    fun totalDurationNanos(animation: VectorizedDurationBasedAnimationSpec<*>): Long = (animation.durationMillis + animation.delayMillis) * 1_000_000L

    @JvmStatic
    fun matchesSegment(segment: Transition.Segment<*>, initialState: Any?, targetState: Any?): Boolean = (initialState == segment.initialState && targetState == segment.targetState)

    /**
     * Int arithmetic wraps on overflow. For key "a" (hash 97), seed 1 and prime 31, the result is
     * 3038.
     */
    @JvmStatic
    fun hashCombine(seed: Int, prime: Int, key: String): Int = (key.hashCode() + seed) * prime

    /**
     * Recycles the parcel after reading the binder, so the caller must not use the parcel
     * afterwards.
     */
    @JvmStatic
    fun readObjectWrapper(parcel: Parcel) = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()).also { parcel.recycle() }

    /**
     * length only sets the builder's starting capacity; a null prefix is appended as the text
     * null.
     */
    @JvmStatic
    fun buildString(length: Int, index: Int, prefix: String?): String = StringBuilder(length).append(prefix).append(index).toString()

    /**
     * The order is prefix, end, suffix, start; for "x", 2, "-", 1 the result is x2-1.
     */
    @JvmStatic
    fun concatWithParts(end: Int, start: Int, prefix: String, suffix: String?): String = prefix.plus(end).plus(suffix).plus(start)

    @JvmStatic
    fun concatThree(length: Int, prefix: String?, middle: String?, suffix: String?): String = StringBuilder(length).append(prefix).append(middle).append(suffix).toString()

    /**
     * A null on either side becomes the text null in the result.
     */
    @JvmStatic
    fun concatTwo(prefix: String?, suffix: String?): String = prefix.plus(suffix)

    /**
     * Joins in the order prefix, suffix, middle.
     */
    @JvmStatic
    fun concatThreeStrings(prefix: String?, suffix: String?, middle: String?): String = prefix.plus(suffix).plus(middle)

    @JvmStatic
    fun concatFive(first: String, second: String?, third: String?, fourth: String?, fifth: String?): String = first.plus(second).plus(third).plus(fourth).plus(fifth)

    /**
     * Appends to the given builder itself and returns its whole contents, not just the added text.
     */
    @JvmStatic
    fun appendAndGet(sb: StringBuilder, text: String?, index: Int): String = sb.append(text).append(index).toString()

    @JvmStatic
    fun appendStrings(sb: StringBuilder, first: String?, second: String?): String = sb.append(first).append(second).toString()

    @JvmStatic
    fun newBuilder(count: Int, value: String, add: String?): StringBuilder = StringBuilder(value).append(count).append(add)

    // The non-null parameter types make the compiler check each argument for null.
    @JvmStatic
    fun requireNonNullArgs(first: String, second: String, third: String) {}

    @JvmStatic
    fun concatStrings(prefix: String, suffix: String?): String = prefix.plus(suffix)

}
