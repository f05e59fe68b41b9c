@file:JvmName("ApplicationSettingsKt")

package galnenor.domain.util

/**
 * Assign this before any read, or access throws UninitializedPropertyAccessException.
 */
lateinit var AppSettings: ApplicationSettings
