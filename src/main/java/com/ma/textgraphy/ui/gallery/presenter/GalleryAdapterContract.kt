/*
 * Declares callbacks that deliver listed directories and listed photos as gallery item lists.
 */
package com.ma.textgraphy.ui.gallery.presenter

import com.ma.textgraphy.data.models.GalleryItem

interface GalleryAdapterContract {
    fun onDirectoriesListed(galleryList: List<GalleryItem>)
    fun onPhotosListed(galleryList: List<GalleryItem>)
}
