/*
 * Describes an app update by version name and code, with an optional banner and listed changes;
 * necessary and notified both default to false.
 */
package galnenor.domain.model

data class AppUpdate(
    val versionName: String,
    val changes: List<Change>,
    val versionCode: Int,
    val banner: String? = null,
    val necessary: Boolean = false,
    val notified: Boolean = false,
) {
    /**
     * description may be null, so a change can have only a title and an icon.
     */
    data class Change(
        val title: String,
        val description: String?,
        val icon: ChangeIcon
    )

    enum class ChangeIcon {
        AI,
        Settings,
        Photos,
        Vitrine,
        Project,
        Challenge,
        Blog,
        Bug,
        Performance,
        Subscription,
        Account,
        Talar,
        DesignTools,
        Fonts,
        OnlineAssets,
        Other
    }
}
