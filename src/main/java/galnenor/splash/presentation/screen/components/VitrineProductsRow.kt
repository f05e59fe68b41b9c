/*
 * Renders one vitrine section: a header followed by a horizontally scrolling row of product cards.
 * Each card shows a square remote image with a black type badge over its top-left corner and a
 * single-line name below it. Header taps go to onHeaderClick, and image taps pass the tapped
 * product to onItemClick. horizontalPadding is passed to the header and also used as the row's
 * content padding, so the outer edges of the section share one inset. The composable keeps no
 * state of its own beyond the remembered row scroll state.
 */
package galnenor.splash.presentation.screen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

import galnenor.base.R
import galnenor.base.ui.coil.RemoteImage
import galnenor.base.ui.coil.RemoteImageDecodeSize
import galnenor.base.ui.theme.dimens
import galnenor.splash.presentation.model.SplashItemTypeUiModel
import galnenor.splash.presentation.model.SplashListItemTypeUiModel

@Composable
fun VitrineProductsRow(
    listItem: SplashListItemTypeUiModel.VitrineProducts,
    horizontalPadding: Dp,
    onHeaderClick: () -> Unit,
    onItemClick: (SplashListItemTypeUiModel.VitrineProducts.SplashProduct) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header gets the section title, the same inset as the row, and the Vitrine item type;
        // all of its behaviour beyond that is left to SplashItemHeader.
        SplashItemHeader(
            listItem.title,
            horizontalPadding,
            SplashItemTypeUiModel.Vitrine,
            onHeaderClick
        )
        Spacer(Modifier.size(MaterialTheme.dimens.padding.normal))
        // The painter is resolved once per composition of the section and reused by every card,
        // both while an image loads and when it fails.
        val placeholder: Painter = painterResource(R.drawable.im_placeholder_square)
        // Scroll state comes from rememberSplashNestedRowState rather than being created inline,
        // so how long the position survives is decided by that helper.
        val state = rememberSplashNestedRowState()
        // Content padding insets the first and last cards while letting items scroll through the
        // padding; the test tag lets UI tests locate this row.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("splash:vitrine"),
            state = state,
            contentPadding = PaddingValues(horizontal = horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.dimens.padding.large)
        ) {
            // Keys tie each card's composition to product.id, so ids must be unique within
            // products or LazyRow throws; the single content type lets all cards share one reuse
            // pool.
            items(
                listItem.products,
                key = { product ->
                    product.id
                },
                contentType = {
                    VitrineItemContentType
                }
            ) { product ->
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Box(contentAlignment = Alignment.TopStart) {
                        // The image is clipped before clickable, so the touch and ripple area
                        // follows the rounded shape, and only the image reacts to taps, not the
                        // name text.
                        RemoteImage(
                            imageUrl = product.photo,
                            modifier = Modifier
                                .width(MaterialTheme.dimens.size.splashProduct)
                                .aspectRatio(1f)
                                .clip(MaterialTheme.shapes.large)
                                .clickable(onClick = {
                                    onItemClick(product)
                                }),
                            contentDescription = null,
                            size = RemoteImageDecodeSize.Square(
                                MaterialTheme.dimens.size.splashProduct
                            ),
                            placeholder = placeholder,
                            error = placeholder,
                        )
                        // Modifier order matters: the outer padding offsets the badge from the
                        // image corner, clip then background give a rounded black chip, and the
                        // inner horizontal padding spaces the text inside that chip.
                        Text(
                            modifier = Modifier
                                .align(Alignment.TopStart)
                                .padding(MaterialTheme.dimens.padding.normal)
                                .clip(MaterialTheme.shapes.medium)
                                .background(Color.Black)
                                .padding(horizontal = MaterialTheme.dimens.padding.small)
                                .widthIn(max = MaterialTheme.dimens.size.splashProduct),
                            text = stringResource(
                                when (product.type) {
                                    // Types 1 to 4 map to fonts, backgrounds, stickers and
                                    // hand-drawn labels; any other value, for example 0 or 7,
                                    // falls through to the project label.
                                    1 -> galnenor.splash.R.string.product_fonts_label
                                    2 -> galnenor.splash.R.string.product_backgrounds_label
                                    3 -> galnenor.splash.R.string.product_stickers_label
                                    4 -> galnenor.splash.R.string.product_hand_drawn_label
                                    else -> galnenor.splash.R.string.product_project_label
                                }
                            ),
                            style = MaterialTheme.typography.labelSmall,
                            color = Color.White,
                            fontSize = 8.sp
                        )
                    }
                    Spacer(Modifier.size(MaterialTheme.dimens.padding.normal))
                    // The name is capped at the card width and limited to one line, so a long name
                    // is cut off instead of widening the card or wrapping.
                    Text(
                        modifier = Modifier.widthIn(max = MaterialTheme.dimens.size.splashProduct),
                        text = product.name,
                        style = MaterialTheme.typography.labelMedium,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}

// Content type shared by every item of the row.
private object VitrineItemContentType
