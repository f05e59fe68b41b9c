/*
 * Background or foreground app state; the app-return flows react to a Background-to-Foreground
 * change.
 */
package galnenor.domain.store

enum class ApplicationState {
    Background, Foreground
}
