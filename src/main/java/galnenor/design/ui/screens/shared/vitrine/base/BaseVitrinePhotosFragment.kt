/*
 * Shows a grid of photo entries with a breadcrumb trail above it, driven by a view model that each
 * subclass supplies. onCreateView inflates the binding and caches its views, onViewCreated sets up
 * the grid and starts observing the view model, and each emitted state goes through
 * handlePermissibleData to parsePermissibleData. That call uses setAdapters as the grant callback
 * and showEmptyState for an empty Retrieved file list. setAdapters animates the grid out and back
 * in when the file list changes, and it enables the back callback only while nested directories
 * exist, so back presses then go to viewModel.backPressed.
 */
package galnenor.design.ui.screens.shared.vitrine.base

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import galnenor.base.domain.PermissibleData
import galnenor.base.domain.Retrieved
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.applyRecyclerViewNavigationBarPadding
import galnenor.base.ui.common.fragment.GalnenorFragment
import galnenor.base.ui.model.ApiStateInfoView
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.parsePermissibleData
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visible
import galnenor.base.ui.util.visibleIf
import galnenor.design.R
import galnenor.design.databinding.FragmentVitrineBinding
import galnenor.design.ui.applyNavigationPadding
import galnenor.design.ui.screens.shared.vitrine.adapter.VitrineBreadcrumbAdapter
import galnenor.design.ui.screens.shared.vitrine.adapter.VitrineBreadcrumbDiffCallback
import galnenor.design.ui.screens.shared.vitrine.adapter.VitrinePhotoAdapter
import galnenor.design.ui.screens.shared.vitrine.adapter.VitrinePhotoDiffCallback

abstract class BaseVitrinePhotosFragment : GalnenorFragment() {

    /**
     * These views are assigned from the binding in onCreateView, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var permissionStateFrameLayout: FrameLayout
    internal lateinit var recyclerView: RecyclerView
    private lateinit var breadcrumbRecyclerView: RecyclerView
    private lateinit var homeIcon: ImageView
    private lateinit var breadcrumbContainer: LinearLayout

    private val adapter = VitrinePhotoAdapter()
    private val breadcrumbAdapter = VitrineBreadcrumbAdapter()
    /**
     * Starts disabled and is enabled by setAdapters only for states with nested directories. It is
     * added to the dispatcher on each onResume and removed in onDestroyView.
     */
    private val backHandler = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            viewModel.backPressed()
        }
    }

    /**
     * Set in onCreateView and read there with !! right after it is assigned, then cleared by
     * destroyBinding.
     */
    private var binding: FragmentVitrineBinding? = null

    abstract val viewModel: BaseVitrinePhotosViewModel

    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVitrineBinding.inflate(inflater, container, false).also {
            permissionStateFrameLayout = it.permissionStateFrameLayout
            recyclerView = it.filesRecyclerView
            breadcrumbRecyclerView = it.breadcrumbRecyclerView
            homeIcon = it.albumThumbnail
            breadcrumbContainer = it.breadcrumbLinearLayout
            applyNavigationPadding(it.navigationBarOverlay)
            it.filesRecyclerView.applyRecyclerViewNavigationBarPadding()
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        backHandler.remove()
    }

    override fun onResume() {
        super.onResume()
        // viewResumed is also called in onViewCreated, so the first display of the view reaches it
        // from both places.
        viewModel.viewResumed()
        requireActivity().onBackPressedDispatcher.addCallback(backHandler)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before super.onViewCreated, so the grid already has its layout manager and both
        // adapters when the superclass code runs.
        setupLayoutManager()
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewResumed()

        homeIcon.setOnSafeClickListener { viewModel.homeDirectoryClicked() }

        breadcrumbAdapter.setItemClickListener(::directoryClick)
        adapter.setItemClickListener(::fileClick)

        // Each PermissibleData the view model emits is passed to handlePermissibleData.
        runWhenStarted {
            viewModel.observe(::handlePermissibleData)
        }
    }

    fun handlePermissibleData(data: PermissibleData<BaseVitrinePhotosViewModel.State>) {
        // The grid is made visible first because showEmptyState hides it, and a later non-empty
        // state must show it again.
        recyclerView.visible()
        permissionStateFrameLayout.parsePermissibleData(
            data,
            onGrant = ::setAdapters,
            onReloadClicked = ::navigateToGalleryPermission,
            showEmpty = true,
            emptyItemsFilter = { state -> hasEmptyRetrievedFiles(state) },
            onEmptyListReady = ::showEmptyState
        )
    }

    fun navigateToGalleryPermission(permanentDeny: Boolean) {
        // Opens GalleryPermission as a new activity from the navigator's intent, for either value
        // of permanentDeny.
        startActivity(navigator.navigateTo(requireActivity(), GalnenorScreen.GalleryPermission))
    }

    fun showEmptyState(apiStateInfoView: ApiStateInfoView) {
        // Hides the grid and reuses the state info view to show the empty text and a button that
        // leads to the Vitrine screen.
        recyclerView.gone()
        apiStateInfoView.title.text = resources.getString(R.string.empty_vitrine_items)
        apiStateInfoView.button.text = resources.getString(R.string.go_to_vitrine)
        apiStateInfoView.button.setOnSafeClickListener(::navigateToVitrine)
    }

    fun navigateToVitrine(view: View) {
        startActivity(navigator.navigateTo(requireActivity(), GalnenorScreen.Vitrine))
    }

    private fun setupLayoutManager() {
        recyclerView.layoutManager =
            GridLayoutManager(requireActivity(), resources.getInteger(R.integer.grid_photos_items_count))
                .apply {
                    // View type 0 takes a single cell, every other type fills the whole row
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // For example, with grid_photos_items_count at 3, a type-0 item takes
                            // one cell so three share a row, while any other type spans all 3
                            // cells and sits alone on its row.
                            return if (adapter.getItemViewType(position) == 0) {
                                1
                            } else {
                                resources.getInteger(R.integer.grid_photos_items_count)
                            }
                        }
                    }
                }
        recyclerView.adapter = adapter
        breadcrumbRecyclerView.adapter = breadcrumbAdapter
        // Default item animations are off, so diff updates appear at once and
        // fadeOutAndInWithSwipe is the only visible transition.
        recyclerView.itemAnimator = null
        breadcrumbRecyclerView.itemAnimator = null
    }

    private fun directoryClick(directory: String, position: Int) =
        viewModel.parentDirectoryClicked(position)

    private fun fileClick(vitrinePhoto: VitrinePhoto, position: Int) {
        // The view model sees every click, but only VitrinePhotoFile items also reach the subclass
        // hook fileClicked.
        viewModel.fileClicked(vitrinePhoto)
        if (vitrinePhoto is VitrinePhotoFile) {
            fileClicked(vitrinePhoto)
        }
    }

    /**
     * Timeline: the view fades out over 0–200 ms and slides out over 0–300 ms. The action runs at
     * about 200 ms, then the fade-in (300–500 ms) and slide-in (300–600 ms) start from the
     * opposite side.
     */
    private fun fadeOutAndInWithSwipe(
        view: View, isBack: Boolean, action: () -> Unit,
    ) {
        val width = view.width.toFloat()
        // With a width of 1080 and isBack true, the view slides out to -1080 and back in from
        // +1080. With isBack false, it slides out to +1080 and in from -1080.
        val direction = if (isBack) 1 else -1
        val fadeOutTranslationX = width * direction

        val fadeOutAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 200
            interpolator = AccelerateInterpolator()
            addUpdateListener { view.alpha = it.animatedValue as Float }
        }

        val slideOutAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, -fadeOutTranslationX).apply {
            duration = 300
            interpolator = AccelerateInterpolator()
        }

        AnimatorSet().apply {
            playTogether(fadeOutAnimator, slideOutAnimator)
            start()
        }

        val fadeInAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 200
            interpolator = DecelerateInterpolator()
            addUpdateListener { view.alpha = it.animatedValue as Float }
        }

        val slideInAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, fadeOutTranslationX, 0f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }

        AnimatorSet().apply {
            playTogether(fadeInAnimator, slideInAnimator)
            startDelay = 300
            start()
        }

        // The action runs once the view is fully transparent, so the list is swapped while hidden.
        // It runs in lifecycleScope, so it is cancelled if the lifecycle is destroyed before the
        // delay ends.
        lifecycleScope.launch {
            delay(200)
            action()
        }
    }

    fun setAdapters(state: BaseVitrinePhotosViewModel.State) {
        val files = state.files.data
        // Read before the breadcrumbs are updated at the end, so it compares old and new depth.
        // For example, 3 old crumbs and 2 new ones give true, which is passed as isBack.
        val isChildDirectory = breadcrumbAdapter.items.size > state.nestedDirectories.size
        breadcrumbContainer.visibleIf(state.nestedDirectories.isNotEmpty())
        backHandler.isEnabled = state.nestedDirectories.isNotEmpty()
        // Animates only when a list is already shown and the new one differs; the first load and
        // unchanged lists update directly.
        if (adapter.items.isNotEmpty() && adapter.items != files) {
            fadeOutAndInWithSwipe(
                recyclerView,
                isBack = isChildDirectory,
                { updateFiles(files) }
            )
        } else {
            updateFiles(files)
        }
        // Breadcrumbs update immediately, while the file swap may wait for the animation delay.
        breadcrumbAdapter.updateItems(VitrineBreadcrumbDiffCallback(breadcrumbAdapter.items, state.nestedDirectories))
    }

    private fun updateFiles(files: List<VitrinePhoto>?) {
        // A null list leaves the grid unchanged; otherwise the diff is applied and the grid
        // scrolls back to the top.
        files?.let {
            adapter.updateItems(VitrinePhotoDiffCallback(adapter.items, it))
            recyclerView.smoothScrollToPosition(0)
        }
    }

    /**
     * Called for file taps after the view model has been notified.
     */
    abstract fun fileClicked(item: VitrinePhotoFile)

    companion object {
        // Only a Retrieved state with no data counts as empty, so states that are not yet
        // retrieved never show the empty view.
        @JvmStatic
        fun hasEmptyRetrievedFiles(state: BaseVitrinePhotosViewModel.State): Boolean =
            state.files is Retrieved && state.files.data.isEmpty()
    }
}
