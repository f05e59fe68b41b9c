package galnenor.base.ui.shimmer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * A shimmering [Box] that wraps [content].
 *
 * The shimmer mask is applied to the box's modifier; the content is laid out inside it.
 *
 * @param modifier Standard layout modifier (size, padding, fillMaxWidth, …).
 * @param shape Mask shape for the shimmer overlay.
 * @param content Optional content drawn inside the shimmering box.
 */
@Composable
public fun ShimmerBox(
  modifier: Modifier = Modifier,
  shape: Shape = RectangleShape,
  content: @Composable () -> Unit = {}
) {
  // The mask is chained after the caller's modifier, so size and padding set by the caller apply
  // before the shimmer does.
  Box(modifier = modifier.shimmerMask(shape = shape)) {
    content()
  }
}

/**
 * A "ghost" shape with no child content, usable as a placeholder where a slot will go.
 *
 * @param modifier Width (use [androidx.compose.foundation.layout.fillMaxWidth] or [androidx.compose.foundation.layout.width]) and height (`height(40.dp)` etc.).
 * @param shape Mask shape for the shimmer overlay.
 */
@Composable
public fun ShimmerPlaceholder(modifier: Modifier = Modifier, shape: Shape = RectangleShape) {
  // A Spacer draws nothing and measures only to its minimum constraints, so this stays blank
  // unless the caller sizes it.
  Spacer(modifier = modifier.shimmerMask(shape = shape))
}
