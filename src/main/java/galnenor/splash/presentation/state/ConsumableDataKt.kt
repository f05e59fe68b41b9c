/*
 * Queries over ConsumableData: only Consumed counts as consumed, and generation is due unless
 * consumed or in progress.
 */
@file:JvmName("ConsumableDataKt")

package galnenor.splash.presentation.state

fun <T> ConsumableData<T>.isConsumed(): Boolean = this is Consumed

fun <T> ConsumableData<T>.shouldGenerate(): Boolean = this !is Consumed && this !is GeneratingData

fun <T> ConsumableData<T>.shouldNotGenerate(): Boolean = !shouldGenerate()
