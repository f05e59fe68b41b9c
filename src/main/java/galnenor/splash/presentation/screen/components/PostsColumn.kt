/*
 * Adds a section of posts to a lazy list: a header item, then rows holding one post each on phone
 * windows and two otherwise, then an optional bottom spacer. postsSection decides how many posts
 * go in each row and slices the list into rows. PostRow draws each post as a clickable card. Every
 * item key starts with sectionKey, so two sections in the same list need different keys.
 */
package galnenor.splash.presentation.screen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import galnenor.base.R
import galnenor.base.ui.coil.RemoteImage
import galnenor.base.ui.coil.RemoteImageDecodeSize
import galnenor.base.ui.theme.dimens
import galnenor.base.ui.window.UiWindow
import galnenor.splash.presentation.model.SplashItemTypeUiModel
import galnenor.splash.presentation.model.SplashListItemTypeUiModel

/**
 * Draws one post as a card with a 64dp thumbnail, a title and a description cut to one line each,
 * and a caret at the end. Clicking the card passes the whole model to onItemClick. The same
 * painter is shown while the image loads and when it fails.
 */
@Composable
private fun PostRow(
    model: SplashListItemTypeUiModel.SplashPostUiModel,
    painter: Painter,
    onItemClick: (Any) -> Unit,
    modifier: Modifier = Modifier
) {
    // Clipping comes before clickable and background, so the ripple and the fill both keep the
    // large shape. Padding comes last, so it insets only the content.
    Row(
        modifier = modifier
            .clip(MaterialTheme.shapes.large)
            .clickable { onItemClick(model) }
            .background(MaterialTheme.colorScheme.surfaceContainer)
            .padding(MaterialTheme.dimens.padding.medium),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The decode size matches the 64dp display size, so the image is not decoded larger than
        // it is drawn.
        RemoteImage(
            imageUrl = model.thumbnail,
            modifier = Modifier
                .size(64.dp)
                .clip(MaterialTheme.shapes.large),
            contentDescription = null,
            size = RemoteImageDecodeSize.Square(64.dp),
            placeholder = painter,
            error = painter,
        )

        Spacer(Modifier.size(MaterialTheme.dimens.padding.large))

        // The weight gives the text column all the leftover width, which keeps the caret against
        // the end edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = model.title,
                style = MaterialTheme.typography.bodyMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Spacer(Modifier.size(MaterialTheme.dimens.padding.normal))

            Text(
                text = model.description,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        Icon(
            painter = painterResource(R.drawable.ic_caret_arrow_end),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier.size(12.dp)
        )
    }
}

/**
 * Call it inside a LazyColumn's content. Row keys use post ids, so ids must be unique within a
 * section.
 */
fun LazyListScope.postsSection(
    sectionKey: String,
    headerType: SplashItemTypeUiModel,
    posts: ImmutableList<SplashListItemTypeUiModel.SplashPostUiModel>,
    uiWindow: UiWindow,
    contentPadding: Dp,
    onHeaderClick: () -> Unit,
    onItemClick: (Any) -> Unit,
    showBottomSpacer: Boolean,
) {
    item(
        key = "$sectionKey-header",
        contentType = "splash-header"
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SplashItemHeader(null, contentPadding, headerType, onHeaderClick)
            Spacer(Modifier.size(MaterialTheme.dimens.padding.normal))
        }
    }

    val columns = if (uiWindow == UiWindow.Phone) 1 else 2
    // This is ceiling division. For example, 5 posts in 2 columns gives (5 + 1) / 2 = 3 rows.
    val rows = if (posts.isEmpty()) 0 else (posts.size + columns - 1) / columns

    // Each row is keyed by the id of its first post, so a row keeps its identity while that post
    // stays first in it.
    items(
        count = rows,
        key = { rowIndex -> "$sectionKey-row-${posts[rowIndex * columns].id}" },
        contentType = { "post-row" }
    ) { rowIndex ->
        val placeholderPainter = painterResource(R.drawable.im_placeholder_square)
        val startIndex = rowIndex * columns
        // This clamps the last row. With 5 posts in 2 columns, row 2 starts at 4 and ends at
        // min(6, 5) = 5, so it holds one post.
        val endIndex = minOf(startIndex + columns, posts.size)

        Row(
            modifier = Modifier.padding(
                horizontal = contentPadding,
                vertical = 0.dp
            ),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.dimens.padding.large),
            verticalAlignment = Alignment.Top,
        ) {
            for (index in startIndex until endIndex) {
                PostRow(
                    model = posts[index],
                    painter = placeholderPainter,
                    onItemClick = onItemClick,
                    modifier = Modifier.weight(1f)
                )
            }

            // Fill the empty slot when the last row is not full
            if (endIndex - startIndex < columns) {
                // A weighted spacer holds the empty slot, so a lone last card stays the same width
                // as the cards above it.
                Spacer(Modifier.weight(1f))
            }
        }

        // The gap goes only between rows, never after the last one.
        if (rowIndex != rows - 1) {
            Spacer(Modifier.size(MaterialTheme.dimens.padding.large))
        }
    }

    if (showBottomSpacer) {
        item(
            key = "$sectionKey-spacer",
            contentType = "spacer-1-5"
        ) {
            // This gives a 24dp gap below the section.
            Spacer(Modifier.height(16.dp * 1.5f))
        }
    }
}
