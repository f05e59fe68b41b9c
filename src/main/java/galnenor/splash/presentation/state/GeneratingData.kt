/*
 * In-progress state with no data; shouldGenerate returns false for it.
 */
package galnenor.splash.presentation.state

object GeneratingData : ConsumableData<Nothing?>() {

    override val data: Nothing?
        get() = null
}
