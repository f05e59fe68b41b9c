/*
 * Downloads an artwork named by the navigation arguments and shows its thumbnail and user while
 * the download runs. onViewCreated binds the views, starts the download and subscribes to both
 * view models once the sheet is resumed. The profile state closes the sheet when there is no user.
 * The permission-wrapped stream state chooses between the progress layout and the frame layout.
 * Its callbacks block cancelling while loading, downloading or saving, and they open the
 * downloaded sheet when the download finishes.
 */
package galnenor.art.presentation.dialog

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import galnenor.art.R
import galnenor.art.presentation.viewmodel.DownloadArtViewModel
import galnenor.base.domain.FailedApi
import galnenor.base.domain.Granted
import galnenor.base.domain.PermissibleData
import galnenor.base.domain.SavingStreamFailed
import galnenor.base.domain.StreamData
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.navigateTo
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.util.load
import galnenor.base.ui.util.parsePermissibleData
import galnenor.base.ui.util.parseStreamingState
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visible
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.viewmodel.UserProfileViewModel
import galnenor.base.ui.widget.button.DangerButton
import galnenor.base.ui.widget.layout.GalnenorProgressView
import galnenor.base.ui.widget.text.UserTextView

@AndroidEntryPoint
class DownloadArtBottomSheet : Hilt_DownloadArtBottomSheet(R.layout.dialog_download_art) {

    internal val viewModel: DownloadArtViewModel by viewModels()
    internal val profileViewModel: UserProfileViewModel by viewModels()

    private val args: DownloadArtBottomSheetArgs by navArgs()

    private lateinit var productImageView: ImageView
    private lateinit var cancelButton: DangerButton
    private lateinit var userTextView: UserTextView
    internal lateinit var progressBar: GalnenorProgressView
    internal lateinit var linearLayout: LinearLayout
    internal lateinit var frameLayout: FrameLayout

    override fun onResume() {
        super.onResume()
        viewModel.viewResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This call and the one in onResume both run when the sheet first appears, so viewResumed
        // is called twice then.
        viewModel.viewResumed()

        productImageView = view.findViewById(R.id.downloadArtImage)
        userTextView = view.findViewById(R.id.downloadArtDesigner)
        progressBar = view.findViewById(R.id.downloadArtProgressBar)
        cancelButton = view.findViewById(R.id.cancelDownloadButton)
        linearLayout = view.findViewById(R.id.downloadLinearLayout)
        frameLayout = view.findViewById(R.id.downloadFrameLayout)

        cancelButton.setOnSafeClickListener { dismiss() }
        // This runs on every view creation, so a recreated view starts the download again with the
        // same link and id.
        viewModel.downloadArt(args.link, args.id)

        productImageView.load(R.drawable.im_placeholder_square, args.thumb)
        userTextView.visible()
        userTextView.setText(args.user)
        userTextView.showBadge(args.verified)

        // Both observers are registered through runWhenResumed, so a missing user can dismiss the
        // sheet only while it is resumed.
        runWhenResumed { profileViewModel.observe(::dismissWhenUserMissing) }
        runWhenResumed { viewModel.observe(::renderPermissibleData) }
    }

    fun dismissWhenUserMissing(state: UserProfileViewModel.State) {
        if (state.user == null) dismiss()
    }

    fun renderPermissibleData(data: PermissibleData<StreamData>) {
        // This line and the next use exactly opposite conditions, so only one layout is visible at
        // a time. For example, Granted wrapping SavingStreamFailed hides the linear layout and
        // shows the frame.
        linearLayout.visibleIf(data is Granted && data.data.data !is FailedApi && data.data !is SavingStreamFailed)
        frameLayout.visibleIf(data !is Granted || data.data.data is FailedApi || data.data is SavingStreamFailed)
        // A state that is not Granted leads to requestGalleryPermission, while a granted state is
        // passed to renderStreamState.
        frameLayout.parsePermissibleData(
            data,
            ::renderStreamState,
            ::requestGalleryPermission
        )
    }

    fun renderStreamState(data: StreamData) {
        // Cancelling is allowed again on every render. The loading, download and saving callbacks
        // turn it off for their states, so every other state leaves the sheet cancellable.
        isCancelable = true
        frameLayout.parseStreamingState(
            data,
            ::reloadOnClick,
            ::showDownloadProgress,
            ::showLoadingProgress,
            ::showSavingProgress,
            ::navigateToDownloaded,
            resources.getString(R.string.photos)
        )
    }

    fun navigateToDownloaded() {
        navController.navigateTo(R.id.action_downloadArtBottomSheet_to_downloadedArtBottomSheet)
    }

    fun showLoadingProgress() {
        isCancelable = false
        progressBar.indeterminate()
        progressBar.setTitle(resources.getString(R.string.loading))
    }

    fun showDownloadProgress(index: Int) {
        isCancelable = false
        // The index from the streaming state is passed straight to the bar as its progress value.
        progressBar.showProgress(index)
        progressBar.setTitle(resources.getString(R.string.downloading))
    }

    fun requestGalleryPermission(granted: Boolean) {
        // The permission screen opens as a separate activity through the navigator, not through
        // this sheet's navController.
        startActivity(navigator.navigateTo(requireActivity(), GalnenorScreen.GalleryPermission))
    }

    fun reloadOnClick(clicked: Boolean) {
        viewModel.reloadClicked()
    }

    fun showSavingProgress() {
        isCancelable = false
        progressBar.indeterminate()
        progressBar.setTitle(resources.getString(R.string.saving))
    }
}
