/*
 * Previews the logo screen and lays out its scaffold body. The logo sits centred in a box that
 * fills the screen inside the scaffold's padding, and a label with the app name and version sits
 * at the bottom edge.
 */
package galnenor.splash.presentation.screen.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import galnenor.base.ui.theme.LocalAppVersion
import galnenor.base.ui.theme.dimens
import galnenor.base.ui.util.localeString
import galnenor.splash.R

@Preview
@Composable
private fun LogoScreenContentPreview() {
    LogoScreenContent()
}

@Composable
internal fun LogoScreenScaffoldContent(
    values: PaddingValues,
) {
    // padding(values) comes after fillMaxSize, so the box takes the full space and then insets
    // both children by the scaffold padding.
    Box(Modifier.fillMaxSize().padding(values)) {
        // Because contentDescription is null, accessibility services treat the logo as decorative.
        Image(
            painterResource(R.mipmap.logo_rect),
            contentDescription = null,
            Modifier.align(Alignment.Center)
                .size(MaterialTheme.dimens.size.splashLogo),
        )
        // The label is the app-name string and the current version name run through localeString,
        // joined by one space. Its bottom gap is twice the xLarge padding.
        Text(
            text =
                "${stringResource(R.string.app_name)} ${LocalAppVersion.current.name.localeString()}",
            style = MaterialTheme.typography.titleSmall,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = MaterialTheme.dimens.padding.xLarge * 2),
        )
    }
}
