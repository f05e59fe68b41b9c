/*
 * Shows the stored backup files and routes the user to the restore, delete, backup-creation or
 * permission screens. Views are inflated in onCreateView and cached in lateinit fields that
 * onViewCreated then wires, so that call order must hold. Once the fragment is resumed, it
 * subscribes to the view model's PermissibleData stream. parsePermissibleData on the frame layout
 * then calls back into updateFileList, bindEmptyState or navigateToPermission. onResume also
 * notifies the view model each time the screen comes back.
 */
package galnenor.settings.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import galnenor.base.domain.PermissibleData
import galnenor.base.ui.applyRecyclerViewNavigationBarPadding
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.model.ApiStateInfoView
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.util.parsePermissibleData
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visible
import galnenor.base.ui.widget.button.PrimaryButton
import galnenor.base.ui.widget.layout.SimpleToolbar
import galnenor.settings.R
import galnenor.settings.databinding.FragmentBackupBinding
import galnenor.settings.presentation.adapter.BackupFileAdapter
import galnenor.settings.presentation.adapter.BackupFileDiffCallback
import galnenor.settings.presentation.dialog.DeleteBackupFileDialogArgs
import galnenor.settings.presentation.dialog.RestoreBackupFileDialogArgs
import galnenor.settings.presentation.viewmodel.BackupListViewModel

@AndroidEntryPoint
class BackupFragment : Hilt_BackupFragment() {
    private val viewModel by viewModels<BackupListViewModel>()

    /**
     * This is nullable so destroyBinding can drop the view hierarchy while the fragment instance
     * lives on, and onCreateView returns its root through a safe call.
     */
    private var binding: FragmentBackupBinding? = null
    override fun destroyBinding() {
        binding = null
    }

    private lateinit var backupButton: PrimaryButton
    private lateinit var frameLayout: FrameLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var appbar: SimpleToolbar
    /**
     * The adapter is built once per fragment instance rather than per view, so its items outlive
     * view recreation and later updates are diffed against them.
     */
    private val adapter = BackupFileAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBackupBinding.inflate(inflater, container, false).apply {
            // The qualified receiver is required because inside apply the bare name would refer to
            // the binding's own backupButton rather than the fragment field.
            this@BackupFragment.backupButton = this.backupButton
            frameLayout = this.backupFilesFrameLayout
            recyclerView = this.currentBackupsRecyclerView
            appbar = this.moveDirsFragmentAppBar
            moveDirsFragmentAppBar.applyStatusBarPaddings()
            recyclerView.applyRecyclerViewNavigationBarPadding()
        }

        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so the view model is told whenever the
        // screen returns, for example after a restore or delete dialog closes.
        viewModel.viewResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appbar.setOnNavigationIconClick {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // A row tap opens the restore dialog and a remove tap opens the delete dialog, and each
        // passes only the file's name as the dialog argument.
        adapter.setItemClickListener(
            object :
                RecyclerViewItemClick.RecyclerViewRemovableItemClickListener<BackupListViewModel.BackupViewModelState.File> {
                override fun onItemClick(
                    item: BackupListViewModel.BackupViewModelState.File,
                    position: Int
                ) {
                    findNavController().navigate(
                        R.id.action_backupFragment_to_restoreBackupFileDialog,
                        RestoreBackupFileDialogArgs(item.name).toBundle()
                    )
                }

                override fun onItemRemoveClick(
                    item: BackupListViewModel.BackupViewModelState.File,
                    position: Int
                ) {
                    findNavController().navigate(
                        R.id.action_backupFragment_to_deleteBackupFileDialog,
                        DeleteBackupFileDialogArgs(item.name).toBundle()
                    )
                }
            }
        )
        backupButton.setOnSafeClickListener {
            findNavController().navigate(R.id.action_global_backup_dialog)
        }
        recyclerView.adapter = adapter
        // Observation starts only once the lifecycle reaches resumed, after the adapter has been
        // attached above, so the first emission finds the list ready.
        runWhenResumed {
            viewModel.observe(::handlePermissibleData)
        }
    }

    fun openBackupDialogFromEmptyState(view: View) {
        findNavController().navigate(R.id.action_global_backup_dialog)
    }

    fun bindEmptyState(it: ApiStateInfoView) {
        it.button.text = resources.getString(R.string.backup)
        it.title.text = getString(R.string.no_backup_files_found)
        // The method reference fits the click listener because openBackupDialogFromEmptyState
        // takes a View parameter.
        it.button.setOnSafeClickListener(::openBackupDialogFromEmptyState)
    }

    fun navigateToPermission(isAlwaysDenied: Boolean) {
        findNavController().navigate(R.id.action_backupFragment_to_permissionFragment)
    }

    /**
     * This makes the list visible, then builds a BackupFileDiffCallback from the adapter's current
     * items and the new file list and passes it to updateItems.
     */
    fun updateFileList(it: BackupListViewModel.BackupViewModelState) {
        recyclerView.visible()
        adapter.updateItems(
            BackupFileDiffCallback(
                adapter.items,
                it.files
            )
        )
    }

    /**
     * A granted state whose files list is empty counts as empty, so with showEmpty set the empty
     * view is configured by bindEmptyState instead of updateFileList running. The reload action
     * leads to the permission screen.
     */
    fun handlePermissibleData(it: PermissibleData<BackupListViewModel.BackupViewModelState>) {
        frameLayout.parsePermissibleData(
            permissibleData = it,
            onGrant = ::updateFileList,
            onReloadClicked = ::navigateToPermission,
            showEmpty = true,
            emptyItemsFilter = { it.files.isEmpty() },
            onEmptyListReady = ::bindEmptyState
        )
    }
}
