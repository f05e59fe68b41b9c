/*
 * Shows the device's photos grouped by album. The user picks a photo from the grid or from the
 * system content picker, and every picked image goes through the cropper before reaching
 * PhoneGalleryViewModel. Arguments built by the companion factories set the crop type, replace
 * mode, full-screen layout and bottom overlay. The view model's PermissibleData stream drives the
 * screen: granted data fills the title, photo grid and album list, and any other state shows the
 * permission layout.
 */
package galnenor.design.ui.screens.shared.gallery

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import galnenor.base.domain.Granted
import galnenor.base.domain.PermissibleData
import galnenor.base.domain.model.CropType
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.applyRecyclerViewNavigationBarPadding
import galnenor.base.ui.applyStatusBarSize
import galnenor.base.ui.applySystemBarPadding
import galnenor.base.ui.applyViewNavigationBarPadding
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.findFraggerController
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.parseDeferredDataResponse
import galnenor.base.ui.util.parsePermissibleData
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visible
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.widget.button.HighlightButton
import galnenor.base.util.bundleOf
import galnenor.design.R
import galnenor.design.databinding.FragmentPhoneGalleryBinding
import galnenor.design.ui.applyNavigationPadding
import galnenor.design.ui.screens.shared.gallery.adapter.PhonePhotoAdapter
import galnenor.design.ui.screens.shared.gallery.adapter.PhonePhotoDiffCallback
import galnenor.design.ui.screens.shared.gallery.adapter.PhotoAlbumAdapter
import galnenor.design.ui.screens.shared.gallery.adapter.PhotoAlbumDiffCallback

/**
 * These public keys hold the same strings as the private keys in the companion object, so a bundle
 * built with them is read by the argument getters below.
 */
const val cropTypeKey = "cropTypeKey"

const val isFullScreen = "isFullScreen"

const val isReplaceKey = "isReplaceKey"


const val showBottomOverlay = "showBottomOverlay"

@AndroidEntryPoint
open class PhoneGalleryFragment : Hilt_PhoneGalleryFragment() {

    /**
     * Nullable so destroyBinding can drop the reference; the view fields below are copied from it
     * in onCreateView and must not be used before that.
     */
    private var binding: FragmentPhoneGalleryBinding? = null

    private lateinit var albumTitle: TextView
    private lateinit var albumArrow: ImageView
    private lateinit var albumsRecyclerView: RecyclerView
    private lateinit var galleryButton: HighlightButton
    private lateinit var photosRecyclerView: RecyclerView
    private lateinit var permissionFrameLayout: FrameLayout
    private lateinit var stateFrameLayout: FrameLayout
    private lateinit var toolbar: Toolbar
    private val viewModel: PhoneGalleryViewModel by viewModels()

    private val imagesAdapter = PhonePhotoAdapter()
    private val albumAdapter = PhotoAlbumAdapter()

    /**
     * Launchers are registered as property initializers because registerForActivityResult must be
     * called before the fragment reaches STARTED. Both launchers feed onGalnenorActivityResult
     * with their own request code.
     */
    private val photoCropIntent = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { onGalnenorActivityResult(GALNENOR_RC_PHOTO_CROP, it.resultCode, it.data) }

    private val photoPickerIntent = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { onGalnenorActivityResult(RC_PHOTO_PICKER, it.resultCode, it.data) }

    /**
     * These request codes are never handed to the system; they only tell onGalnenorActivityResult
     * which launcher callback fired.
     */
    companion object {
        private const val CROP_TYPE_KEY = "cropTypeKey"
        private const val IS_REPLACE_KEY = "isReplaceKey"
        private const val GALNENOR_RC_PHOTO_CROP = 10100100
        private const val RC_PHOTO_PICKER = 4
        private const val IS_FULL_SCREEN = "isFullScreen"
        private const val SHOW_BOTTOM_OVERLAY = "showBottomOverlay"

        fun create(cropType: CropType, isReplace: Boolean = false) = PhoneGalleryFragment().apply {
            arguments = bundleOf(
                CROP_TYPE_KEY to cropType,
                IS_REPLACE_KEY to isReplace,
                IS_FULL_SCREEN to false,
                SHOW_BOTTOM_OVERLAY to false,
            )
        }

        fun createTalarGallery() = PhoneGalleryFragment().apply {
            arguments = bundleOf(
                CROP_TYPE_KEY to CropType.Talar,
                IS_REPLACE_KEY to false,
                IS_FULL_SCREEN to true,
                SHOW_BOTTOM_OVERLAY to true,
            )
        }

        /**
         * Only the crop type is set, so getBoolean returns false for the other keys: not replace,
         * not full screen, no overlay.
         */
        fun create() = PhoneGalleryFragment().apply {
            arguments =
                bundleOf(CROP_TYPE_KEY to CropType.Background)
        }
    }

    /**
     * Uses the typed getSerializable from Android 13 on and a cast before that. A missing or
     * unreadable value, or no arguments at all, falls back to Talar.
     */
    open fun getCropType(): CropType = runCatching {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(CROP_TYPE_KEY, CropType::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable(CROP_TYPE_KEY) as? CropType
        }
    }.getOrNull() ?: CropType.Talar

    /**
     * Null when the crop type has no cropMaxSize, so the cropper then receives a null maxSize;
     * otherwise width comes first in the pair.
     */
    open fun getCropSize(): Pair<Int, Int>? = getCropType().cropMaxSize?.let { it.width to it.height }
    /**
     * These fallbacks apply only when there is no arguments bundle, because requireArguments
     * throws in that case; a bundle without the key yields false from getBoolean.
     */
    private fun isReplace() = runCatching { requireArguments().getBoolean(IS_REPLACE_KEY) }.getOrNull() ?: true
    private fun isFullScreen() = runCatching { requireArguments().getBoolean(IS_FULL_SCREEN) }.getOrNull() ?: true
    private fun showBottomOverlay() = runCatching { requireArguments().getBoolean(SHOW_BOTTOM_OVERLAY) }.getOrNull() ?: false

    /**
     * A Talar crop goes to talarPhotoCropped and then closes the screen, trying the NavController
     * first and the Fragger controller if that throws. Other crop types go to photoCropped, and
     * the gallery stays open.
     */
    open fun handleCropResult(data: Intent) {
        if (getCropType() == CropType.Talar) {
            data.data?.let { viewModel.talarPhotoCropped(it) }
            runCatching { findNavController().popBackStack() }
                .onFailure { runCatching { findFraggerController()?.popFragment() } }
        } else {
            data.data?.let { viewModel.photoCropped(it, getCropType()) }
        }
    }

    /**
     * Opens the cropper for the chosen image with this fragment's aspect ratios, size limit and
     * crop type; the result comes back through photoCropIntent.
     */
    private fun cropImage(sourceUri: Uri) {
        val cropType = getCropType()
        photoCropIntent.launch(
            navigator.navigateTo(
                requireActivity(),
                GalnenorScreen.Cropper(
                    aspectRatio = cropperAspectRatios(),
                    maxSize = getCropSize(),
                    uri = sourceUri,
                    cropType = cropType,
                ),
            ),
        )
    }

    private fun pickPhoto() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
        photoPickerIntent.launch(Intent.createChooser(intent, resources.getString(R.string.phone_gallery)))
    }

    /**
     * Handled only with RESULT_OK and a non-null Intent, so a cancelled picker or cropper leaves
     * the screen unchanged. A picked image is not used directly; it is sent on to the cropper.
     */
    private fun onGalnenorActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == GALNENOR_RC_PHOTO_CROP && resultCode == Activity.RESULT_OK && data != null -> handleCropResult(data)
            requestCode == RC_PHOTO_PICKER && resultCode == Activity.RESULT_OK && data != null -> data.data?.let { cropImage(it) }
        }
    }

    private fun showAlbums() {
        // The list is made visible while the animator is being built, before the slide starts, so
        // the user sees it move down to y = 0.
        albumsRecyclerView.animate()
            .y(0f)
            .also { albumsRecyclerView.visible() }
            .start()
        albumArrow.animate()
            .rotation(180f)
            .start()
    }

    private fun hideAlbums() {
        // Slides the list up by its own height and sets it to gone only in the end action, so it
        // stays visible until the slide finishes.
        albumsRecyclerView.animate()
            .y(-albumsRecyclerView.height.toFloat())
            .withEndAction { albumsRecyclerView.gone() }
            .start()
        albumArrow.animate()
            .rotation(0f)
            .start()
    }

    private fun toggleAlbumsVisibility() {
        if (albumsRecyclerView.visibility == View.VISIBLE)
            hideAlbums()
        else
            showAlbums()
    }

    open fun cropperAspectRatios(): List<Pair<Int, Int>> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragmentBinding = FragmentPhoneGalleryBinding.inflate(inflater, container, false).also {
            binding = it
            galleryButton = it.galleryButton
            albumTitle = it.albumTitle
            albumArrow = it.albumArrow
            albumsRecyclerView = it.albumsRecyclerView
            photosRecyclerView = it.photosRecyclerView
            permissionFrameLayout = it.permissionStateFrameLayout
            stateFrameLayout = it.photosContainer
            photosRecyclerView.adapter = imagesAdapter
            albumsRecyclerView.adapter = albumAdapter
            toolbar = it.selectPhotoToolbar

            photosRecyclerView.applyRecyclerViewNavigationBarPadding()
            albumsRecyclerView.applyRecyclerViewNavigationBarPadding()
            // In full screen, the status bar spacer takes the status bar height, the permission
            // layout is padded for both system bars, and the navigation overlay is hidden.
            // Otherwise only the navigation bar padding is applied.
            val isFullScreen = isFullScreen()
            if (isFullScreen) {
                it.toolbarStatusBar.applyStatusBarSize()
                permissionFrameLayout.applySystemBarPadding()
                it.navigationBarOverlay.gone()
            } else {
                applyNavigationPadding(it.navigationBarOverlay)
                permissionFrameLayout.applyViewNavigationBarPadding()
            }
            // This runs after the full-screen branch, so when both flags are set, as
            // createTalarGallery does, the overlay hidden above is shown and padded again.
            if (showBottomOverlay()) {
                it.navigationBarOverlay.visible()
                applyNavigationPadding(it.navigationBarOverlay)
                permissionFrameLayout.applyViewNavigationBarPadding()
            }
        }
        return fragmentBinding.root
    }

    override fun onResume() {
        super.onResume()
        // onViewCreated also calls this, so on first display the view model receives viewResumed
        // twice.
        viewModel.viewResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewResumed()
        if (isFullScreen()) {
            toolbar.setNavigationIcon(R.drawable.ic_back_arrow)
            // Falls back to the Fragger controller when no NavController handles the back navigation
            toolbar.setNavigationOnClickListener {
                runCatching { findNavController().popBackStack() }
                    .onFailure { runCatching { findFraggerController()?.popFragment() } }
            }
        }
        if (isReplace())
            viewModel.setIsReplace()
        // Start with the album list placed above the screen
        albumsRecyclerView.post { albumsRecyclerView.y = -view.height.toFloat() }
        albumTitle.setOnSafeClickListener { toggleAlbumsVisibility() }
        albumArrow.setOnSafeClickListener { toggleAlbumsVisibility() }
        albumAdapter.setItemClickListener { album, _ ->
            viewModel.albumSelected(album)
            hideAlbums()
        }
        galleryButton.setOnSafeClickListener { pickPhoto() }
        runWhenStarted {
            viewModel.observe(::handlePermissibleData)
        }
        // Tapping a grid photo skips the system picker and goes straight to the cropper.
        imagesAdapter.setItemClickListener { photo, _ -> cropImage(photo.uri) }
    }

    /**
     * Internal members get a module-mangled JVM name; JvmName keeps this one as plain
     * handlePermissibleData.
     */
    @JvmName("handlePermissibleData")
    internal fun handlePermissibleData(permissibleData: PermissibleData<PhoneGalleryViewModel.State>) {
        if (permissibleData is Granted) {
            albumTitle.text = permissibleData.data.title ?: resources.getString(R.string.select_photo)
            stateFrameLayout.visible()
            permissionFrameLayout.gone()
            // The grid stays hidden while images has no data yet or an empty list, and shows only
            // once at least one photo is present.
            photosRecyclerView.visibleIf(permissibleData.data.images.data?.isNotEmpty() == true)
            // Loaded photos go to handleItems; the other callback does nothing.
            stateFrameLayout.parseDeferredDataResponse(
                permissibleData.data.images,
                ::handleItems,
                { },
            )
            albumAdapter.updateItems(PhotoAlbumDiffCallback(albumAdapter.items, permissibleData.data.albums))
        } else {
            stateFrameLayout.gone()
            permissionFrameLayout.visible()
            // Every state other than Granted ends up here; the permission callback opens the
            // gallery permission screen.
            permissionFrameLayout.parsePermissibleData(
                permissibleData,
                { },
                ::onGalleryPermissionResult,
            )
        }
    }

    fun handleItems(images: List<PhonePhoto>) {
        imagesAdapter.updateItems(PhonePhotoDiffCallback(imagesAdapter.items, images))
    }

    fun onGalleryPermissionResult(permanentDeny: Boolean) {
        startActivity(navigator.navigateTo(requireActivity(), GalnenorScreen.GalleryPermission))
    }

    override fun destroyBinding() {
        binding = null
    }
}
