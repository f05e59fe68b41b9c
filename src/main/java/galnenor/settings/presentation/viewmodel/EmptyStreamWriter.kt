package galnenor.settings.presentation.viewmodel

import java.io.FileOutputStream

/**
 * Stream writer that writes nothing.
 */
internal object EmptyStreamWriter : Function1<FileOutputStream, Unit> {
    /**
     * Writes no bytes and does not close the stream.
     */
    override fun invoke(stream: FileOutputStream) {}
}
