/*
 * Defines a single-method callback that reports a clicked gallery item and its position.
 */
package com.ma.textgraphy.ui.gallery.callback

import com.ma.textgraphy.data.models.GalleryItem

fun interface OnItemClickListener {
    fun onClick(galleryItem: GalleryItem, position: Int)
}
