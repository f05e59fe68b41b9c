package galnenor.base.ui.shimmer

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import galnenor.base.ui.theme.shimmerBackground
import galnenor.base.ui.theme.shimmerHighlight

/**
 * A drop-in [Box] replacement that applies the [shimmer] modifier to the whole region it wraps.
 *
 * @param modifier Layout modifier.
 * @param enabled Whether the shimmer is enabled.
 * @param backgroundColor Shimmer base color. Defaults to the theme's shimmer background.
 * @param highlightColor Shimmer sweep color. Defaults to the theme's shimmer highlight.
 * @param intensity Shimmer intensity. Defaults to 0.4f.
 * @param durationMillis Time per sweep, ms. Defaults to 1400 ms.
 * @param content Composable drawn inside the host.
 */
@Composable
public fun ShimmerHost(
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  backgroundColor: Color = MaterialTheme.shimmerBackground,
  highlightColor: Color = MaterialTheme.shimmerHighlight,
  intensity: Float = 0.4f,
  durationMillis: Int = 1400,
  content: @Composable () -> Unit,
) {
  // The shimmer is chained after the caller's modifier, so it covers the area left once the
  // caller's size and padding apply. With min constraints passed down, a host fixed at 200 x 48 dp
  // measures its content at that size, keeping shimmer and content aligned.
  Box(
    modifier = modifier.shimmer(
      enabled = enabled,
      baseColor = backgroundColor,
      highlightColor = highlightColor,
      durationMillis = durationMillis
    ),
    // Pass the host's minimum constraints on to the content.
    propagateMinConstraints = true,
    content = { content() }
  )
}
