package galnenor.settings

/**
 * File-private; these strings are visible only inside Settings.kt.
 */
private const val LIGHT = "light"
private const val NIGHT = "night"
private const val SYSTEM = "system"
