/*
 * Two modes for EraserView: Erase fixes the fill opacity at 50, and Calligraphy takes it from the
 * color's alpha.
 */
package galnenor.tools.widgets.eraser

enum class EraserMode {
    Erase, Calligraphy
}
