package galnenor.base.ui.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A titled block of the theme preview screen.
 */
@Composable
fun ThemeSection(title: String, content: @Composable () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(title, color = MaterialTheme.colorScheme.onBackground, style = MaterialTheme.typography.titleMedium)
        content()
    }
}

/**
 * A square of one color with its name under it.
 */
@Composable
fun ColorSwatch(name: String, color: Color) {
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Box(Modifier.size(56.dp).background(color, RoundedCornerShape(12.dp)))
        Text(name, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
    }
}

/**
 * A full-width strip of a surface color with its name on it.
 */
@Composable
fun SurfaceSample(name: String, color: Color) {
    Box(Modifier.fillMaxWidth().background(color, RoundedCornerShape(12.dp)).padding(16.dp)) {
        Text(name, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * The app theme on one screen: brand colors, buttons, type styles and surfaces.
 */
@Composable
fun GalnenorThemePreviewScreen() {
    GalnenorPreviewTheme {
        Scaffold { padding -> ComposableSingletonsThemePreviewKt.previewScreenContent(padding) }
    }
}
