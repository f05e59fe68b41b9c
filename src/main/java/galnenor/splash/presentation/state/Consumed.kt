/*
 * Final state, holding data already used; isConsumed is true only here.
 */
package galnenor.splash.presentation.state

data class Consumed<out T>(
    override val data: T
) : ConsumableData<T>()
