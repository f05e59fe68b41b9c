package galnenor.base.ui.model

import galnenor.base.R

/**
 * Enum representing different types of layouts for API states.
 * 
 * @property layoutId The layout resource ID for the type.
 * @property layoutErrorButton The button resource ID for error action.
 * @property layoutErrorTitle The title text view resource ID.
 * @property layoutErrorImage The icon image view resource ID.
 */
enum class ApiLayoutType(
    val layoutId: Int,
    val layoutErrorButton: Int,
    val layoutErrorTitle: Int,
    val layoutErrorImage: Int
) {
    /**
     * Vertical layout for API errors.
     */
    Vertical(
        R.layout.layout_no_connection,
        R.id.layoutErrorButton,
        R.id.layoutErrorTitle,
        R.id.layoutErrorImage
    ),

    /**
     * Vertical compact layout for API errors.
     */
    VerticalCompact(
        R.layout.layout_no_connection_horizontal,
        R.id.layoutErrorButtonHorizontal,
        R.id.layoutErrorTitleHorizontal,
        R.id.layoutErrorImageHorizontal
    ),

    /**
     * Horizontal compact layout for API errors.
     */
    HorizontalCompact(
        R.layout.layout_no_connection_horizontal_compact,
        R.id.layoutErrorButtonHorizontal,
        R.id.layoutErrorTitleHorizontal,
        R.id.layoutErrorImageHorizontal
    )
}
