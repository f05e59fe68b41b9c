/*
 * Starting state with no data; shouldGenerate returns true for it.
 */
package galnenor.splash.presentation.state

object ReadyToGenerate : ConsumableData<Nothing?>() {

    override val data: Nothing?
        get() = null
}
