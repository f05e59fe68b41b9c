/*
 * State for a failed attempt; it carries no data, and shouldGenerate returns true.
 */
package galnenor.splash.presentation.state

object FailedDataGeneration : ConsumableData<Nothing?>() {

    override val data: Nothing?
        get() = null
}
