/*
 * Gathers a layer container and its grid view into a triple of serialized layers, canvas size and
 * grid settings, ready for export.
 */
package galnenor.design.ui.screens.other.export

import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import galnenor.design.ui.layers.SerializableLayer
import galnenor.design.ui.layers.SerializableProject
import galnenor.design.ui.layers.SerializedLayer
import galnenor.tools.ruler.ui.GalnenorGridView

fun ViewGroup.toSerializedProject(
    gridView: GalnenorGridView
): Triple<List<SerializedLayer>, SerializableProject.SerializedSize, SerializableProject.SerializedGridOptions> {
    // Only children that implement SerializableLayer are kept, and the index passed to serialize
    // counts among those alone, so a non-layer child between layers leaves no gap.
    val serializedLayers =
        children.filterIsInstance<SerializableLayer>().mapIndexed { index, layer -> layer.serialize(index) }.toList()
    // Horizontal lines, vertical lines, visibility, line color, magnet
    val gridOptions = SerializableProject.SerializedGridOptions(
        gridView.grids.horizontal,
        gridView.grids.vertical,
        gridView.isVisible,
        gridView.gridLinesColor,
        gridView.magnetEnabled
    )
    // Width, height, screen density
    val serializedSize = SerializableProject.SerializedSize(
        width,
        height,
        resources.displayMetrics.density
    )
    // The triple holds layers, then size, then grid options.
    return Triple(serializedLayers, serializedSize, gridOptions)
}
