/*
 * Shows a bottom sheet that downloads a post's full image while previewing its thumbnail and
 * designer name. The create factory packs the post into the arguments, and onViewCreated reads it
 * back, binds the views, starts the download and, once resumed, subscribes to both view models.
 * Download updates arrive as PermissibleData<StreamData>. handlePermissibleData switches between
 * the two layouts and hands off either to handleStreamData or to the gallery-permission screen.
 * handleStreamData then routes each streaming state to a callback that updates the progress bar,
 * retries, or swaps to the downloaded sheet. A profile state with no user dismisses the sheet.
 */
package galnenor.art.presentation.dialog

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import galnenor.art.R
import galnenor.art.domain.model.UserTalarPost
import galnenor.art.presentation.viewmodel.DownloadArtViewModel
import galnenor.base.domain.FailedApi
import galnenor.base.domain.Granted
import galnenor.base.domain.PermissibleData
import galnenor.base.domain.SavingStreamFailed
import galnenor.base.domain.StreamData
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.util.findFraggerNavController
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
import galnenor.base.util.bundleOf

@AndroidEntryPoint
class DownloadTalarArtBottomSheet : Hilt_DownloadTalarArtBottomSheet(R.layout.dialog_download_art) {

    private lateinit var cancelButton: DangerButton
    internal lateinit var linearLayout: LinearLayout
    internal lateinit var frameLayout: FrameLayout
    private lateinit var userTextView: UserTextView
    private lateinit var productImageView: ImageView
    internal lateinit var progressBar: GalnenorProgressView

    private val profileViewModel by viewModels<UserProfileViewModel>()

    private val viewModel by viewModels<DownloadArtViewModel>()

    companion object {
        const val TALAR_POST_KEY = "talarPost"
        // The post is stored under TALAR_POST_KEY, and onViewCreated reads it back under that same
        // key.
        fun create(talarPost: UserTalarPost): DownloadTalarArtBottomSheet {
            val bottomSheet = DownloadTalarArtBottomSheet()
            bottomSheet.arguments = bundleOf(TALAR_POST_KEY to talarPost)
            return bottomSheet
        }
    }

    override fun onResume() {
        super.onResume()

        viewModel.viewResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        // From API 33 the typed getSerializable overload is used, and older versions fall back to
        // a safe cast; in either case the !! throws if the argument is absent or not a
        // UserTalarPost.
        val talarPost = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable(TALAR_POST_KEY, UserTalarPost::class.java)
        } else {
            arguments.getSerializable(TALAR_POST_KEY) as? UserTalarPost
        }!!
        viewModel.viewResumed()
        productImageView = view.findViewById(R.id.downloadArtImage)
        userTextView = view.findViewById(R.id.downloadArtDesigner)
        progressBar = view.findViewById(R.id.downloadArtProgressBar)
        cancelButton = view.findViewById(R.id.cancelDownloadButton)
        linearLayout = view.findViewById(R.id.downloadLinearLayout)
        frameLayout = view.findViewById(R.id.downloadFrameLayout)
        cancelButton.setOnSafeClickListener { dismiss() }
        // The download uses the full image and the post id, while the preview below loads only the
        // thumbnail, with a square placeholder.
        viewModel.downloadArt(talarPost.post.image, talarPost.post.id)
        productImageView.load(
            R.drawable.im_placeholder_square,
            talarPost.post.thumbnail
        )
        userTextView.visible()
        userTextView.setText(talarPost.user.fullName)
        userTextView.showBadge(talarPost.user.verified)
        // Both observers are registered through runWhenResumed rather than at once.
        runWhenResumed { profileViewModel.observe(::dismissIfUserMissing) }
        runWhenResumed { viewModel.observe(::handlePermissibleData) }
    }

    fun dismissIfUserMissing(state: UserProfileViewModel.State) {
        if (state.user == null) {
            dismiss()
        }
    }

    /**
     * Download, saving and loading states set isCancelable to false, so the sheet cannot be
     * dismissed by the user while work is in progress.
     */
    fun showDownloadProgress(it: Int) {
        isCancelable = false
        progressBar.showProgress(it)
        progressBar.setTitle(resources.getString(R.string.downloading))
    }

    fun showSavingState() {
        isCancelable = false
        progressBar.indeterminate()
        progressBar.setTitle(resources.getString(R.string.saving))
    }

    /**
     * The reload flag is ignored; any reload callback simply tells the view model to retry.
     */
    fun reloadArt(reload: Boolean) {
        viewModel.reloadClicked()
    }

    fun showLoadingState() {
        isCancelable = false
        progressBar.indeterminate()
        progressBar.setTitle(resources.getString(R.string.loading))
    }

    /**
     * The current sheet is dismissed first; if no nav controller is found, no follow-up sheet is
     * shown.
     */
    fun openDownloadedSheet() {
        dismiss()
        requireActivity().findFraggerNavController()?.let {
            DownloadedArtBottomSheet().show(it.fragmentManager, DownloadedArtBottomSheet::class.java.name)
        }
    }

    /**
     * The flag is ignored, and the permission screen is always launched.
     */
    fun openGalleryPermission(open: Boolean) {
        startActivity(navigator.navigateTo(requireActivity(), GalnenorScreen.GalleryPermission))
    }

    fun handlePermissibleData(permissibleData: PermissibleData<StreamData>) {
        // The two visibility conditions are exact negations, so only one layout shows at a time;
        // for example, Granted wrapping SavingStreamFailed shows frameLayout and hides
        // linearLayout.
        linearLayout.visibleIf(
            permissibleData is Granted && permissibleData.data.data !is FailedApi && permissibleData.data !is SavingStreamFailed
        )
        frameLayout.visibleIf(
            permissibleData !is Granted || permissibleData.data.data is FailedApi || permissibleData.data is SavingStreamFailed
        )
        frameLayout.parsePermissibleData(
            permissibleData,
            ::handleStreamData, ::openGalleryPermission
        )
    }

    fun handleStreamData(streamData: StreamData) {
        // Cancelability is restored before dispatch, so only the progress-type callbacks turn it
        // back off; terminal states such as failure leave the sheet dismissible.
        isCancelable = true
        val intentTitle = getString(R.string.photos)
        frameLayout.parseStreamingState(
            streamData,
            ::reloadArt,
            ::showDownloadProgress,
            ::showLoadingState,
            ::showSavingState,
            ::openDownloadedSheet,
            intentTitle
        )
    }
}
