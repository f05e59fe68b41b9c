/*
 * Builds a placeholder layout of an avatar, two text lines, a row of tiles and a wide card, and
 * shows it in two Compose previews that differ only in locale. The outer column applies shimmer()
 * once, while each placeholder Box calls shimmerMask with the shape it should take, so every mask
 * sits under that single host modifier.
 */
package galnenor.base.ui.shimmer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import galnenor.base.ui.theme.GalnenorPreviewTheme

@Composable
private fun ShimmerDemoContent(modifier: Modifier = Modifier) {
    // Padding comes before shimmer() in the chain, so the shimmer modifier receives the 16dp-inset
    // area rather than the full width.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(16.dp)
                .shimmer(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Box(Modifier.size(72.dp).shimmerMask(CircleShape))
            // weight(1f) gives the text lines whatever width is left after the 72dp avatar and the
            // 8dp gap.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Box(Modifier.fillMaxWidth().height(14.dp).shimmerMask(CircleShape))
                Box(
                    Modifier
                        .fillMaxWidth(0.55f)
                        .height(14.dp)
                        .shimmerMask(CircleShape),
                )
            }
        }
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Three fixed 104dp tiles plus two 8dp gaps need 328dp of width.
            repeat(3) {
                Box(
                    Modifier
                        .size(width = 104.dp, height = 72.dp)
                        .shimmerMask(MaterialTheme.shapes.large),
                )
            }
        }
        Box(
            Modifier
                .fillMaxWidth()
                .height(120.dp)
                .shimmerMask(RoundedCornerShape(16.dp)),
        )
    }
}

@Preview(
    name = "Shimmer · LTR (default layouts)",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
)
@Composable
private fun ShimmerHostLtrPreview() {
    GalnenorPreviewTheme {
        ShimmerDemoContent()
    }
}

/**
 * Locale fa is a right-to-left language; the theme and content match the LTR preview, so only the
 * locale differs.
 */
@Preview(
    name = "Shimmer · RTL (forced)",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    locale = "fa",
)
@Composable
private fun ShimmerHostRtlPreview() {
    GalnenorPreviewTheme {
        ShimmerDemoContent()
    }
}
