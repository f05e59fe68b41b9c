/*
 * Builds a themed showcase of brand colors, buttons, typography and surfaces from composable
 * functions held in one object. previewScreenContent is the entry for the body: it lays out a
 * scrolling column and places each of the other preview functions inside its own ThemeSection.
 * Surface samples and text colors read MaterialTheme at call time, so they follow whichever theme
 * wraps the caller. The brand swatches use fixed color constants instead. previewScreen and
 * previewScreenAlternate both render GalnenorThemePreviewScreen.
 */
package galnenor.base.ui.theme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Composable content of the theme preview screen and its previews. */
object ComposableSingletonsThemePreviewKt {
    @Composable
    fun previewBrandColors() {
        // Three swatches sit side by side with 12dp gaps, top-aligned so labels of different
        // length stay level; each gets a label and one brand color constant.
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            ColorSwatch(
                "آبی",
                GalnenorBlue
            )
            ColorSwatch(
                "فیروزه‌ای",
                GalnenorTeal
            )
            ColorSwatch(
                "سفید",
                GalnenorWhite
            )
        }
    }
    @Composable
    fun previewScreenContent(
        padding: PaddingValues
    ) {
        // Modifier order matters: the caller's padding is applied outside the scroll so those
        // insets stay fixed, while the inner 24dp is inside the scroll and moves with the content.
        Column(
            modifier = Modifier.padding(padding).verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The heading uses onBackground and the subtitle uses onSurfaceVariant, giving the
            // subtitle lower emphasis.
            Text("تم متن‌نگار", color = MaterialTheme.colorScheme.onBackground, style = MaterialTheme.typography.headlineMedium)
            Text("رنگ‌های زنده، پس‌زمینه سفید، و دکمه‌های مینیمال", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
            // Each ThemeSection takes a title and a content lambda; the sections appear in the
            // order written here.
            ThemeSection(
                "رنگ‌های برند"
            ) {
                previewBrandColors()
            }
            ThemeSection(
                "دکمه‌ها"
            ) {
                previewButtons()
            }
            ThemeSection(
                "تایپوگرافی"
            ) {
                previewTypography()
            }
            ThemeSection("سطح‌ها") {
                previewSurfaces()
            }
        }
    }
    @Composable
    fun previewSurfaces() {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // All four colors come from the active colorScheme, so these samples change with light
            // or dark schemes, unlike the fixed brand swatches.
            SurfaceSample(
                "پس‌زمینه",
                MaterialTheme.colorScheme.background
            )
            SurfaceSample(
                "سطح",
                MaterialTheme.colorScheme.surface
            )
            SurfaceSample(
                "کانتینر",
                MaterialTheme.colorScheme.surfaceContainer
            )
            SurfaceSample(
                "هایلایت",
                MaterialTheme.colorScheme.primaryContainer
            )
        }
    }
    /**
     * Both this function and previewScreenAlternate render the same screen with no arguments.
     */
    @Composable
    fun previewScreen() {
        GalnenorThemePreviewScreen()
    }
    @Composable
    fun previewScreenAlternate() {
        GalnenorThemePreviewScreen()
    }
    @Composable
    fun previewButtons() {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The click handlers are empty lambdas, so tapping does nothing. fillMaxWidth
            // stretches each button across the column so the four styles can be compared at equal
            // width.
            GalnenorPrimaryButton(
                "عمل اصلی",
                {},
                Modifier.fillMaxWidth()
            )
            GalnenorSecondaryButton(
                "عمل ثانویه",
                {},
                Modifier.fillMaxWidth()
            )
            GalnenorPrimaryOutlinedButton(
                "دکمه خط‌دار",
                {},
                Modifier.fillMaxWidth()
            )
            GalnenorTextButton(
                "دکمه متنی",
                {},
                Modifier.fillMaxWidth()
            )
        }
    }
    @Composable
    fun previewTypography() {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Four type roles, from headline down to label, each drawn with its style from
            // MaterialTheme.typography.
            Text(
                "عنوان بزرگ",
                style = MaterialTheme.typography.headlineMedium
            )
            Text(
                "عنوان",
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                "متن بدنه",
                style
                = MaterialTheme.typography.bodyMedium
            )
            Text(
                "برچسب",
                style
                = MaterialTheme.typography.labelMedium
            )
        }
    }
}
