/*
 * Shows a screen where the user switches a fast file access mode on or off and sees up to two
 * cards, each describing a directory path and a list of entries being moved. onCreateView inflates
 * the layout, stores the views of the two toggle containers and both cards in fields, and attaches
 * one adapter to each card's list. onViewCreated connects the back arrow and both buttons to the
 * view model, then subscribes onViewStateChanged to its state. Each state update picks the visible
 * container and title text and passes every directory entry to bind, together with the first or
 * second card's views. The lateinit fields must be assigned in onCreateView before any state
 * reaches onViewStateChanged.
 */
package galnenor.settings.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import galnenor.base.ui.applyNavigationBarSize
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.widget.button.PrimaryButton
import galnenor.base.ui.widget.layout.SimpleToolbar
import galnenor.settings.R
import galnenor.settings.databinding.FragmentMoveDirectoriesBinding
import galnenor.settings.databinding.ItemFilesMoveInfoCardBinding
import galnenor.settings.presentation.adapter.MovingDirectoryAdapter
import galnenor.settings.presentation.adapter.MovingDirectoryDiffCallback
import galnenor.settings.presentation.viewmodel.MoveNewDirectoryViewModel
import galnenor.settings.presentation.viewmodel.MoveNewDirectoryViewModel.State.MovingDirectoriesState
import galnenor.settings.presentation.viewmodel.MoveNewDirectoryViewModel.State.MovingDirectoriesType

@AndroidEntryPoint
class MoveNewDirectoryFragment : Hilt_MoveNewDirectoryFragment() {
    /**
     * Assigned in onCreateView and set to null in destroyBinding; the !! reads in onCreateView
     * rely on the assignment made just before them.
     */
    private var binding: FragmentMoveDirectoriesBinding? = null
    /**
     * Fields ending in First point into firstMovingFilesCard and fields ending in Sec into
     * secondMovingFilesCard; reading any of them before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fastFileMessageContainer: RelativeLayout
    private lateinit var activateFileMoveButton: PrimaryButton
    private lateinit var resetFastFileMessageContainer: RelativeLayout
    private lateinit var deactivateFileMoveButton: PrimaryButton
    private lateinit var moveNewDirTitle: TextView
    private lateinit var moveDirsFragmentAppBar: SimpleToolbar
    private lateinit var firstMovingFilesCard: ItemFilesMoveInfoCardBinding
    private lateinit var secondMovingFilesCard: ItemFilesMoveInfoCardBinding
    private lateinit var thirdFileArrowFirst: View
    private lateinit var thirdFilenameFirst: TextView
    private lateinit var secondFileArrowFirst: View
    private lateinit var secondFilenameFirst: TextView
    private lateinit var firstFilenameFirst: TextView
    private lateinit var fileRecyclerviewFirst: RecyclerView
    private lateinit var thirdFileArrowSec: View
    private lateinit var thirdFilenameSec: TextView
    private lateinit var secondFileArrowSec: View
    private lateinit var secondFilenameSec: TextView
    private lateinit var firstFilenameSec: TextView
    private lateinit var fileRecyclerviewSec: RecyclerView
    private val viewModel by viewModels<MoveNewDirectoryViewModel>()
    /**
     * Both adapters are created once per fragment instance, not per view, so a recreated view gets
     * the same adapters with their current items.
     */
    private val firstFilesAdapter = MovingDirectoryAdapter()
    private val secondFilesAdapter =
        MovingDirectoryAdapter()

    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the returned root is handed back to the fragment
        // framework to add.
        binding = FragmentMoveDirectoriesBinding.inflate(inflater, container, false)
        moveNewDirTitle = binding!!.moveNewDirTitle
        moveDirsFragmentAppBar = binding!!.moveDirsFragmentAppBar
        fastFileMessageContainer =
            binding!!.fastFileAccessContainer.fastFileAccessContainer
        activateFileMoveButton = binding!!.fastFileAccessContainer.fastFileAccessButton
        resetFastFileMessageContainer =
            binding!!.resetFastFileAccessContainer.fastFileAccessContainer
        deactivateFileMoveButton = binding!!.resetFastFileAccessContainer.fastFileAccessButton
        firstMovingFilesCard = binding!!.firstMovingFilesCard
        secondMovingFilesCard = binding!!.secondMovingFilesCard
        thirdFileArrowFirst = binding!!.firstMovingFilesCard.thirdFileArrow
        thirdFilenameFirst = binding!!.firstMovingFilesCard.thirdFileName
        secondFileArrowFirst = binding!!.firstMovingFilesCard.secondFileArrow
        secondFilenameFirst = binding!!.firstMovingFilesCard.secondFileName
        firstFilenameFirst = binding!!.firstMovingFilesCard.firstFileName
        fileRecyclerviewFirst = binding!!.firstMovingFilesCard.movingFilesRecyclerView
        thirdFileArrowSec = binding!!.secondMovingFilesCard.thirdFileArrow
        thirdFilenameSec = binding!!.secondMovingFilesCard.thirdFileName
        secondFileArrowSec = binding!!.secondMovingFilesCard.secondFileArrow
        secondFilenameSec = binding!!.secondMovingFilesCard.secondFileName
        firstFilenameSec = binding!!.secondMovingFilesCard.firstFileName
        fileRecyclerviewSec = binding!!.secondMovingFilesCard.movingFilesRecyclerView
        fileRecyclerviewFirst.adapter = firstFilesAdapter
        fileRecyclerviewSec.adapter = secondFilesAdapter
        // Turns off nested scrolling for both lists, so they do not take part in nested scroll
        // dispatch with their parents.
        fileRecyclerviewFirst.isNestedScrollingEnabled = false
        fileRecyclerviewSec.isNestedScrollingEnabled = false

        binding!!.moveDirsFragmentAppBar.applyStatusBarPaddings()
        binding!!.navigationBar.applyNavigationBarSize()
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar's back icon goes through the activity's back dispatcher, so it acts like the
        // system back action.
        moveDirsFragmentAppBar.setOnNavigationIconClick(
            click = {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        )
        // true turns fast file access on and false turns it off; the resulting state arrives
        // through onViewStateChanged rather than being applied here.
        activateFileMoveButton.setOnSafeClickListener {
            viewModel.toggleFastFileAccess(true)
        }
        deactivateFileMoveButton.setOnSafeClickListener {
            viewModel.toggleFastFileAccess(false)
        }
        observeMovingDirsViewModel()

    }


    private fun observeMovingDirsViewModel() {
        // Observation starts inside runWhenResumed, after onCreateView has filled the view fields
        // that onViewStateChanged writes to.
        runWhenResumed {
            viewModel.observe(::onViewStateChanged)
        }
    }

    /**
     * Fills one card from one directory entry; the caller picks which card's views are passed, so
     * the same code serves both cards.
     */
    private fun bind(
        state: MovingDirectoriesState,
        filesAdapter: MovingDirectoryAdapter,
        thirdFileArrow: View,
        thirdFileName: TextView,
        secondFileArrow: View,
        secondFileName: TextView,
        firstFileName: TextView
    ) {
        // The when expression that sets firstFileName lists all three types with no else branch,
        // so adding a type makes it fail to compile until that branch is added.
        val type = state.type
        // The path shown has one level per type: Cache shows three names, Photos shows two, and
        // SelectedFolder shows only the first. For example, Cache reads android_directory_name,
        // then data_directory_name, then galnenor_package_name.
        thirdFileArrow.visibleIf(type == MovingDirectoriesType.Cache)
        thirdFileName.visibleIf(type == MovingDirectoriesType.Cache)
        // For SelectedFolder both arrows and the second and third names are hidden, leaving only
        // the your_selected_folder text.
        secondFileArrow.visibleIf(type == MovingDirectoriesType.Cache || type == MovingDirectoriesType.Photos)
        // The diff is built from the adapter's current items and the entry's movingDirectoryState
        // list, so only the changed rows are updated.
        filesAdapter.updateItems(
            MovingDirectoryDiffCallback(filesAdapter.items, state.movingDirectoryState)
        )
        secondFileName.visibleIf(type == MovingDirectoriesType.Cache || type == MovingDirectoriesType.Photos)
        firstFileName.text =
            resources.getString(
                when (type) {
                    MovingDirectoriesType.Photos -> R.string.pictures
                    MovingDirectoriesType.Cache -> R.string.android_directory_name
                    MovingDirectoriesType.SelectedFolder -> R.string.your_selected_folder
                }
            )
        secondFileName.text = when (type) {
            MovingDirectoriesType.Photos -> resources.getString(R.string.galnenor)
            MovingDirectoriesType.Cache -> resources.getString(R.string.data_directory_name)
            // SelectedFolder clears the text of the hidden second name so no earlier path is kept
            // in it.
            MovingDirectoriesType.SelectedFolder -> null
        }
        thirdFileName.text = when (type) {
            MovingDirectoriesType.Cache -> resources.getString(R.string.galnenor_package_name)
            else -> null
        }
    }

    /**
     * Example: isPerformantActivated true hides the activate container, shows the reset container
     * and the title; isMoving then chooses between moving_new_dirs_message and
     * moved_new_dirs_message.
     */
    fun onViewStateChanged(viewState: MoveNewDirectoryViewModel.State) {
        val state = viewState.movingDirectoriesStates
        fastFileMessageContainer.visibleIf(!viewState.isPerformantActivated)
        resetFastFileMessageContainer.visibleIf(viewState.isPerformantActivated)
        moveNewDirTitle.visibleIf(viewState.isPerformantActivated)
        moveNewDirTitle.setText(
            resources.getString(
                if (viewState.isMoving) R.string.moving_new_dirs_message else R.string.moved_new_dirs_message
            )
        )
        // The second card is only shown when two directories are being moved
        secondMovingFilesCard.root.visibleIf(state.size == 2)
        // Index 0 fills the first card and every other index fills the second card, so with three
        // entries the last one decides what the second card shows. An empty list binds nothing, so
        // the first card keeps its earlier contents.
        state.forEachIndexed { index, movingDirectoriesState ->
            if (index == 0) {
                bind(
                    state = movingDirectoriesState,
                    filesAdapter = firstFilesAdapter,
                    thirdFileArrow = thirdFileArrowFirst,
                    thirdFileName = thirdFilenameFirst,
                    secondFileArrow = secondFileArrowFirst,
                    secondFileName = secondFilenameFirst,
                    firstFileName = firstFilenameFirst
                )
            } else {
                bind(
                    state = movingDirectoriesState,
                    filesAdapter = secondFilesAdapter,
                    thirdFileArrow = thirdFileArrowSec,
                    thirdFileName = thirdFilenameSec,
                    secondFileArrow = secondFileArrowSec,
                    secondFileName = secondFilenameSec,
                    firstFileName = firstFilenameSec

                )
            }
        }
    }
}
