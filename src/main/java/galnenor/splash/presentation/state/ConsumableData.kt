/*
 * Sealed states of a one-shot value; each state exposes its data.
 */
package galnenor.splash.presentation.state

sealed class ConsumableData<out T> {

    abstract val data: T
}
