/*
 * Renders a header above a horizontally scrolling row of art cards, each a remote thumbnail with
 * its name underneath. ArtsRow loads one placeholder painter and hands it to populateArtsItems,
 * which uses it as both the loading and the error image for every card. Each item is keyed by its
 * id and thumbnail, and all items share one content type so that lazy item slots can be reused.
 * Header clicks and image clicks are passed straight to the caller's callbacks.
 */
package galnenor.splash.presentation.screen.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
import galnenor.splash.presentation.model.SplashListItemTypeUiModel.Arts
import galnenor.splash.presentation.model.SplashListItemTypeUiModel.Arts.SplashArts

@Composable
fun ArtsRow(
    horizontalPadding: Dp,
    arts: Arts,
    onHeaderClick: () -> Unit,
    onItemClick: (SplashArts) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // The header gets the same horizontalPadding that the row below uses as its content
        // padding.
        SplashItemHeader(
            null,
            horizontalPadding,
            SplashItemTypeUiModel.Talar,
            onHeaderClick,
        )

        val gap = MaterialTheme.dimens.padding.normal
        Spacer(Modifier.size(gap))
        // populateArtsItems runs in LazyListScope, which is not a composable context, so the
        // painter is resolved here once and shared by every card.
        val sharedPainter: Painter = painterResource(R.drawable.im_placeholder_square)
        val rowState = rememberSplashNestedRowState()
        // Horizontal contentPadding insets the first and last cards while still letting scrolled
        // items draw to the row's edges.
        LazyRow(
            modifier = Modifier.fillMaxWidth(), state = rowState,
            contentPadding = PaddingValues(horizontal = horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.dimens.padding.large),
            content = {
                populateArtsItems(arts, onItemClick, sharedPainter)
            }
        )
    }
}

private fun LazyListScope.populateArtsItems(
    arts: Arts,
    onItemClick: (SplashArts) -> Unit,
    placeholderPainter: Painter
) {
    // Keys must be unique within arts.tops, because lazy lists reject duplicate keys. A changed
    // thumbnail yields a new key, so that card is composed as a new item.
    items(arts.tops, key = { artsItemKey(it) }, contentType = { artsItemContentType(it) }) { top ->
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            val splashArt = MaterialTheme.dimens.size.splashArt
            // Clip comes before clickable so the click ripple follows the rounded shape. Exact
            // decoding at the card's own size keeps the bitmap no larger than what is drawn.
            RemoteImage(
                imageUrl = top.thumbnail,
                modifier = Modifier
                    .width(splashArt.width)
                    .height(splashArt.height)
                    .clip(MaterialTheme.shapes.large)
                    .clickable { onItemClick(top) },
                contentDescription = null,
                scale = ContentScale.Crop,
                size = RemoteImageDecodeSize.Exact(splashArt),
                placeholder = placeholderPainter,
                error = placeholderPainter,
            )
            val gap = MaterialTheme.dimens.padding.normal
            Spacer(Modifier.size(gap))
            // The fixed width equals the image width, so a long name is cut to one line instead of
            // widening the card.
            Text(
                text = top.name,
                modifier = Modifier.width(MaterialTheme.dimens.size.splashArt.width),
                style = MaterialTheme.typography.labelMedium,
                maxLines = 1
            )
        }
    }
}

private fun artsItemKey(art: SplashArts): Any {
    // For example, id 7 and thumbnail "a.jpg" give the key "7-a.jpg".
    return "${art.id}-${art.thumbnail}"
}

private fun artsItemContentType(art: SplashArts): Any {
    return ArtsItemContentType
}

// Content type shared by every item of the row.
private object ArtsItemContentType
