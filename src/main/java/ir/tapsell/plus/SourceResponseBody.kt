/*
 * Wraps a BufferedByteSource so its bytes can be copied into a Buffer2 or a file, and closes that
 * source on close.
 */
package ir.tapsell.plus

import java.io.IOException

data class SourceResponseBody(val source: BufferedByteSource) : AutoCloseable {

    @Throws(IOException::class)
    override fun close() {
        source.close()
    }

    fun writeTo(sink: Buffer2) {
        source.readAllInto(sink)
    }

    fun writeToSink(fileSystem: FileSystem, path: FsPath) {
        fileSystem.sink(path, false).buffered().use { sink -> source.readAllInto(sink) }
    }
}
