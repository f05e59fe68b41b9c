/*
 * Shows a search screen that finds users as the query is typed and opens a user's page on tap.
 * Each edit to the search field goes to SearchTalarViewModel. The fragment observes the view
 * model's State once started and draws it through applyState. That call diffs results into
 * TalarUsersAdapter, or shows an empty-state panel whose text depends on whether the query is too
 * short. Scrolling to the bottom of the list, or the retry action, calls reloadUsers. Views are
 * bound in onCreateView and must exist before onViewCreated wires listeners to them.
 */
package galnenor.art.presentation.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import galnenor.art.R
import galnenor.art.databinding.FragmentUserSearchBinding
import galnenor.art.domain.model.TalarUserBrief
import galnenor.art.presentation.adapter.TalarUserBriefDiffCallback
import galnenor.art.presentation.adapter.TalarUsersAdapter
import galnenor.art.presentation.viewmodel.SearchTalarParams
import galnenor.art.presentation.viewmodel.SearchTalarViewModel
import galnenor.base.domain.ContinuousDeferredData
import galnenor.base.ui.applyStatusBarSize
import galnenor.base.ui.model.ApiStateInfoView
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.findFraggerNavController
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.parseContinuousApiResponse
import galnenor.base.ui.util.px
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visible
import galnenor.base.ui.widget.layout.GalnenorPaginateRecyclerView
import galnenor.base.ui.widget.layout.SearchToolbar
import galnenor.base.util.applyScrollBehaviour

@AndroidEntryPoint
internal class SearchTalarFragment : Hilt_SearchTalarFragment() {
    private lateinit var searchEditText: EditText
    private lateinit var resetEditTextIcon: ImageView
    private lateinit var toolbar: MaterialToolbar
    /**
     * Nullable so destroyBinding can drop the view tree; read with !! only between onCreateView
     * and destroyBinding.
     */
    private var binding: FragmentUserSearchBinding? = null
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var paginateRecyclerView: GalnenorPaginateRecyclerView
    private lateinit var toolbarContent: SearchToolbar
    private val viewModel by viewModels<SearchTalarViewModel>()
    private val adapter = TalarUsersAdapter()
    /**
     * Clears only the binding. The lateinit view fields still point at the old views until the
     * next onCreateView sets them again.
     */
    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUserSearchBinding.inflate(inflater, container, false)
        searchEditText = binding!!.root.findViewById(R.id.textToolbarEditTextView)
        resetEditTextIcon = binding!!.root.findViewById(R.id.resetEditTextView)
        toolbar = binding!!.root.findViewById(R.id.textToolbar)
        appBarLayout = binding!!.searchAppBar
        paginateRecyclerView = binding!!.artsRecyclerView
        toolbarContent = binding!!.artsFragmentAppBar
        // Setting "" fires onTextChanged below, so the view model gets the empty query and the
        // reset icon hides itself.
        resetEditTextIcon.setOnSafeClickListener {
            searchEditText.setText("")
        }
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the whole field rather than s, and runs on every keystroke, so every
                // change reaches the view model and not just submitted text.
                viewModel.searchTextChanged(searchEditText.text.toString())
                if (s.isNullOrBlank()) {
                    resetEditTextIcon.gone()
                } else {
                    resetEditTextIcon.visible()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        val statusBar = binding!!.root.findViewById<View>(R.id.toolbarStatusBar)
        statusBar.applyStatusBarSize()
        return binding!!.root
    }

    /**
     * Hides the keyboard while searchEditText still has a window token. Scroll listeners are
     * removed so the one added in onViewCreated is not stacked again when the view is recreated.
     */
    override fun onDestroyView() {
        val inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(searchEditText.windowToken, 0)
        super.onDestroyView()
        paginateRecyclerView.recyclerView.clearOnScrollListeners()
    }

    override fun onPause() {
        super.onPause()
        searchEditText.hideKeyboard(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A hardware Enter key or the IME search action resends the current text. Returning true
        // consumes the action; other actions fall through to default handling.
        searchEditText.setOnEditorActionListener { v, actionId, event ->
            if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.searchTextChanged(v.text.toString())
                true
            } else {
                false
            }
        }
        // Focus must come first, since showSoftInput acts on the focused view; SHOW_IMPLICIT asks
        // for the keyboard without forcing it.
        searchEditText.requestFocus()
        val inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT)
        // Only the tapped item's id is passed on; the second lambda argument is ignored. If no
        // navigation controller is found, nothing happens.
        adapter.setItemClickListener { firstItem, _ ->
            val navController = requireActivity().findFraggerNavController()
            navController?.pushFragment(UserTalarPageFragment.create(firstItem.id))
        }
        toolbarContent.setOnNavigationIconClick {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Params are set before the adapter is attached and before observation starts.
        viewModel.setParams(SearchTalarParams(1, 12, ""))
        paginateRecyclerView.recyclerView.adapter = adapter
        runWhenStarted {
            viewModel.observe(this::applyState)
        }


        paginateRecyclerView.setOnRefreshListener = {
            viewModel.refreshSearch()
        }
        paginateRecyclerView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) is true once the list has moved off its top, which gives
                // the app bar an elevation of 2.px. At the top it gets 0.
                val scrolledUp = recyclerView.canScrollVertically(-1)
                appBarLayout.elevation = if (scrolledUp) 2.px.toFloat() else 0.0f
                val scrolledDown = recyclerView.canScrollVertically(1)
                // End of the list reached: ask for the next page
                if (!scrolledDown) {
                    // Runs on every scroll event while the list cannot move further down, so one
                    // overscroll can request reloads more than once.
                    reloadUsers()
                }
            }
        })
    }

    fun applyState(state: SearchTalarViewModel.State) {
        // The toolbar's scroll behaviour is keyed to whether the current state holds a non-empty
        // user list.
        toolbarContent.applyScrollBehaviour {
            hasUsers(state)
        }
        // Passes, in order, the success handler, the retry action, the empty-result test, a true
        // flag and the empty-panel renderer.
        paginateRecyclerView.parseContinuousApiResponse(
            state.users,
            { submitUsers(it) },
            { reloadUsers() },
            { isEmptyResult(state, it) },
            true,
            { showEmptyMessage(state, it) }
        )

    }

    private fun hasUsers(state: SearchTalarViewModel.State): Boolean {
        return state.users.data.isNullOrEmpty().not()
    }

    fun submitUsers(users: List<TalarUserBrief>?) {
        // A null list becomes empty, so the diff against the current items clears the adapter
        // rather than leaving stale rows.
        adapter.updateItems(TalarUserBriefDiffCallback(adapter.items, users ?: emptyList()))
    }

    fun reloadUsers() {
        viewModel.reloadClicked()
    }

    // A too-short query counts as empty even without data; otherwise only a loaded, empty list does
    private fun isEmptyResult(
        state: SearchTalarViewModel.State,
        data: ContinuousDeferredData<List<TalarUserBrief>>
    ): Boolean {
        if (state.isStringLimited && data.data.isNullOrEmpty()) {
            return true
        }
        // For example, a long enough query whose data is still null gives false here, so no empty
        // panel is shown while loading.
        if (state.isStringLimited.not() && data.data?.isEmpty() == true) {
            return true
        }
        return false
    }

    fun showEmptyMessage(state: SearchTalarViewModel.State, view: ApiStateInfoView) {
        // The empty panel never offers a button. Its title and image depend only on
        // isStringLimited: the at-least-two-characters hint for a too-short query, otherwise the
        // empty-list message.
        view.button.gone()
        if (state.isStringLimited) {
            view.title.text = resources.getString(R.string.at_least_two_char)
            view.imageView.setImageResource(R.drawable.ic_empty_search)
        } else {
            view.title.text = resources.getString(R.string.empty_search_list)
            view.imageView.setImageResource(R.drawable.ic_empty_folder)
        }

    }
}
