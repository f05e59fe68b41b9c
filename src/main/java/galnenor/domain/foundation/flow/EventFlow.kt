/*
 * Factory that returns the internal implementation typed only as the MutableEventFlow interface.
 */
package galnenor.domain.foundation.flow

fun <T> MutableEventFlow(): MutableEventFlow<T> {
    return MutableEventFlowImp<T>()
}
