/*
 * Contract for layers that can turn themselves into a SerializedLayer, given an index.
 */
package galnenor.design.ui.layers

interface SerializableLayer {
    fun serialize(index: Int): SerializedLayer
}
