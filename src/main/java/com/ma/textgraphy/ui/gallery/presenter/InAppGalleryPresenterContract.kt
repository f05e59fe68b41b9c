/*
 * Groups listing, adapter callbacks and toolbar title with the UI events the presenter handles.
 * The overload without arguments opens the system picker directly.
 */
package com.ma.textgraphy.ui.gallery.presenter

import com.ma.textgraphy.data.models.GalleryItem

interface InAppGalleryPresenterContract : FilesListContract, GalleryAdapterContract, ToolbarContract {
    fun onToolbarClick(isItemsVisible: Boolean)
    fun onDirectoryClick()
    fun onDirectoryClick(galleryItem: GalleryItem, position: Int)
    fun onPhotoClick(galleryItem: GalleryItem)
    fun onActiveDirectoriesItemChange(position: Int?)
    fun onDirsAnimationStart(isItemsVisible: Boolean)
    fun onDirsAnimationEnd(isItemsVisible: Boolean)
}
