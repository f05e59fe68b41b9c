package galnenor.base.ui.coil

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

/**
 * The size a remote image is decoded at: the layout constraints, an exact size, or a square side.
 */
sealed interface RemoteImageDecodeSize {
    data object Constraints : RemoteImageDecodeSize
    data class Exact(val size: DpSize) : RemoteImageDecodeSize
    data class Square(val size: Dp) : RemoteImageDecodeSize
}
