/*
 * Lists font sources; the flag is true only for the three Local sources, whose fonts can be liked.
 */
package galnenor.design.ui.screens.text.font

enum class FontsSourceType(val likeable: Boolean) {
    LocalFarsi(true),
    LocalLatin(true),
    LocalSymbol(true),
    UserLocal(false),
    Vitrine(false),
}
