/*
 * Renders the Instagram section of the splash list: a header that calls onHeaderClick, a spacer,
 * then a horizontally scrolling row of square post images. InstagramArtsRow builds this layout and
 * hands the post list to populateInstagramItems, which adds one clickable image per post and
 * passes that post to onItemClick. One placeholder painter is resolved in the composable and
 * shared by every item for both the loading and the error state.
 */
package galnenor.splash.presentation.screen.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import galnenor.base.R
import galnenor.base.ui.coil.RemoteImage
import galnenor.base.ui.coil.RemoteImageDecodeSize
import galnenor.base.ui.theme.dimens
import galnenor.splash.presentation.model.SplashItemTypeUiModel
import galnenor.splash.presentation.model.SplashListItemTypeUiModel

@Composable
fun InstagramArtsRow(
    padding: Dp,
    instagram: SplashListItemTypeUiModel.Instagram,
    onHeaderClick: () -> Unit,
    onItemClick: (SplashListItemTypeUiModel.Instagram.InstagramPost) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        SplashItemHeader(null, padding, SplashItemTypeUiModel.Instagram, onHeaderClick)
        Spacer(Modifier.size(MaterialTheme.dimens.padding.normal))
        val placeholder = painterResource(R.drawable.im_placeholder_square)
        val state = rememberSplashNestedRowState()
        // The horizontal content padding equals the header's padding, so the first image lines up
        // with the header while items can still scroll out to the row's edges.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            contentPadding = PaddingValues(horizontal = padding),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.dimens.padding.large),
        ) {
            populateInstagramItems(instagram, onItemClick, placeholder)
        }
    }
}

private fun LazyListScope.populateInstagramItems(
    instagram: SplashListItemTypeUiModel.Instagram,
    onItemClick: (SplashListItemTypeUiModel.Instagram.InstagramPost) -> Unit,
    placeholder: Painter,
) {
    // Keys come from each post's media URL, so posts must have distinct media values, because
    // LazyRow does not accept duplicate keys. The single content type lets the composition of any
    // item be reused for another.
    items(
        instagram.posts,
        key = { it.media },
        contentType = { InstagramItemContentType },
    ) { post ->
        val size = MaterialTheme.dimens.size.splashArt.width
        // The same dimension sets both the drawn size and the square decode size, and Crop fills
        // that square without distorting the image.
        RemoteImage(
            imageUrl = post.media,
            modifier = Modifier
                .size(size)
                .clip(MaterialTheme.shapes.large)
                .clickable { onItemClick(post) },
            null,
            size = RemoteImageDecodeSize.Square(size),
            scale = ContentScale.Crop,
            placeholder = placeholder,
            error = placeholder,
        )
    }
}

// Content type shared by every item of the row.
private object InstagramItemContentType
