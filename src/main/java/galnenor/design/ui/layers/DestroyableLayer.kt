/*
 * Declares a single call that tears a layer down when it is no longer needed.
 */
package galnenor.design.ui.layers

interface DestroyableLayer {
    fun destroyLayer()
}
