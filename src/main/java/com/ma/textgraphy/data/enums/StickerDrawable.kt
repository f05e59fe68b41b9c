/*
 * Classifies a sticker source string. One fixed name maps to MIPMAP and two fixed names to
 * DRAWABLE. Strings containing an external media content URI, in any case, map to CONTENT, and
 * everything else maps to FILE.
 */
package com.ma.textgraphy.data.enums

enum class StickerDrawable{
    MIPMAP,
    DRAWABLE,
    FILE,
    CONTENT;

    companion object{
        @JvmStatic
        fun getStickerDrawable(string: String): StickerDrawable{
            return if (string == "matnnegarlogo")
                MIPMAP
            else if (string == "inst" || string == "telt")
                DRAWABLE
            else if (string.lowercase().contains("content://media/external"))
                CONTENT
            else
                FILE
        }
    }
}
