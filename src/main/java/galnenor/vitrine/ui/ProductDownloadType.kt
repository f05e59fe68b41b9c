/*
 * Maps each download type to a directory name; HandDrawn shares Sticker's.
 */
package galnenor.vitrine.ui

import java.io.Serializable

enum class ProductDownloadType(val directory: String) : Serializable {
    Font("Fonts"),
    Photo("Photos"),
    Sticker("Stickers"),
    HandDrawn("Stickers"),
    Project("Projects")
}
