/*
 * Contract for layers that expose a mutable integer index, indexId.
 */
package galnenor.design.ui.layers

interface IndexableLayer {
    var indexId: Int
}
