/*
 * Describes a file's source, either a URI string or a filename with optional directory; JSON
 * output names the subtype in a "fileSrcAdapter" field, and each subtype exposes a fileId.
 */
package galnenor.base.ui.model

import java.io.File
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@OptIn(ExperimentalSerializationApi::class)
@JsonClassDiscriminator("fileSrcAdapter")
sealed class FileSrc {
    abstract val fileId: String

    @Serializable
    @SerialName("Uri")
    data class Uri(val uri: String) : FileSrc() {
        override val fileId: String
            get() = uri
    }

    @Serializable
    @SerialName("FileName")
    data class FileName(val filename: String, val directory: String? = null) : FileSrc() {
        /**
         * Joins with the platform separator, e.g. directory "docs" and "a.txt" give "docs/a.txt"
         * on Unix.
         */
        override val fileId: String
            get() = directory + File.separator + filename
    }
}
