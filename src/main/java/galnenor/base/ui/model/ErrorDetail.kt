package galnenor.base.ui.model

/**
 * Data class representing details for an error display.
 *
 * @property title The title of the error.
 * @property buttonText The text for the action button.
 * @property errorDrawable The drawable resource for the error icon.
 * @property shouldGoBack Whether the action should trigger a back navigation.
 */
data class ErrorDetail(
    val title: String,
    val buttonText: String,
    val errorDrawable: Int,
    val shouldGoBack: Boolean = false
)
