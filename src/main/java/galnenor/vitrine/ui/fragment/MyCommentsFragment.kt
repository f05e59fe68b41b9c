/*
 * Shows a paged list of the user's own comments under a custom toolbar and opens the commented
 * product when a row is tapped. onCreateView inflates the layout and stores the toolbar, app bar
 * and paging views in fields, and onViewCreated then uses them to set up the adapter, layout
 * manager, scroll listener and refresh handler. Each state the view model emits goes through
 * bindContinuousData, which fills the shared adapter. The fields set in onCreateView must exist
 * before onViewCreated runs.
 */
package galnenor.vitrine.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar

import dagger.hilt.android.AndroidEntryPoint

import galnenor.base.ui.applyStatusBarSize
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.findFraggerController
import galnenor.base.ui.util.px
import galnenor.base.ui.util.visible
import galnenor.base.ui.widget.layout.GalnenorPaginateRecyclerView
import galnenor.vitrine.R
import galnenor.vitrine.databinding.FragmentMyCommentsBinding
import galnenor.vitrine.domain.MyComment
import galnenor.vitrine.ui.adapter.MyCommentsAdapter
import galnenor.vitrine.ui.viewmodel.MyCommentsViewModel

@AndroidEntryPoint
internal class MyCommentsFragment : Hilt_MyCommentsFragment() {
    /**
     * Nullable so destroyBinding can drop it; the !! reads in onCreateView follow directly on its
     * assignment, so it is non-null there.
     */
    private var binding: FragmentMyCommentsBinding? = null
    /**
     * This and the other lateinit views are assigned in onCreateView, and reading one earlier
     * throws.
     */
    internal lateinit var paginateRecyclerView: GalnenorPaginateRecyclerView
    private lateinit var appBarLayout: AppBarLayout
    internal val viewModel: MyCommentsViewModel by viewModels()
    internal lateinit var toolbarContent: View
    /**
     * This screen has no search field, so the override is fixed to null.
     */
    override val searchEditText: EditText? = null
    override lateinit var avatarImageView: ImageView
    override lateinit var toolbar: MaterialToolbar
    /**
     * Held by the fragment rather than the view, so the same adapter and its items outlive each
     * view re-creation.
     */
    internal val adapter = MyCommentsAdapter()

    companion object {
        // Takes the fragment as a parameter because the companion has no instance; the row index i
        // is ignored and only the comment's product id is used.
        private fun onCommentClick(
            fragment: MyCommentsFragment,
            model: MyComment,
            i: Int
        ) {
            fragment.findFraggerController()?.pushFragment(
                ProductFragment.create(
                    model.product.id
                )
            )

        }
    }

    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyCommentsBinding.inflate(inflater, container, false)
        avatarImageView = binding!!.root.findViewById(R.id.userAvatar)
        toolbar = binding!!.root.findViewById(R.id.textToolbar)
        toolbarContent = binding!!.root.findViewById(R.id.toolbarContent)
        appBarLayout = binding!!.root.findViewById(R.id.textToolbarAppBar)
        paginateRecyclerView = binding!!.vitrineProductsPaginateView

        binding!!.root.findViewById<View>(R.id.toolbarStatusBar).applyStatusBarSize()

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the scroll listener added in onViewCreated, which captures appBarLayout and
        // viewModel.
        paginateRecyclerView.recyclerView.clearOnScrollListeners()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Each tap routes through onCommentClick, which pushes a ProductFragment for that
        // comment's product.
        adapter.setItemClickListener { comment, i -> onCommentClick(this, comment, i) }
        appBarLayout.visible()
        view.findViewById<TextView>(R.id.textToolbarTextView).text =
            resources.getString(R.string.my_comments)
        paginateRecyclerView.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        paginateRecyclerView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) is true once content sits above the viewport, so the app
                // bar shows a shadow only while the list is scrolled away from the top.
                appBarLayout.elevation =
                    if (recyclerView.canScrollVertically(-1)) 2.px.toFloat() else 0f
                // When the list cannot scroll further down, it asks the view model for more; this
                // check runs on every onScrolled callback while the list sits at the bottom.
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.reloadClicked()
                }
            }
        })
        paginateRecyclerView.recyclerView.adapter = adapter
        // Each emitted state is handed to bindContinuousData.
        runWhenStarted {
            viewModel.observe { bindContinuousData(it) }
        }
        // A refresh from the paging view calls viewModel.refresh() through onRefresh.
        paginateRecyclerView.setOnRefreshListener = ::onRefresh
    }

    private fun onRefresh() {
        viewModel.refresh()
    }
}
