/*
 * Suspending FileOutputStream extension with an empty body, so calling it performs no work.
 */
package galnenor.service.services

import java.io.FileOutputStream

internal suspend fun FileOutputStream.writePublicFile() {
}
