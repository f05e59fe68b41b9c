/*
 * Shows a bottom sheet that downloads a product and reports the download's progress, using a
 * ProductDownloadInfo passed in the arguments to start the download and to fill in the name, image
 * and optional designer. Once the view exists it observes two view models. When the profile has no
 * user, the sheet closes. The download view model sends a stream state wrapped in a permission
 * state, which decides whether the content layout or the frame layout is visible and how the frame
 * layout is drawn. When the stream reaches StreamEnded, the sheet opens
 * DownloadedProductBottomSheet with the same info and then closes itself.
 */
package galnenor.vitrine.ui.dialog

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import galnenor.base.domain.Granted
import galnenor.base.domain.PermissibleData
import galnenor.base.domain.SavingStreamFailed
import galnenor.base.domain.StreamData
import galnenor.base.domain.StreamEnded
import galnenor.base.domain.FailedApi
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.util.findFraggerController
import galnenor.base.ui.util.load
import galnenor.base.ui.util.parsePermissibleData
import galnenor.base.ui.util.parseStreamingState
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.viewmodel.UserProfileViewModel
import galnenor.base.ui.widget.button.DangerButton
import galnenor.base.ui.widget.layout.GalnenorProgressView
import galnenor.base.ui.widget.text.UserTextView
import galnenor.base.util.bundleOf
import galnenor.vitrine.R
import galnenor.vitrine.ui.DesignerUiModel
import galnenor.vitrine.ui.ProductDownloadInfo
import galnenor.vitrine.ui.viewmodel.ProductDownloadViewModel

@AndroidEntryPoint
class DownloadProductBottomSheet :
    Hilt_DownloadProductBottomSheet(R.layout.dialog_download_product) {

    companion object {
        /**
         * The same key is written by create and read in onViewCreated, so the two must stay in
         * step.
         */
        private const val DOWNLOAD_INFO_KEY = "downloadInfo"
        /**
         * Build the sheet only through this method, because onViewCreated calls requireArguments
         * and expects the info under DOWNLOAD_INFO_KEY.
         */
        fun create(downloadInfo: ProductDownloadInfo) = DownloadProductBottomSheet()
            .apply {
                arguments = bundleOf(DOWNLOAD_INFO_KEY to downloadInfo)
            }
    }

    private val profileViewModel by viewModels<UserProfileViewModel>()
    private val viewModel by viewModels<ProductDownloadViewModel>()
    private lateinit var nameTextView: TextView
    private lateinit var productImageView: ImageView
    private lateinit var userTextView: UserTextView
    private lateinit var progressBar: GalnenorProgressView
    private lateinit var cancelButton: DangerButton
    private lateinit var linearLayout: LinearLayout
    private lateinit var frameLayout: FrameLayout

    /**
     * This also runs when the user comes back from the gallery permission screen that
     * openGalleryPermission launches.
     */
    override fun onResume() {
        super.onResume()
        viewModel.viewResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewResumed()
        nameTextView = view.findViewById(R.id.downloadProductName)
        productImageView = view.findViewById(R.id.downloadProductImage)
        userTextView = view.findViewById(R.id.downloadProductDesigner)
        progressBar = view.findViewById(R.id.downloadProductProgressBar)
        cancelButton = view.findViewById(R.id.cancelDownloadButton)
        linearLayout = view.findViewById(R.id.downloadLinearLayout)
        frameLayout = view.findViewById(R.id.downloadFrameLayout)
        cancelButton.setOnSafeClickListener(::dismissOnCancel)
        // The typed getSerializable overload is only available from API 33
        val downloadInfo = if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getSerializable(DOWNLOAD_INFO_KEY, ProductDownloadInfo::class.java)!!
        } else requireArguments().get(DOWNLOAD_INFO_KEY) as ProductDownloadInfo
        // The download starts before any views are filled in, and its results arrive later through
        // the observer registered below.
        viewModel.downloadProduct(downloadInfo)
        nameTextView.text = downloadInfo.productName
        productImageView.load(R.drawable.im_placeholder_square, downloadInfo.productImage)
        // The designer row is shown only when designer data exists, so the designer name and badge
        // are set only in that case.
        userTextView.visibleIf(downloadInfo.designerUiModel != null)
        val designerUiModel: DesignerUiModel? = downloadInfo.designerUiModel
        if (designerUiModel != null) {
            userTextView.setText(designerUiModel.name)
            userTextView.showBadge(designerUiModel.isVerified)
        }
        runWhenResumed {
            profileViewModel.observe(::onProfileStateChanged)
        }
        runWhenResumed {
            viewModel.observe { state ->
                onPermissibleDataChanged(downloadInfo, state)
            }
        }
    }

    private fun dismissOnCancel(view: View) = dismiss()

    fun onProfileStateChanged(state: UserProfileViewModel.State) {
        if (state.user == null) dismiss()
    }

    /**
     * Each progress callback turns off cancelling, so the back button or a tap outside cannot
     * close the sheet while a transfer is running.
     */
    fun showDownloadProgress(progress: Int) {
        isCancelable = false
        progressBar.showProgress(progress)
        progressBar.setProgressTitle(R.string.downloading)
    }

    fun showSavingState() {
        isCancelable = false
        progressBar.indeterminate()
        progressBar.setProgressTitle(R.string.saving)
    }

    fun showLoadingState() {
        isCancelable = false
        progressBar.indeterminate()
        progressBar.setProgressTitle(R.string.loading)
    }

    /**
     * This is the retry callback passed to parseStreamingState, and it hands the reload request to
     * the view model.
     */
    fun reloadProduct(retry: Boolean) {
        viewModel.reloadClicked()
    }

    fun dismissSheet() {
        dismiss()
    }

    fun onPermissibleDataChanged(
        downloadInfo: ProductDownloadInfo,
        permissibleData: PermissibleData<StreamData>
    ) {
        // The two conditions are exact opposites, so exactly one of the two layouts is visible.
        // For example, Granted holding SavingStreamFailed shows the frame and hides the content.
        linearLayout.visibleIf(permissibleData is Granted && permissibleData.data.data !is FailedApi && permissibleData.data !is SavingStreamFailed)
        frameLayout.visibleIf(permissibleData !is Granted || permissibleData.data.data is FailedApi || permissibleData.data is SavingStreamFailed)
        // Granted data goes on to onStreamDataChanged, and a request for permission goes to
        // openGalleryPermission.
        frameLayout.parsePermissibleData(
            permissibleData,
            { data ->
                onStreamDataChanged(
                    downloadInfo, data
                )
            },
            ::openGalleryPermission
        )
    }



    fun openGalleryPermission(isRequestingFromAds: Boolean) {
        startActivity(
            navigator.navigateTo(
                requireActivity(),
                GalnenorScreen.GalleryPermission
            )
        )
    }

    fun onStreamDataChanged(
        downloadInfo: ProductDownloadInfo,
        streamData: StreamData
    ) {
        // Cancelling is turned back on before each state is parsed, so it stays off only while the
        // latest state calls a progress callback such as showDownloadProgress.
        isCancelable = true
        frameLayout.parseStreamingState(
            streamData,
            ::reloadProduct,
            this::showDownloadProgress,
            ::showLoadingState,
            ::showSavingState,
            ::dismissSheet,
            this.getString(R.string.product)
        )
        // After the stream ends, the follow-up sheet is tagged with its class name. If no
        // controller is found, the current sheet is dismissed without showing the follow-up sheet.
        if (streamData is StreamEnded) {
            findFraggerController()
                ?.showDialogFragment(
                    DownloadedProductBottomSheet.create(downloadInfo),
                    DownloadedProductBottomSheet::class.java.name
                )
            dismiss()
        }
    }
}
