/*
 * Lists stored files in groups, lets the user select single files or delete a whole group, and
 * shows a warning card with a backup shortcut while fast storage is in use. Views are created in
 * onCreateView, wired in onViewCreated, and then fed by an activity-scoped view model whose
 * PermissibleData is unpacked by the frame layout. A granted state is rendered by diffing it into
 * the adapter, and a reload request opens the permission screen. Row clicks go back to the view
 * model, and group deletion also opens a confirmation dialog.
 */
package galnenor.settings.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import galnenor.base.domain.PermissibleData
import galnenor.base.ui.applyNavigationBarSize
import galnenor.base.ui.onVerticalScroll
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.util.parsePermissibleData
import galnenor.base.ui.util.visible
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.widget.card.InformationView
import galnenor.base.ui.widget.card.InformationViewType
import galnenor.base.ui.widget.layout.SimpleToolbar
import galnenor.settings.R
import galnenor.settings.databinding.FragmentManageStorageBinding
import galnenor.settings.presentation.adapter.StorageManageAdapter
import galnenor.settings.presentation.adapter.StorageManageDiffCallback
import galnenor.settings.presentation.viewmodel.ManageStorageViewModel
import galnenor.settings.presentation.viewmodel.models.ManageStorageFiles
import galnenor.settings.presentation.viewmodel.models.ManageStorageState

@AndroidEntryPoint
class ManageStorageFragment : Hilt_ManageStorageFragment() {

    /**
     * Set in onCreateView and cleared by destroyBinding, so the fragment keeps no view references
     * between those two points.
     */
    private var binding: FragmentManageStorageBinding? = null

    /**
     * These lateinit views are assigned in onCreateView, and reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appBarLayout: SimpleToolbar
    private lateinit var frameLayout: FrameLayout
    private lateinit var linearLayout: NestedScrollView
    private lateinit var recyclerView: RecyclerView
    private lateinit var infoCard: InformationView
    /**
     * Scoped to the host activity, so the same instance outlives this fragment's view and is
     * shared with any fragment of that activity that gets it the same way.
     */
    private val viewModel: ManageStorageViewModel by activityViewModels()

    /**
     * Created once per fragment instance, so its items outlive view recreation and updateState
     * always diffs against what was last shown.
     */
    private val adapter = StorageManageAdapter()
    /**
     * Shows a danger card whose only button opens the backup screen, and runCatching swallows a
     * navigation failure such as an action missing from the current destination.
     */
    private fun setInfoCard() {
        infoCard.apply {
            setCardType(InformationViewType.Danger)
            setIcon(R.drawable.ic_info)
            hideDismissButton()

            setTitle(getString(R.string.losing_files_title))
            setDescription(getString(R.string.losing_files_description))
            setButtonText(this@ManageStorageFragment.resources.getString(R.string.backup))
            hideNeutralButton()
            onActionButtonClick {
                runCatching {
                    findNavController().navigate(R.id.action_global_backup_fragment)
                }
            }
        }
    }

    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentManageStorageBinding.inflate(inflater, container, false)
        frameLayout = binding!!.storageManageFrameLayout
        linearLayout = binding!!.storageManageLinearLayout
        recyclerView = binding!!.storageManageRecyclerView
        infoCard = binding!!.manageStorageInfoCard
        appBarLayout = binding!!.storageManageAppBar
        // Disabled so the NestedScrollView handles all scrolling and the list scrolls as part of
        // the page.
        recyclerView.isNestedScrollingEnabled = false
        binding!!.storageManageAppBar.applyStatusBarPaddings()
        // Both spacer views get the height of the system navigation bar.
        binding!!.navigationBar.applyNavigationBarSize()
        binding!!.navigationBar2.applyNavigationBarSize()
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including on return from the backup, dialog or permission screens.
        viewModel.viewResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appBarLayout.setOnNavigationIconClick {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        recyclerView.adapter = adapter
        adapter.setItemClickListener(
            object :
                RecyclerViewItemClick.RecyclerViewNestedAdapterItemClickListener<ManageStorageFiles, ManageStorageFiles.File> {
                // The position goes to the view model before navigating, so the view model already
                // holds the chosen group when the confirmation dialog opens.
                override fun onItemClick(item: ManageStorageFiles, position: Int) {
                    viewModel.deleteButtonClicked(position)
                    findNavController().navigate(R.id.action_global_approve_remove_dialog)
                }

                // Selection is keyed by the file's type, not by its position.
                override fun onNestedItemClick(item: ManageStorageFiles.File, position: Int) {
                    viewModel.fileSelectionChanged(item.type)
                }
            }
        )
        linearLayout.onVerticalScroll { appBarLayout.onScrollElevation(it) }
        setInfoCard()
        // Observation starts only through runWhenResumed, so no state is handled before the
        // fragment is resumed.
        runWhenResumed {
            viewModel.observe { handlePermissibleData(it) }
        }
    }

    /**
     * The frame layout decides how to show the data: a granted state goes to updateState, and a
     * reload tap calls navigateToPermission.
     */
    fun handlePermissibleData(permissibleData: PermissibleData<ManageStorageState>) {
        frameLayout.parsePermissibleData(
            permissibleData = permissibleData,
            onGrant = { updateState(it) },
            onReloadClicked = ::navigateToPermission,
        )
    }

    /**
     * The info card is shown only when isUsingFastStorage is true. The diff runs between the
     * adapter's current items and state.files, so an identical list changes no rows.
     */
    fun updateState(state: ManageStorageState) {
        linearLayout.visible()
        recyclerView.visible()
        infoCard.visibleIf(state.isUsingFastStorage)

        val callback = StorageManageDiffCallback(
            adapter.items,
            state.files
        )
        adapter.updateItems(callback)
    }

    /**
     * Navigation failures are swallowed by runCatching.
     */
    fun navigateToPermission(isAlwaysDenied: Boolean) {
        runCatching {
            findNavController().navigate(R.id.action_manageStorageFragment_to_permissionFragment)
        }
    }
}
