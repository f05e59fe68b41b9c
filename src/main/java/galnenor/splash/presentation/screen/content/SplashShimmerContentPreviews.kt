/*
 * Previews the splash shimmer placeholder inside a lazy column. BoxWithConstraints measures the
 * available space and publishes its maxWidth through LocalMaxWidth. A LazyColumn is then built
 * inside it, and its single item draws SplashShimmerContent with 16.dp and the default shimmer
 * list.
 */
package galnenor.splash.presentation.screen.content

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList
import galnenor.base.ui.theme.LocalMaxWidth
import galnenor.splash.presentation.model.SplashShimmerUiModel

@Composable
private fun SplashShimmerLazyColumn() {
    LazyColumn {
        addSplashShimmerItem()
    }
}

@Composable
private fun BoxWithConstraintsScope.SplashShimmerBoxContent() {
    // LocalMaxWidth is provided above the column, so any composable inside it that reads the local
    // sees this box's measured width.
    CompositionLocalProvider(LocalMaxWidth provides this.maxWidth) {
        SplashShimmerLazyColumn()
    }
}

@Preview
@Composable
internal fun SplashShimmerBoxPreview() {
    BoxWithConstraints {
        SplashShimmerBoxContent()
    }
}

@Composable
private fun LazyItemScope.SplashShimmerItemContent() {
    SplashShimmerContent(
        16.dp,
        SplashShimmerUiModel.default.shimmers.toImmutableList(),
    )
}

/**
 * Adds exactly one lazy item, so the whole shimmer block is composed as one unit and not as one
 * item per shimmer entry.
 */
private fun LazyListScope.addSplashShimmerItem() {
    item {
        SplashShimmerItemContent()
    }
}
