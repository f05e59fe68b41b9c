/*
 * Connects the gallery screen to its view model. The view reports clicks and animation events, and
 * the presenter turns them into view commands such as icons, animations, visibility changes and
 * intents. Listing requests go on to the view model, and their results return through
 * onDirectoriesListed and onPhotosListed. Every call goes through a nullable view or viewModel
 * reference, so a call is skipped when that side is absent.
 */
package com.ma.textgraphy.ui.gallery.presenter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

import com.ma.textgraphy.R
import com.ma.textgraphy.base.BasePresenter
import com.ma.textgraphy.data.models.GalleryItem

import java.io.File

class InAppGalleryPresenter : BasePresenter<InAppGalleryView, InAppGalleryViewModelContract>(),
    InAppGalleryPresenterContract {

    /**
     * When items are hidden, this shows the left arrow and rotates it to 180 degrees. Otherwise it
     * shows the close icon and rotates back to 0. The arrow animates over 200 while the list
     * animates over 300.
     */
    override fun onToolbarClick(isItemsVisible: Boolean) {
        view?.apply {
            setToolbarNavigationIcon(if (!isItemsVisible) R.drawable.leftarrow else R.drawable.ic_baseline_close_24)
            animateArrow(if (!isItemsVisible) 180f else 0f, 200)
            animateRecyclerView(300, isItemsVisible)
        }
    }

    override fun onDirectoryClick() {
        pickFromGallery()
    }

    /**
     * Builds an ACTION_PICK intent over the internal images URI, limits it to image MIME types,
     * and hands it to the view to launch.
     */
    fun pickFromGallery() {
        val pickPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI).also {
            it.type = "image/*"
        }
        view?.apply {
            launchIntent(pickPhoto)
        }
    }

    /**
     * An item with a filename lists the folder that holds its imagePath and passes position on as
     * the active directory index.
     */
    override fun onDirectoryClick(galleryItem: GalleryItem, position: Int) {

        if (galleryItem.filename != null) {
            galleryItem.imagePath?.parentFile?.let {
                viewModel?.listFiles(it, position)
            }
        } else {
            // An entry without a filename opens the system picker
            pickFromGallery()
        }

        // Runs in both branches, so the toolbar state toggles after either listing or opening the
        // picker.
        view?.onToolbarClick()
    }

    /**
     * Returns the chosen image as a file URI inside a RESULT_OK intent.
     */
    override fun onPhotoClick(galleryItem: GalleryItem) {
        Intent().apply {
            data = Uri.fromFile(galleryItem.imagePath)
            view?.resultResponse(Activity.RESULT_OK, this)
        }

    }

    override fun listDirectories() {
        viewModel?.listDirectories()
    }

    override fun listFiles(file: File, position: Int) {
        viewModel?.listFiles(file, position)
    }

    override fun onActiveDirectoriesItemChange(position: Int?) {
        // A null position is dropped, so the view only ever receives a concrete index.
        position?.let {
            view?.onActiveDirectoriesItemChange(position)
        }

    }

    override fun onDirectoriesListed(galleryList: List<GalleryItem>) {
        view?.apply {
            onDirectoriesListed(galleryList)
            // The loading indicator stays visible for an empty list, such as the empty list
            // listDirectories publishes before its background query finishes.
            if (galleryList.isNotEmpty()) {
                toggleLoadingVisibility(false)
            }
        }
    }

    override fun onPhotosListed(galleryList: List<GalleryItem>) {
        view?.apply {
            // The app bar expands before the new photos arrive, and the list scrolls after they
            // are set.
            expandAppBar()
            onPhotosListed(galleryList)
            scrollRecyclerView()
        }
    }

    override fun setToolbarTitle(string: String?) {
        view?.setToolbarTitle(string)
    }

    override fun onDirsAnimationStart(isItemsVisible: Boolean) {
        // The list is made visible before it animates in.
        if (!isItemsVisible) {
            view?.apply {
                toggleRecyclerViewVisibility(true)
            }
        }
    }

    override fun onDirsAnimationEnd(isItemsVisible: Boolean) {
        // The list is hidden only after it has animated out.
        if (isItemsVisible) {
            view?.apply {
                toggleRecyclerViewVisibility(false)
            }
        }
    }

    /**
     * The screen starts with the close icon and a visible loading indicator, which stays until the
     * first non-empty directory list arrives.
     */
    override fun onPresenterStarted() {
        view?.apply {
            setToolbarNavigationIcon(R.drawable.ic_baseline_close_24)
            toggleLoadingVisibility(true)
        }
    }
}
