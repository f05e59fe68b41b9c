/*
 * Shows a searchable project list mixed with native ad entries, driven by an abstract view model
 * that subclasses supply along with the title, empty-state texts and empty-button action.
 * onCreateView inflates the binding and builds the adapter. onViewCreated then wires the toolbar,
 * item clicks and three flow collectors: search text, ad slot indices and the permissible list
 * state. Typed text goes to the view model through searchTextChanged, its searchText flow drives
 * SearchTextCollector, and list states reach the adapter through renderPermissibleData and
 * updateList. On view teardown, ads in the current state are destroyed before the provider is told
 * the screen ended.
 */
package galnenor.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import ir.tapsell.plus.VisibilityCallback
import java.util.Objects
import javax.inject.Inject
import galnenor.base.domain.PermissibleData
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.ads.AdProvider
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.model.ApiStateInfoView
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.findFraggerController
import galnenor.base.ui.util.px
import galnenor.base.ui.util.parsePermissibleData
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.widget.layout.SearchToolbar
import galnenor.domain.model.ListWithAd
import galnenor.project.databinding.FragmentProjectsBinding
import galnenor.ui.ProjectFile
import galnenor.ui.adapters.ProjectDiffCallback
import galnenor.ui.adapters.ProjectsAdapter
import galnenor.ui.dialogs.DeleteLocalProjectBottomSheet
import galnenor.ui.dialogs.DeleteProjectBottomSheet
import galnenor.ui.dialogs.DeleteVitrineProjectBottomSheet
import galnenor.ui.viewmodel.BaseProjectsViewModel

@AndroidEntryPoint
abstract class BaseProjectsListFragment : Hilt_BaseProjectsListFragment(), VisibilityCallback {
    /**
     * Nullable so destroyBinding can drop it; the non-null assertions in onCreateView rely on the
     * assignment just before them.
     */
    private var binding: FragmentProjectsBinding? = null
    /**
     * Assigned in onCreateView, so reading these earlier throws; they stay set after
     * destroyBinding clears the binding.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var appBarLayout: SearchToolbar
    internal lateinit var frameLayout: FrameLayout
    /**
     * Not private because SearchTextCollector filters and replaces its items directly.
     */
    lateinit var adapter: ProjectsAdapter

    /**
     * canScrollVertically(-1) is true once any content sits above the top edge, so the toolbar
     * learns whether the list has left its top.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            appBarLayout.onScrollElevation(recyclerView.canScrollVertically(-1))
        }
    }

    /**
     * Hilt injects this before onCreateView passes it to the adapter.
     */
    @Inject
    lateinit var adProviders: AdProvider
    /**
     * String resource ids from subclasses: the title becomes the search hint, and the other two
     * fill the empty state.
     */
    abstract val fragmentTitle: Int
    abstract val projectsViewModel: BaseProjectsViewModel
    abstract val emptyListTitle: Int
    abstract val buttonText: Int
    /**
     * Reached from the empty-state button through onEmptyButtonClick.
     */
    abstract fun onEmptyListClicked()

    override fun onHide() = Unit
    override fun onReShow() = Unit
    /**
     * Drops only the binding; the views cached in the lateinit fields stay referenced.
     */
    override fun destroyBinding() {
        binding = null
    }

    /**
     * Hides the soft keyboard and returns the result of hideSoftInputFromWindow, or false when
     * there is no activity or InputMethodManager.
     */
    override fun onBackPressed(): Boolean {
        return (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
            requireView().windowToken,
            0
        ) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentProjectsBinding.inflate(inflater, container, false)
        frameLayout = binding!!.projectsLayout
        recyclerView = binding!!.projectsRecyclerView
        appBarLayout = binding!!.projectsFragmentAppBar
        appBarLayout.applyStatusBarPaddings()
        recyclerView.addOnScrollListener(scrollListener)
        // A new adapter is made for each view, so rows appear only after the next state emission
        // reaches updateList.
        adapter = ProjectsAdapter(Objects.requireNonNull(requireActivity()), adProviders)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Each ad entry with a non-null ad id in the last known state is destroyed before super
        // tears the view down.
        projectsViewModel.currentState.data?.let {
            it.filterIsInstance<ListWithAd.Ad<*>>().forEach { adModel ->
                adModel.ad.adId?.let { adId ->
                    adProviders.destroyAd({ requireActivity() }, null, adId)
                }
            }
        }
        super.onDestroyView()
        // Runs after super.onDestroyView; requireActivity sits in a lambda, so it runs only if the
        // provider calls it.
        adProviders.screenDestroyed { requireActivity() }
        // Clears both scroll listeners, so listeners from an earlier view do not stack with those
        // added for the next one.
        recyclerView.clearOnScrollListeners()
    }

    override fun onResume() {
        super.onResume()
        // Notifies the view model on every resume, including returns from the design screen this
        // fragment opens.
        projectsViewModel.viewResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appBarLayout.setHint(resources.getString(fragmentTitle))
        appBarLayout.setOnNavigationIconClick {
            handleBackClick()
        }
        appBarLayout.onTextChanged {
            forwardSearchText(it)
        }
        // Search text is collected under runWhenResumed, while ad indices and list state below use
        // runWhenStarted.
        runWhenResumed {
            projectsViewModel.searchText.collect(SearchTextCollector(this@BaseProjectsListFragment))
        }
        adapter.setItemClickListener(object :
            RecyclerViewItemClick.RecyclerViewRemovableItemClickListener<ListWithAd<ProjectFile>> {

            // Entries without an item, such as ads, ignore clicks. Shared projects are not opened.
            // The view model adds them by their place in its whole list, which a search filters.
            override fun onItemClick(item: ListWithAd<ProjectFile>, position: Int) {
                item.item?.let {
                    if (it.isShared.not()) {
                        startActivity(
                            navigator.navigateTo(
                                requireActivity(),
                                GalnenorScreen.DesignProject(
                                    it.projectFile.fileName,
                                    this@BaseProjectsListFragment is ProjectsListFragment
                                )
                            )
                        )
                    } else {
                        // The elvis falls back to the adapter position only when the state holds
                        // no data; an item missing from that data gives -1.
                        projectsViewModel.addSharedProject(projectsViewModel.currentState.data?.indexOf(item) ?: position)
                    }
                }
            }

            override fun onItemRemoveClick(item: ListWithAd<ProjectFile>, position: Int) {
                // Maps the adapter position to the unfiltered state list. For example, if a search
                // hides two earlier rows, adapter position 0 becomes index 2.
                val index = projectsViewModel.currentState.data?.indexOf(item) ?: position
                // Vitrine subclasses get the vitrine sheet; every other subclass yields null from
                // the if, and the elvis picks the local-project sheet.
                val sheet: DeleteProjectBottomSheet =
                    if (this@BaseProjectsListFragment is VitrineProjectsListFragment) {
                        DeleteVitrineProjectBottomSheet.createDeleteLocalProjectBottomSheet(
                            index
                        )
                    } else {
                        null
                    } ?: DeleteLocalProjectBottomSheet.createDeleteLocalProjectBottomSheet(
                        index
                    )
                // Nothing is shown when no fragger controller is found.
                findFraggerController()?.showDialogFragment(sheet, "DeleteProjectBottomSheet")
            }
        })
        // Also sets the elevation directly, 2.px while content is above the top and 0 at the top,
        // alongside scrollListener on every scroll.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                appBarLayout.elevation =
                    if (recyclerView.canScrollVertically(-1)) 2.px.toFloat() else 0f
            }
        })
        recyclerView.adapter = adapter
        runWhenStarted {
            // Each emitted index starts one ad request through AdRequestCollector.
            projectsViewModel.requestAdIndex.collect(AdRequestCollector(this@BaseProjectsListFragment))
        }
        runWhenStarted {
            projectsViewModel.observe(::renderPermissibleData)
        }
    }

    /**
     * The list goes to updateList, and a permission callback goes to openGalleryPermission. A list
     * counts as empty only with zero entries, and then bindEmptyState fills the state view.
     */
    fun renderPermissibleData(it: PermissibleData<List<ListWithAd<ProjectFile>>>) {
        frameLayout.parsePermissibleData(
            it,
            ::updateList,
            ::openGalleryPermission,
            { },
            true,
            emptyItemsFilter = { list -> list.isEmpty() },
            onEmptyListReady = ::bindEmptyState
        )
    }

    private fun handleBackClick() {
        // Goes through the dispatcher, so registered back callbacks run as they would for a system
        // back.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun forwardSearchText(text: CharSequence?) {
        // A null text becomes the string "null" through toString.
        projectsViewModel.searchTextChanged(text.toString())
    }

    fun openGalleryPermission(isAlwaysDenied: Boolean) {
        // The permission screen opens whether or not the denial is permanent.
        startActivity(navigator.navigateTo(requireActivity(), GalnenorScreen.GalleryPermission))
    }

    fun bindEmptyState(stateView: ApiStateInfoView) {
        stateView.title.text = resources.getString(emptyListTitle)
        stateView.button.text = resources.getString(buttonText)
        stateView.button.setOnSafeClickListener(::onEmptyButtonClick)
    }

    fun updateList(list: List<ListWithAd<ProjectFile>>) {
        // Builds the diff from the adapter's current items and the new list, so the adapter
        // updates against what it shows now.
        adapter.updateItems(ProjectDiffCallback(adapter.items, list))
    }

    /**
     * Takes a View only to fit setOnSafeClickListener as a method reference.
     */
    fun onEmptyButtonClick(view: View) {
        onEmptyListClicked()
    }

}
