/*
 * Holds produced data not yet consumed; shouldGenerate still returns true.
 */
package galnenor.splash.presentation.state

data class GeneratedData<out T>(
    override val data: T
) : ConsumableData<T>()
