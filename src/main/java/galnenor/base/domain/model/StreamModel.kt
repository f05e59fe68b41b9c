/*
 * Carries an input stream with its size, and closing the model closes the stream.
 */
package galnenor.base.domain.model

import java.io.Closeable
import java.io.InputStream

data class StreamModel(
    val inputStream: InputStream,
    val size: Long,
) : Closeable {
    override fun close() {
        inputStream.close()
    }
}
