package galnenor.base.ui.theme

/**
 * Card Color
 * error
 * success
 * warning
 * info
 * */
data class CardColorScheme(
    val error: CardColor,
    val success: CardColor,
    val warning: CardColor,
    val info: CardColor
)
