/*
 * Wraps the logo layout in a Material 3 Scaffold and passes the Scaffold's content padding on to
 * LogoScreenScaffoldContent.
 */
package galnenor.splash.presentation.screen.content

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import galnenor.base.ui.theme.GalnenorPreview
import galnenor.base.ui.theme.GalnenorPreviewTheme

@Composable
fun LogoScreenContent(
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied to the Scaffold, so it sizes the whole screen.
    Scaffold(
        modifier = modifier,
        content = { padding ->
            LogoScreenScaffoldContent(padding)
        }
    )
}

@GalnenorPreview
@Composable
private fun LogoScreenContentPreview() {
    // The preview uses the default Modifier inside the preview theme.
    GalnenorPreviewTheme {
        LogoScreenContent()
    }
}
