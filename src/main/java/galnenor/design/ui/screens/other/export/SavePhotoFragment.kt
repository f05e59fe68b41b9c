/*
 * Shows an export sheet over a design canvas that either saves the canvas as a photo or saves the
 * project, depending on the selected tab. The fragment builds its view model from the canvas size
 * and an optional project name taken from the activity intent. It renders the canvas to a bitmap
 * for the previews and forwards every edit (name, format, quality, custom size, tab) to the view
 * model. The view model emits permission-wrapped state; onPermissionDataChanged passes it to
 * updateUiByState, which re-syncs all controls, toggles loading, slides in the success panel or
 * opens a share chooser. The host activity must be a BaseDesignTool, and the grid lookups also
 * require it to be a DesignActivity.
 */
package galnenor.design.ui.screens.other.export

import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import dagger.hilt.android.AndroidEntryPoint

import galnenor.base.data.utils.withoutExtension
import galnenor.base.domain.Granted
import galnenor.base.domain.PermissibleData
import galnenor.base.domain.isLoading
import galnenor.base.domain.isRetrieved
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.model.GalnenorSize
import galnenor.base.domain.model.PhotoFormat
import galnenor.base.domain.onRetrieve
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.applyImeSize
import galnenor.base.ui.applyNavigationBarSize
import galnenor.base.ui.onTabSelected
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.parsePermissibleData
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.toSafeInt
import galnenor.base.ui.util.visible
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.widget.button.PrimaryButton
import galnenor.base.ui.widget.button.PrimaryOutlinedButton
import galnenor.design.R
import galnenor.design.databinding.FragmentSavePhotoBinding
import galnenor.design.ui.DesignActivity
import galnenor.design.ui.applyNavigationPadding
import galnenor.design.ui.containers.design.BaseDesignTool
import galnenor.design.ui.layers.HQLayer
import galnenor.design.ui.layers.SerializableProject
import galnenor.design.ui.loadBitmap
import galnenor.design.ui.viewmodels.ScreenCloseRequestsViewModel
import galnenor.tools.ruler.ui.GalnenorGridView

@AndroidEntryPoint
internal class SavePhotoFragment : Hilt_SavePhotoFragment() {

    /**
     * Must be set before viewModel is first read, because the lazy factory below passes it to
     * provideFactory.
     */
    lateinit var viewModelAssistedFactory: SavePhotoViewModel.SavePhotoViewModelAssistedFactory

    private val closeRequestsViewModel: ScreenCloseRequestsViewModel by activityViewModels()

    /**
     * Created on first access, which happens in onViewCreated. The canvas width and height are
     * read once at that moment and are not refreshed afterwards.
     */
    private val viewModel: SavePhotoViewModel by viewModels {
        val canvasBoard = requireCanvasBoard()
        SavePhotoViewModel.provideFactory(
            viewModelAssistedFactory,
            GalnenorSize(canvasBoard.width, canvasBoard.height),
            if (requireActivity().intent.hasExtra("project_name")) {
                requireActivity().intent.getStringExtra("project_name")?.withoutExtension
            } else {
                null
            }
        )
    }

    /**
     * Last rendered canvas image. It stays null until generateBitmap succeeds, and both buttons
     * ignore clicks while it is null.
     */
    private var bitmap: Bitmap? = null

    private lateinit var saveButton: PrimaryButton
    private lateinit var nameInput: TextInputEditText
    private lateinit var nameInputLayout: TextInputLayout
    private lateinit var qualityChips: ChipGroup
    private lateinit var jpgChip: Chip
    private lateinit var pngChip: Chip
    private lateinit var webpChip: Chip
    private lateinit var h1x: Chip
    private lateinit var h2x: Chip
    private lateinit var h4x: Chip
    private lateinit var shareButton: PrimaryOutlinedButton
    private lateinit var errorContainer: FrameLayout
    private lateinit var successContainer: LinearLayout
    private lateinit var sizeLinearLayout: LinearLayout
    private lateinit var heightInputLayout: TextInputLayout
    private lateinit var widthInputLayout: TextInputLayout
    private lateinit var photoNameErrorTextView: TextView
    private lateinit var nestedScrollView: NestedScrollView
    private lateinit var tabLayout: TabLayout
    private lateinit var photoImageView: ImageView
    private lateinit var photoSavedImageView: ImageView
    private lateinit var highQualityCheckBox: MaterialCheckBox
    private lateinit var customSizeCheckBox: MaterialCheckBox
    private lateinit var widthInput: TextInputEditText
    private lateinit var heightInput: TextInputEditText
    private lateinit var successMessageTextView: TextView


    /**
     * Cleared in destroyBinding, but the lateinit view fields below keep the views from the last
     * inflation.
     */
    private var binding: FragmentSavePhotoBinding? = null

    override fun destroyBinding() {
        binding = null
    }

    companion object {
        fun create(): SavePhotoFragment {
            return SavePhotoFragment()
        }
    }

    /**
     * Skips rendering while the canvas has a zero dimension, for example 0x1080 before layout. A
     * null result from loadBitmap leaves the previous bitmap and both previews unchanged.
     */
    private fun generateBitmap(designTool: BaseDesignTool) {
        if (designTool.canvasBoard.width != 0 && designTool.canvasBoard.height != 0) {
            designTool.canvasBoard.loadBitmap()?.let {
                bitmap = it
                photoImageView.setImageBitmap(it)
                photoSavedImageView.setImageBitmap(it)
            }
        }
    }

    /**
     * Only check events are forwarded, so the chip that gets unchecked when another is picked
     * sends nothing. updateFormatOptions setting isChecked from state also passes through these
     * listeners, which reports the current format back.
     */
    private fun registerFormatListeners() {
        pngChip.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                viewModel.formatChanged(PhotoFormat.PNG)
            }
        }
        jpgChip.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                viewModel.formatChanged(PhotoFormat.JPEG)
            }
        }
        webpChip.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                viewModel.formatChanged(PhotoFormat.WEBP)
            }
        }
    }


    /**
     * The checkbox forwards both of its states, while the multiplier chips forward only the one
     * being selected.
     */
    private fun registerHQListeners() {
        highQualityCheckBox.setOnCheckedChangeListener { button, isChecked ->
            viewModel.highQualityEnabledChanged(isChecked)
        }
        h1x.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                viewModel.qualityChanged(HQLayer.HighQuality.H1X)
            }
        }
        h2x.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                viewModel.qualityChanged(HQLayer.HighQuality.H2X)
            }
        }
        h4x.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                viewModel.qualityChanged(HQLayer.HighQuality.H4X)
            }
        }
    }


    /**
     * Each edit pushes the whole current text, not the changed range, so the view model always
     * holds the full field contents.
     */
    private fun registerNameInputChange() {
        nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.nameChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }


    /**
     * Width and height are sent separately on each edit after conversion with toSafeInt. The
     * checkbox forwards both of its states.
     */
    private fun registerSizeListeners() {
        customSizeCheckBox.setOnCheckedChangeListener { button, isChecked ->
            viewModel.customSizeEnabledChanged(isChecked)
        }
        widthInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.widthChanged(s.toString().toSafeInt())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        heightInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.heightChanged(s.toString().toSafeInt())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }


    /**
     * Fails with a ClassCastException if the host activity is not a BaseDesignTool. The view-model
     * factory and onViewCreated both depend on it.
     */
    private fun requireCanvasBoard(): ViewGroup {
        return (requireActivity() as BaseDesignTool).canvasBoard
    }


    /**
     * Grid settings for the saved project come from here, so the host must also be a
     * DesignActivity.
     */
    private fun requireGridView(): GalnenorGridView {
        return (requireActivity() as DesignActivity).gridLineView
    }


    /**
     * Every option control is enabled only for the SavePhoto method. In project-save mode they are
     * disabled and the scroll area is dimmed to half opacity.
     */
    private fun setNestedScrollViewState(exportMethod: SavePhotoState.ExportMethod) {
        nestedScrollView.isEnabled = exportMethod == SavePhotoState.ExportMethod.SavePhoto
        nestedScrollView.alpha =
            if (exportMethod == SavePhotoState.ExportMethod.SavePhoto) 1f else 0.5f
        qualityChips.isEnabled = exportMethod == SavePhotoState.ExportMethod.SavePhoto
        jpgChip.isEnabled = exportMethod == SavePhotoState.ExportMethod.SavePhoto
        pngChip.isEnabled = exportMethod == SavePhotoState.ExportMethod.SavePhoto
        webpChip.isEnabled = exportMethod == SavePhotoState.ExportMethod.SavePhoto
        customSizeCheckBox.isEnabled =
            exportMethod == SavePhotoState.ExportMethod.SavePhoto
        widthInput.isEnabled = exportMethod == SavePhotoState.ExportMethod.SavePhoto
        heightInput.isEnabled = exportMethod == SavePhotoState.ExportMethod.SavePhoto
        highQualityCheckBox.isEnabled = exportMethod == SavePhotoState.ExportMethod.SavePhoto
    }


    /**
     * Moves the panel from the off-screen y set in onViewCreated up to y = 0. The apply block runs
     * while the animator is being built, so the panel becomes visible before the slide starts.
     */
    private fun showSuccessContainer() {
        successContainer.animate()
            .y(0f)
            .apply {
                successContainer.visible()
            }
            .start()
    }


    /**
     * Both size fields share one error flag and one message. A focused field is not overwritten,
     * so the digits being typed are not replaced by the value echoed back from state.
     */
    private fun updateCustomSize(
        isCustomSize: Boolean,
        customSize: GalnenorSize,
        hasInputError: Boolean
    ) {
        customSizeCheckBox.isChecked = isCustomSize
        sizeLinearLayout.visibleIf(isCustomSize)
        widthInputLayout.isErrorEnabled = hasInputError
        widthInputLayout.error =
            if (hasInputError) resources.getString(
                R.string.bigger_than_zero_photo_size_input_error
            ) else null
        heightInputLayout.isErrorEnabled = hasInputError
        heightInputLayout.error =
            if (hasInputError) resources.getString(
                R.string.bigger_than_zero_photo_size_input_error
            ) else null
        if (!heightInput.isFocused) {
            heightInput.setText(customSize.height.toString())
        }
        if (!widthInput.isFocused) {
            widthInput.setText(customSize.width.toString())
        }
    }


    /**
     * Checks exactly the chip matching the state's format and unchecks the other two.
     */
    private fun updateFormatOptions(format: PhotoFormat) {
        pngChip.isChecked = format == PhotoFormat.PNG
        jpgChip.isChecked = format == PhotoFormat.JPEG
        webpChip.isChecked = format == PhotoFormat.WEBP
    }


    private fun updateNameInput(
        photoName: String,
        hasInputError: Boolean,
        exportMethod: SavePhotoState.ExportMethod
    ) {
        nameInputLayout.isErrorEnabled = hasInputError
        photoNameErrorTextView.visibleIf(hasInputError)
        nameInputLayout.error =
            if (hasInputError) getString(R.string.photo_name_error_message) else null
        photoNameErrorTextView.text =
            if (hasInputError) getString(R.string.photo_name_error_message) else null

        // The comparison skips setText when the text already matches. Calling it anyway would fire
        // the watcher and send the same name back to the view model.
        if (nameInput.text.toString() != photoName) {
            nameInput.setText(photoName)
        }

        // While the field has focus the method returns here, so the hint keeps its previous
        // wording until focus leaves.
        if (nameInput.isFocused) {
            return
        }
        nameInput.setText(photoName)

        nameInputLayout.hint = resources.getString(
            if (exportMethod == SavePhotoState.ExportMethod.SavePhoto) {
                R.string.photo_name_hint
            } else {
                R.string.project_name_hint
            }
        )
    }


    /**
     * INVISIBLE rather than GONE keeps the chip group's space in the layout, so the views around
     * it do not shift when high quality is toggled.
     */
    private fun updateQualityOptions(
        isHighQuality: Boolean,
        quality: HQLayer.HighQuality
    ) {
        highQualityCheckBox.isChecked = isHighQuality
        qualityChips.visibility =
            if (isHighQuality) View.VISIBLE else View.INVISIBLE
        h1x.isChecked = quality == HQLayer.HighQuality.H1X
        h2x.isChecked = quality == HQLayer.HighQuality.H2X
        h4x.isChecked = quality == HQLayer.HighQuality.H4X
    }


    /**
     * Reapplies the whole state on every emission rather than only the parts that changed, so each
     * control always reflects the latest state.
     */
    private fun updateUiByState(
        savePhotoState: SavePhotoState,
    ) {

        // The name field shows photoName on the photo tab and projectName on the project tab. The
        // project name starts from the intent's "project_name" value with its extension removed.
        val photoName =
            if (savePhotoState.exportMethod == SavePhotoState.ExportMethod.SavePhoto) {
                savePhotoState.photoName
            } else {
                savePhotoState.projectName
            }


        updateNameInput(
            photoName,
            savePhotoState.hasNameInputError,
            savePhotoState.exportMethod
        )
        updateFormatOptions(savePhotoState.format)
        updateQualityOptions(savePhotoState.isHighQuality, savePhotoState.highQualityFraction)
        updateCustomSize(
            savePhotoState.isCustomSize,
            savePhotoState.customSize,
            savePhotoState.hasSizeInputError
        )
        saveButton.setButtonText(
            resources.getString(
                if (savePhotoState.exportMethod == SavePhotoState.ExportMethod.SavePhoto) {
                    R.string.export_photo_text
                } else {
                    R.string.save_project_title
                }
            )
        )
        successMessageTextView.text = resources.getString(
            if (savePhotoState.exportMethod == SavePhotoState.ExportMethod.SavePhoto) {
                R.string.photo_exported_message
            } else {
                R.string.project_exported_message
            }
        )

        setNestedScrollViewState(savePhotoState.exportMethod)
        // Both buttons show a spinner while a save or share is in progress.
        saveButton.showLoading(savePhotoState.saveDeferredData.isLoading())
        shareButton.showLoading(savePhotoState.saveDeferredData.isLoading())

        // While loading, only the button that started the action stays visible: a share hides the
        // save button and a save hides the share button. When not loading, both are shown.
        saveButton.visibleIf(
            !savePhotoState.saveDeferredData.isLoading() ||
                    !savePhotoState.shouldShareFile
        )

        shareButton.visibleIf(
            !savePhotoState.saveDeferredData.isLoading() ||
                    savePhotoState.shouldShareFile
        )
        // The success panel appears only for a plain save. A share closes the screen instead.
        if (savePhotoState.saveDeferredData.isRetrieved && !savePhotoState.shouldShareFile) {
            showSuccessContainer()
        }
        // The callback receives the saved file's uri. For a share, the activity-scoped
        // close-request view model is told to close the screen, then a chooser is opened with the
        // uri attached as EXTRA_STREAM.
        savePhotoState.saveDeferredData.onRetrieve { uri ->
            if (savePhotoState.shouldShareFile) {
                closeRequestsViewModel.screenCloseRequested()
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "image/jpeg"
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(
                    Intent.createChooser(intent, resources.getString(R.string.share_photo))
                )
            }
        }

        // Keeps the selected tab in step with state: index 0 for SavePhoto and index 1 for any
        // other method.
        tabLayout.selectTab(
            tabLayout.getTabAt(
                if (savePhotoState.exportMethod != SavePhotoState.ExportMethod.SavePhoto) 1 else 0
            ),
            true
        )
    }


    /**
     * Caches every needed view in a field so the other methods never touch binding directly. It
     * also applies navigation-bar insets to the overlay, to the success panel's bar and to the IME
     * padding view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSavePhotoBinding.inflate(
            inflater,
            container,
            false
        )
        photoImageView = binding!!.photoImageView
        nameInput = binding!!.nameInput
        pngChip = binding!!.pngChip
        jpgChip = binding!!.jpgChip
        webpChip = binding!!.webpChip
        h1x = binding!!.oneX
        h2x = binding!!.twoX
        h4x = binding!!.fourX
        widthInput = binding!!.widthInput
        heightInput = binding!!.heightInput
        highQualityCheckBox = binding!!.highQualityCheckBox
        qualityChips = binding!!.qualityChips
        customSizeCheckBox = binding!!.customSizeCheckBox
        sizeLinearLayout = binding!!.sizeLinearLayout
        saveButton = binding!!.saveButton
        photoSavedImageView = binding!!.successSaveContainer.photoSavedImageView
        successMessageTextView = binding!!.successSaveContainer.successMessageTextView
        errorContainer = binding!!.errorContainer
        successContainer = binding!!.successSaveContainer.successContainer
        shareButton = binding!!.shareButton
        nameInputLayout = binding!!.nameInputLayout
        widthInputLayout = binding!!.widthInputLayout
        heightInputLayout = binding!!.heightInputLayout
        photoNameErrorTextView = binding!!.photoNameErrorTextView
        nestedScrollView = binding!!.nestedScrollView2
        tabLayout = binding!!.saveMethodsTabs
        val navigationBarOverlay = binding!!.navigationBarOverlay
        val navigationBar = binding!!.navigationBar
        applyNavigationPadding(navigationBarOverlay, navigationBar)
        binding!!.successSaveContainer.navigationBar4.applyNavigationBarSize()
        binding!!.imePaddingView.applyImeSize()
        return binding!!.root
    }

    /**
     * viewResumed is also called from onViewCreated, so on the first display it runs twice.
     */
    override fun onResume() {
        super.onResume()
        viewModel.viewResumed()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        viewModel.viewResumed()
        // Layers, size and grid options are captured once here, when the view is created. The save
        // handler reuses all three, while the share handler reuses only the layers and size.
        val (projectLayers, projectSize, gridOptions) = requireCanvasBoard()
            .toSerializedProject(requireGridView())

        (requireActivity() as? BaseDesignTool)?.let { designTool ->
            designTool.canvasBoard.post {
                if (isAdded) {
                    generateBitmap(designTool)
                }
            }
        }
        // Keep the success panel below the visible area until it slides in
        successContainer.post {
            successContainer.y = successContainer.height.toFloat()
        }
        // Listeners are attached before observation starts, so programmatic setChecked and setText
        // calls made while applying state also reach them.
        registerHQListeners()
        registerFormatListeners()
        registerNameInputChange()
        registerSizeListeners()
        // Re-renders before every save so the export matches the current canvas. If rendering
        // fails and no earlier bitmap exists, the click does nothing.
        saveButton.setOnSafeClickListener {
            (requireActivity() as? BaseDesignTool)?.let { designTool ->
                generateBitmap(designTool)
            }
            val bitmap = bitmap ?: return@setOnSafeClickListener
            viewModel.saveButtonClicked(
                bitmap,
                projectLayers,
                projectSize,
                gridOptions
            )
        }

        // Unlike save, share rebuilds the grid options from the live grid view: horizontal and
        // vertical counts, whether it is visible, the line colour and the magnet flag.
        shareButton.setOnSafeClickListener {
            (requireActivity() as? BaseDesignTool)?.let { designTool ->
                generateBitmap(designTool)
            }
            val bitmap = bitmap ?: return@setOnSafeClickListener
            viewModel.shareButtonClicked(
                bitmap,
                projectLayers,
                projectSize,
                requireGridView().let { gridView ->
                    SerializableProject.SerializedGridOptions(
                        gridView.grids.horizontal,
                        gridView.grids.vertical,
                        gridView.visibility == View.VISIBLE,
                        gridView.gridLinesColor,
                        gridView.magnetEnabled,
                    )
                }
            )
        }


        // Each tab selection sends its index to the view model, which decides the export method
        // that the state then reflects.
        tabLayout.addOnTabSelectedListener(
            onTabSelected { index ->
                viewModel.tabChanged(index)
            }
        )

        // onPermissionDataChanged is registered as the observer, so every state the view model
        // emits passes through it.
        runWhenStarted {
            viewModel.observe(::onPermissionDataChanged)
        }
    }

    /**
     * The error container shows for any value that is not Granted, and its action leads to the
     * gallery permission screen. The UI is updated whenever data is present, separately from that
     * check; with no data, only the success panel is hidden.
     */
    fun onPermissionDataChanged(permissibleData: PermissibleData<SavePhotoState>) {
        errorContainer.visibleIf(permissibleData !is Granted)
        errorContainer.parsePermissibleData(
            permissibleData, { }, ::navigateToGalleryPermission
        )

        permissibleData.data?.let {
            updateUiByState(it)
        } ?: run {
            successContainer.gone()
        }
    }

    /**
     * The Boolean argument is not used; the method opens the gallery permission screen using the
     * intent built by the navigator.
     */
    fun navigateToGalleryPermission(ignored: Boolean) {
        startActivity(
            navigator.navigateTo(
                requireActivity(),
                GalnenorScreen.GalleryPermission
            )
        )
    }
}
