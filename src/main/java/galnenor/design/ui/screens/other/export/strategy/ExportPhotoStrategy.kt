/*
 * Contract for each export strategy, where success may carry a null Uri.
 */
package galnenor.design.ui.screens.other.export.strategy

import android.net.Uri
import kotlinx.coroutines.Job

interface ExportPhotoStrategy {
    suspend fun export(job: Job, config: ExportPhotoConfig): Result<Uri?>
}
