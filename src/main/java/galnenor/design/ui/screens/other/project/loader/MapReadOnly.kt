/*
 * Maps the channel's whole current content read-only, from position 0 to size().
 */
package galnenor.design.ui.screens.other.project.loader

import java.nio.channels.FileChannel

private suspend fun FileChannel.mapReadOnly() = map(FileChannel.MapMode.READ_ONLY, 0, size())
