/*
 * Describes where a file comes from, either a filename with an optional directory or a URI string,
 * as a sealed serializable type whose subclass is written under the "fileSrcAdapter" JSON key.
 */
package galnenor.design.ui.layers

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator
import java.io.File

@Keep
@Serializable
@JsonClassDiscriminator("fileSrcAdapter")
sealed class FileSrc {

    @Keep
    @Serializable
    data class FileName(val filename: String, val directory: String? = null) : FileSrc() {
        /**
         * Joins directory and filename with the platform separator, so directory "a" and filename
         * "b.png" give "a/b.png" on Android.
         */
        override val fileId
            get() = "$directory${File.separator}$filename"
    }

    @Keep
    @Serializable
    data class Uri(val uri: String) : FileSrc() {
        override val fileId
            get() = uri
    }

    abstract val fileId: String
}
