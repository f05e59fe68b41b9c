/*
 * Limits the view model, as the presenter sees it, to listing operations.
 */
package com.ma.textgraphy.ui.gallery.presenter

interface InAppGalleryViewModelContract : FilesListContract
