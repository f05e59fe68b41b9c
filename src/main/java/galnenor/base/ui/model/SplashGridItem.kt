package galnenor.base.ui.model

/**
 * One splash grid tile: title, icon, icon colour, background and a Type tag; by default it has no
 * badge and is not loading.
 */
data class SplashGridItem(
    val title: String,
    val icon: Int,
    val iconColor: Int,
    val background: Int,
    val type: Type,
    val badge: SplashBadge = SplashBadge.None,
    val isLoading: Boolean = false,
) {
    enum class Type {
        Projects,
        Vitrine,
        Photos,
        Settings,
        Challenge,
        Talar,
        Instagram,
        News,
        Telegram,
        Tutorial,
        AboutUs,
        Support,
        Aida,
    }
}
