package galnenor.base.ui.model

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import galnenor.base.R
import galnenor.base.ui.theme.CardColor
import galnenor.base.ui.theme.cardsColorScheme

/**
 * Enum representing different types of cards with associated colors and icons.
 */
enum class CardColorType(val icon: Int) {
    /**
     * Each constant's icon is a drawable resource id.
     */
    Warning(R.drawable.ic_warning_square),
    Success(R.drawable.ic_check_square),
    Error(R.drawable.ic_x_square),
    Info(R.drawable.ic_info_square);

    /**
     * Returns the color scheme for the card type.
     */
    val colorScheme: CardColor
        /**
         * The scheme comes from MaterialTheme, so this getter can only be read during composition.
         */
        @Composable
        get() = when (this) {
            Warning -> MaterialTheme.cardsColorScheme.warning
            Success -> MaterialTheme.cardsColorScheme.success
            Error -> MaterialTheme.cardsColorScheme.error
            Info -> MaterialTheme.cardsColorScheme.info
        }
}
