/*
 * Picks one of four injected export strategies from a SavePhotoState, so callers run an export
 * without branching on its flags themselves. Sharing is checked first, then the export method, and
 * the high-quality flag matters only for an unshared saved photo.
 */
package galnenor.design.ui.screens.other.export.factory

import galnenor.design.ui.screens.other.export.SavePhotoState
import galnenor.design.ui.screens.other.export.strategy.ExportPhotoStrategy
import galnenor.design.ui.screens.other.export.strategy.ExportProjectStrategy
import galnenor.design.ui.screens.other.export.strategy.ExportShareProjectStrategy
import galnenor.design.ui.screens.other.export.strategy.HighQualityExportStrategy
import galnenor.design.ui.screens.other.export.strategy.MidQualityExportStrategy

class ExportStrategyFactory(
    private val midQualityExportStrategy: MidQualityExportStrategy,
    private val highQualityExportStrategy: HighQualityExportStrategy,
    private val exportShareProjectStrategy: ExportShareProjectStrategy,
    private val exportProjectStrategy: ExportProjectStrategy,
) {
    fun create(state: SavePhotoState): ExportPhotoStrategy =
        if (state.shouldShareFile) {
            when (state.exportMethod) {
                SavePhotoState.ExportMethod.SavePhoto -> midQualityExportStrategy
                SavePhotoState.ExportMethod.SaveProject -> exportShareProjectStrategy
            }
        } else {
            when (state.exportMethod) {
                SavePhotoState.ExportMethod.SavePhoto -> {
                    // Only this branch reads isHighQuality, and false falls back to the
                    // mid-quality strategy.
                    if (state.isHighQuality) {
                        highQualityExportStrategy
                    } else {
                        midQualityExportStrategy
                    }
                }

                SavePhotoState.ExportMethod.SaveProject -> {
                    exportProjectStrategy
                }
            }
        }
}
