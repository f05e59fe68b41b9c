/*
 * Lists the theme choices: forced night, forced light, or following the system.
 */
package galnenor.domain.model

enum class GalnenorTheme {
    NightMode,
    LightMode,
    System,
}
