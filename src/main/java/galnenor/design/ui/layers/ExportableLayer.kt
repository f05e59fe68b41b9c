/*
 * Declares one hook that a layer implements to turn on exporting.
 */
package galnenor.design.ui.layers

interface ExportableLayer {
    fun enableExporting()
}
