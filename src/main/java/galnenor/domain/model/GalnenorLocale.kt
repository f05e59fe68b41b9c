/*
 * Defines the three supported locales. Each one carries a numeric language id, a short name, a
 * thousands separator, optional native digit characters and a layout direction, which defaults to
 * right-to-left.
 */
package galnenor.domain.model

sealed class GalnenorLocale(
    val languageId: Int,
    val name: String,
    val numberSeparator: String,
    val numbers: Array<Char> = emptyArray(),
    val layoutDirection: LayoutDirection = LayoutDirection.RTL,
) {
    /**
     * English passes no digit array, so its numbers array stays empty; it also overrides the
     * direction to left-to-right.
     */
    object English : GalnenorLocale(4, "en", ",", layoutDirection = LayoutDirection.LTR)
    object Persian : GalnenorLocale(
        1,
        "fa",
        "٬",
        arrayOf('۰', '۱', '۲', '۳', '۴', '۵', '۶', '۷', '۸', '۹'),
    )

    object Arabic : GalnenorLocale(
        2,
        "ar",
        "٬",
        arrayOf('۰', '۱', '۲', '۳', '٤', '٥', '٦', '۷', '۸', '۹'),
    )

    companion object {
        /**
         * Any name other than en, fa or ar, including an empty one, falls back to Persian instead
         * of failing.
         */
        fun fromLocaleName(localeName: String): GalnenorLocale = when (localeName) {
            "en" -> English
            "fa" -> Persian
            "ar" -> Arabic
            else -> Persian
        }
    }
}
