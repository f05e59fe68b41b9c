/*
 * Holds nine named ColorFamily values as one data class, so a theme can pass them together and
 * compare or copy them.
 */
package galnenor.base.ui.theme

data class ExtendedColorScheme(
    val blue: ColorFamily,
    val orange: ColorFamily,
    val green: ColorFamily,
    val purple: ColorFamily,
    val pink: ColorFamily,
    val neutral: ColorFamily,
    val golden: ColorFamily,
    val silver: ColorFamily,
    val bronze: ColorFamily,
)
