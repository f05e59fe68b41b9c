package galnenor.splash.presentation.screen.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

/**
 * Returns a [LazyListState] configured with a [LazyLayoutCacheWindow] that
 * keeps 240 dp ahead of and 120 dp behind the viewport composed.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun rememberSplashListState(): LazyListState {
    // remember keeps one window instance across recompositions.
    val cacheWindow =
        remember {
            LazyLayoutCacheWindow(
                ahead = 240.dp,
                behind = 120.dp,
            )
        }
    // The list starts at the top. Because this state is saveable, a restored scroll position takes
    // precedence over these initial values.
    return rememberLazyListState(
        initialFirstVisibleItemIndex = 0,
        initialFirstVisibleItemScrollOffset = 0,
        cacheWindow = cacheWindow,
    )
}

/**
 * Returns a [LazyListState] configured with a [LazyLayoutCacheWindow] that
 * keeps 160 dp ahead of and 80 dp behind the viewport composed.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun rememberSplashNestedRowState(): LazyListState {
    // Nested rows use a smaller window than the outer list, half its ahead and behind distances.
    val cacheWindow =
        remember {
            LazyLayoutCacheWindow(
                ahead = 160.dp,
                behind = 80.dp,
            )
        }
    return rememberLazyListState(
        initialFirstVisibleItemIndex = 0,
        initialFirstVisibleItemScrollOffset = 0,
        cacheWindow = cacheWindow,
    )
}
