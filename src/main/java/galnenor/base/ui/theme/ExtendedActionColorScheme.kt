package galnenor.base.ui.theme

/**
 * 👉 پالت رنگ تعاملی برای Primary و Naked
 */

data class ExtendedActionColorScheme(
    val primary: ActionColorFamily,
    val naked: ActionColorFamily,
)
