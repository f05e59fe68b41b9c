/*
 * Shows a storage setup screen with two steps: granting the media or storage permission, then
 * picking a folder through the system document tree picker. PermissionViewModel emits
 * PermissionUiState, and onPermissionStateChanged sends it to one of three renderers. The same
 * method then updates the moving-directory progress block and the radio button steps, and rebinds
 * the main button. That button either requests the runtime permission, after which the view model
 * re-checks, or opens the folder picker, whose returned tree URI is persisted and handed back to
 * the view model. A second view model decides when to open a notice bottom sheet, and all view
 * fields are cached from the binding in onCreateView, so the renderers must run only after it.
 */
package galnenor.settings.presentation.fragment

import android.content.ContentResolver
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import com.google.android.material.snackbar.Snackbar

import galnenor.base.ui.applyNavigationBarSize
import galnenor.base.ui.applySystemBarPadding
import galnenor.base.ui.buildAnnotatedText
import galnenor.base.ui.navigateTo
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.model.PermissionState
import galnenor.base.ui.model.PermissionUiState
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.invisible
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visible
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.viewmodel.PermissionViewModel
import galnenor.base.ui.widget.button.PrimaryButton
import galnenor.data.storage.MovingDirectoryState
import galnenor.domain.util.appSettings
import galnenor.settings.R
import galnenor.settings.databinding.FragmentPermissionsBinding
import galnenor.settings.presentation.viewmodel.PermissionDialogNavigationViewModel
import galnenor.settings.presentation.getColor
import galnenor.settings.presentation.getName
import galnenor.storage.utils.getRealPath

@AndroidEntryPoint
internal class PermissionFragment : Hilt_PermissionFragment() {

    /**
     * Navigation arguments; only shouldDismissOnGranted is read, to decide whether reaching folder
     * access closes the host activity.
     */
    private val args: PermissionFragmentArgs by navArgs()

    private val viewModel: PermissionViewModel by viewModels()
    /**
     * Separate view model whose emitted boolean decides whether the notice bottom sheet is opened;
     * this fragment reports grants and completed navigations to it.
     */
    private val dialogNavigationViewModel: PermissionDialogNavigationViewModel by viewModels()

    /**
     * Cached in onCreateView so the state renderers can reach views without going through the
     * nullable binding; touching them before inflation throws.
     */
    private lateinit var permissionRadioButton: RadioButton
    private lateinit var galleryDirRadioButton: RadioButton
    private lateinit var permissionButton: PrimaryButton

    private lateinit var permissionCaption: TextView
    private lateinit var permissionImage: ImageView
    private lateinit var permissionCautionLayout: LinearLayout
    private lateinit var permissionCautionTitle: TextView
    private lateinit var permissionCautionImage: ImageView
    private lateinit var coordinatorLayout: CoordinatorLayout

    private lateinit var movingDirectoryLayout: LinearLayout
    private lateinit var movingDirectoryName: TextView
    private lateinit var movingDirectoryIndicator: ImageView
    private lateinit var movingDirectoryProgressBar: ProgressBar

    /**
     * Placed in front of the configured storage home path to build the initial location for the
     * folder picker; the path is appended as-is, without further encoding.
     */
    private val permissionFolderSuffix = "content://com.android.externalstorage.documents/primary%3A"

    /**
     * Both launchers are registered as property initialisers because the Activity Result API
     * requires registration before the fragment is started.
     */
    private val permissionResult = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        // The granted map is ignored; the view model re-checks the permission itself and emits a
        // new state.
        viewModel.checkPermission()
    }

    private val folderPermission = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult: ActivityResult ->
        activityResult.data?.data?.let {
            // Runs only when the picker returns a URI; a cancelled picker has null data, so
            // nothing happens.
            parseFolderPermissionResponse(it)
        }
    }

    /**
     * Picks the short caution text from two inputs: whether a directory move is running and
     * whether the performant directory is enabled. A null flag means no message, so the caller
     * hides the caution block.
     */
    private fun getPermissionCautionMessage(
        movingDirectory: MovingDirectoryState?,
        isPerformantDirectoryEnabled: Boolean?
    ): String? {
        val caution = isPerformantDirectoryEnabled ?: return null
        return resources.getString(
            when {
                // Cases: no move and flag false gives moved_old; no move and flag true gives
                // moved_new; moving and flag false gives moving_old; moving and flag true gives
                // moving_new.
                movingDirectory == null && caution.not() -> {
                    R.string.moved_old_dirs_message_short
                }

                movingDirectory == null && caution -> {
                    R.string.moved_new_dirs_message_short
                }

                movingDirectory != null && caution.not() -> {
                    R.string.moving_old_dirs_message_short
                }

                else -> {
                    R.string.moving_new_dirs_message_short
                }
            }
        )
    }

    /**
     * Clears the binding reference; the cached lateinit views stay assigned.
     */
    override fun destroyBinding() {
        binding = null
    }

    private var binding: FragmentPermissionsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPermissionsBinding.inflate(inflater, container, false)
        // Each `this@PermissionFragment` qualifier is needed where the binding property has the
        // same name as the fragment field; without it, the assignment would target the binding
        // itself.
        binding?.run {
            this@PermissionFragment.permissionRadioButton = this.permissionRadioButton
            galleryDirRadioButton = this.storageDirRadioButton
            this@PermissionFragment.permissionButton = this.permissionButton
            permissionCaption = this.permissionCaptionTextView
            permissionImage = this.permissionImageView
            permissionCautionLayout = this.storageCautionLinearLayout
            permissionCautionTitle = this.storageCautionTitle
            permissionCautionImage = this.storageCautionImage
            movingDirectoryLayout = this.movingDirectoriesState
            this@PermissionFragment.movingDirectoryName = this.movingDirectoryName
            this@PermissionFragment.movingDirectoryIndicator = this.movingDirectoryIndicator
            this@PermissionFragment.movingDirectoryProgressBar = this.movingDirectoryProgressBar
            coordinatorLayout = this.permissionCoordinatorLayout
            permissionsFragmentAppBar.setOnNavigationIconClick {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            permissionsFragmentAppBar.applyStatusBarPaddings()
            navigationBar.applyNavigationBarSize()
            permissionCautionLayout.applySystemBarPadding()
        }


        // Safe to assert because binding was assigned just above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Two separate blocks, so both collectors run side by side once the view is started.
        runWhenStarted {
            viewModel.observe(::onPermissionStateChanged)
        }
        runWhenStarted {
            dialogNavigationViewModel.observe(::onDialogNavigationRequested)

        }
    }

    /**
     * Wraps the launch so that any exception thrown while starting the picker shows a generic
     * snackbar instead of crashing.
     */
    private fun launchFolderPermission(intent: Intent) {
        try {
            folderPermission.launch(intent)
        } catch (_: Throwable) {
            Snackbar.make(
                coordinatorLayout,
                resources.getString(R.string.problem_occur),
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Resolves the picked tree URI to a path pair, keeps the read and write grant, then stores the
     * pair. A URI with no path is ignored silently.
     */
    private fun parseFolderPermissionResponse(uri: Uri) {
        try {
            val path = uri.path
            if (path != null) {
                val resolvedPath = requireContext().getRealPath(path, uri)
                val contentResolver: ContentResolver = requireContext().contentResolver
                // Persisting the grant keeps access to the tree after the app restarts; if this
                // throws, setFileStorageDir is skipped and the snackbar is shown.
                contentResolver.takePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
                viewModel.setFileStorageDir(resolvedPath.first, resolvedPath.second)
            }
        } catch (_: Throwable) {
            Snackbar.make(
                coordinatorLayout,
                resources.getString(R.string.problem_occur),
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Renders the folder-chosen state. The main button is hidden first and is shown again at the
     * end only when a caution message exists.
     */
    private fun stateChangedToFolderAccess(
        movingDirectory: MovingDirectoryState?,
        isPerformantDirectoryEnabled: Boolean?
    ) {
        permissionCaption.text = resources.getString(R.string.everything_is_ok)
        permissionImage.setImageResource(R.drawable.im_folder_check)
        permissionButton.invisible()

        val permissionCautionMessage =
            getPermissionCautionMessage(movingDirectory, isPerformantDirectoryEnabled)
        if (permissionCautionMessage == null) {
            permissionCautionLayout.gone()
            // Returning early skips the button lines at the end, so with no caution message the
            // button stays invisible.
            return
        } else {
            permissionCautionLayout.visible()
            permissionCautionTitle.text = permissionCautionMessage
            permissionCautionImage.setImageResource(
                if (movingDirectory == null) {
                    R.drawable.ic_check_border
                } else {
                    R.drawable.ic_info_border_blue
                }
            )
            // Tapping the caution block opens the move-directory screen whatever the message is.
            permissionCautionLayout.setOnSafeClickListener {
                findNavController().navigateTo(R.id.action_permissionFragment_to_moveNewDirectoryFragment)
            }
            permissionCautionTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (movingDirectory == null) {
                        R.color.green_success
                    } else {
                        R.color.blue_default
                    }
                )
            )
        }
        permissionButton.visible()
        // While a directory move is in progress the change-folder button is disabled, e.g.
        // movingDirectory non-null gives setButtonEnabled(false).
        permissionButton.setButtonEnabled(movingDirectory == null)
        permissionButton.buttonText = resources.getString(R.string.change_folder)
    }

    /**
     * Renders the state where the permission is granted but no folder is picked yet: orange
     * warning, and the button opens the folder picker.
     */
    private fun stateChangedToGranted() {
        permissionCaption.text = resources.getString(R.string.folder_permission_caption)
        permissionImage.setImageResource(R.drawable.im_folder)
        permissionCautionLayout.visible()

        // Highlights the storage home name inside the caution text
        val permissionCautionText =
            resources.getString(R.string.folder_permission_caution).buildAnnotatedText(
                { start, end, spannableString, _ ->
                    spannableString.setSpan(
                        RelativeSizeSpan(
                            1.2f
                        ),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    spannableString.setSpan(
                        StyleSpan(
                            Typeface.ITALIC
                        ),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                },
                resources.getString(R.string.files_storage_home)
            )

        permissionCautionTitle.text = permissionCautionText
        permissionCautionImage.setImageResource(R.drawable.ic_warning_border)
        permissionCautionTitle.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.orange_warning
            )
        )
        permissionButton.visible()
        permissionButton.buttonText = resources.getString(R.string.choose_folder)
        // This listener is replaced by the one set at the end of onPermissionStateChanged, which
        // runs right after this renderer.
        permissionButton.setOnSafeClickListener {
            viewModel.navigatedToFolderAccess()

            // Builds the picker intent that starts at the configured storage home, e.g. prefix
            // plus filesStorageHome.path.
            Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply {
                val uri =
                    "$permissionFolderSuffix${appSettings.currentSettings.filesStorageHome.path}"
                val treeUri = Uri.parse(uri)
                // EXTRA_INITIAL_URI exists only from API 26, so older devices open the picker at
                // its default location.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    putExtra(DocumentsContract.EXTRA_INITIAL_URI, treeUri)
                }

            }.let {
                launchFolderPermission(it)
            }
        }

    }

    /**
     * Renders the state where the permission is missing; the caution block is made invisible
     * rather than gone, so it still takes up layout space.
     */
    private fun stateChangedToNotGranted() {
        permissionCaption.text = resources.getString(R.string.gallery_permission_caption)
        permissionCautionLayout.invisible()
        permissionImage.setImageResource(R.drawable.im_gallery)
        permissionButton.visible()
        permissionButton.buttonText = resources.getString(R.string.grant_permission)
    }

    /**
     * Traced cases: NotGranted leaves the permission step unchecked and enabled and the folder
     * step unchecked and disabled. Granted leaves the permission step checked and disabled and the
     * folder step unchecked and enabled. FolderAccess leaves both checked and disabled.
     */
    private fun updateRadioButtonWizards(permissionState: PermissionState) {
        val isNotGranted = permissionState is PermissionState.NotGranted
        permissionRadioButton.isChecked = !isNotGranted
        permissionRadioButton.isEnabled = !permissionRadioButton.isChecked
        galleryDirRadioButton.isChecked = permissionState is PermissionState.FolderAccess
        galleryDirRadioButton.isEnabled =
            !galleryDirRadioButton.isChecked && permissionRadioButton.isChecked
    }

    /**
     * Picks the action from the state captured when the listener was bound: a runtime permission
     * request when not granted, otherwise the folder picker. The view argument is unused.
     */
    fun onFolderButtonClick(viewsStates: PermissionUiState, view: View) {
        if (viewsStates.permissionState is PermissionState.NotGranted) {
            permissionResult.launch(
                if (Build.VERSION.SDK_INT >= 33) {
                    arrayOf(
                        android.Manifest.permission.READ_MEDIA_IMAGES,
                    )
                } else {
                    arrayOf(
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    )
                }
            )
        } else {
            // Tells the view model before the picker opens; the result arrives later through
            // folderPermission.
            viewModel.navigatedToFolderAccess()
            Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply {
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                val uri =
                    "$permissionFolderSuffix${appSettings.currentSettings.filesStorageHome.path}"
                val treeUri = Uri.parse(uri)
                putExtra(DocumentsContract.EXTRA_INITIAL_URI, treeUri)
            }.let {
                launchFolderPermission(it)
            }

        }
    }

    /**
     * Handles each emitted UI state: renders the permission state, then the moving-directory
     * progress, the radio buttons and the button listener, in that order.
     */
    fun onPermissionStateChanged(viewsStates: PermissionUiState) {
        when (viewsStates.permissionState) {
            PermissionState.NotGranted -> {
                stateChangedToNotGranted()
            }

            PermissionState.Granted -> {
                stateChangedToGranted()
                dialogNavigationViewModel.permissionGranted()
            }

            is PermissionState.FolderAccess -> {
                stateChangedToFolderAccess(
                    movingDirectory = viewsStates.movingDirectory,
                    isPerformantDirectoryEnabled = viewsStates.isPerformantDirectoryEnabled
                )
                // When the argument is set, reaching folder access finishes the whole activity
                // instead of notifying the dialog view model.
                if (args.shouldDismissOnGranted) {
                    requireActivity().finish()
                } else {
                    dialogNavigationViewModel.permissionGranted()
                }
            }

        }
        // The progress block is shown only while a move is reported; otherwise, its old values are
        // left as they are.
        viewsStates.movingDirectory.let { movingDirectory ->
            movingDirectoryLayout.visibleIf(movingDirectory != null)
            movingDirectory?.let {
                movingDirectoryName.text = it.type.getName(requireContext())
                // If the directory type has no colour, the indicator keeps its previous filter.
                it.type.getColor()?.let { colorRes ->
                    movingDirectoryIndicator.setColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            colorRes
                        )
                    )
                }
                movingDirectoryProgressBar.max = it.allFiles
                movingDirectoryProgressBar.progress = it.progress
                // With zero total files the bar cannot show a ratio, so it switches to
                // indeterminate; e.g. allFiles 0 and progress 0.
                movingDirectoryProgressBar.isIndeterminate = it.allFiles == 0
            }

        }
        updateRadioButtonWizards(viewsStates.permissionState)
        // Rebound on every emission, so the click handler always sees the latest state rather than
        // the one from the first render.
        permissionButton.setOnSafeClickListener { onFolderButtonClick(viewsStates, it) }
    }

    /**
     * Opens the notice bottom sheet only when asked, then reports the navigation back to the
     * dialog view model.
     */
    fun onDialogNavigationRequested(isNoticeDialogNeeded: Boolean) {
        if (isNoticeDialogNeeded) {
            findNavController().navigateTo(R.id.action_permissionFragment_to_permissionNoticeBottomSheet)
            dialogNavigationViewModel.navigatedToDialog()
        }
    }
}
