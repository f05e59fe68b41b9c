/*
 * Shows one type of blog post as a scrolling list, with a full-screen spinner for the first load
 * and a small bar for later pages. initView wires the views, then the list, then the view model,
 * then the presenter. LiveData results pass through BlogPresenter. BlogPresenter then calls back
 * into the BlogView methods here to fill the adapter and switch the two loaders on or off.
 */
package com.ma.textgraphy.ui.blog.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.ybq.android.spinkit.SpinKitView
import com.ma.textgraphy.R
import com.ma.textgraphy.data.RestApi
import com.ma.textgraphy.data.models.AllNewsActor
import com.ma.textgraphy.helper.functionary.EndlessRecyclerViewScrollListener
import com.ma.textgraphy.ui.blog.adapters.NewsAdapter
import com.ma.textgraphy.ui.blog.post.NewsView
import com.ma.textgraphy.ui.blog.presenter.BlogPresenter
import com.ma.textgraphy.ui.blog.presenter.BlogView
import com.ma.textgraphy.ui.blog.useCase.PostsUseCase
import com.ma.textgraphy.ui.blog.viewmodel.BlogViewModel
import com.ma.textgraphy.Fragger.Base.BaseFragment
import com.ma.textgraphy.view.customViews.CustomFontToast

/**
 * Bundle key under which newInstance stores the post type that onCreateView reads back.
 */
const val POST_TYPE = "post_type"

class BlogPostsFragment : BaseFragment(), BlogView {

    companion object {
        /**
         * Build the fragment through this so the type travels in its arguments and is still there
         * when the fragment is recreated.
         */
        fun newInstance(type: Int) = BlogPostsFragment().apply {
            arguments = Bundle().apply {
                putInt(POST_TYPE, type)
            }
        }
    }

    /**
     * Stays 2 only when there are no arguments; if arguments exist but lack the key, Bundle.getInt
     * yields 0.
     */
    private var postType = 2
    private lateinit var recyclerView: RecyclerView
    /**
     * Created with the fragment rather than the view, so its itemCount tells the presenter whether
     * any rows are already shown.
     */
    private val newsAdapter = NewsAdapter()
    private lateinit var blogViewModel: BlogViewModel
    private lateinit var blogPresenter: BlogPresenter
    private lateinit var loadingMoreProgressBar: ProgressBar
    private lateinit var spinKitView: SpinKitView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.let {
            postType = it.getInt(POST_TYPE)
        }
        return inflater.inflate(R.layout.fragment_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)

    }

    /**
     * Order matters: the views must exist before the list is set up, and the presenter is attached
     * with blogViewModel, so the view model must be made first.
     */
    private fun initView(view: View) {
        initViews(view)
        initRecyclerView()
        initViewModel()
        initPresenter()
    }

    private fun initPresenter() {
        blogPresenter = BlogPresenter()
        blogPresenter.attachView(this, blogViewModel, lifecycle)
    }

    private fun initViewModel() {
        // ViewModelProvider(this) scopes the view model to the fragment, so the same instance can
        // come back after a configuration change; the use case and type are set on it again each
        // time.
        blogViewModel = ViewModelProvider(this).get(BlogViewModel::class.java)
        blogViewModel.postsUseCase = PostsUseCase(RestApi(context), postType)
        blogViewModel.postType = postType
        // These lambdas read blogPresenter only when LiveData delivers, which happens once the
        // view lifecycle is started, after initPresenter has run.
        blogViewModel.posts.observe(viewLifecycleOwner, { blogPresenter.onPostsReceived(it) })
        // The adapter's current count is sent so the presenter can tell a failed first load from a
        // failed later page.
        blogViewModel.onError.observe(viewLifecycleOwner, {
            blogPresenter.onError(
                it,
                newsAdapter.itemCount
            )
        })
    }

    private fun initViews(view: View) {
        loadingMoreProgressBar = view.findViewById<ProgressBar>(R.id.progressBar4)
        spinKitView = view.findViewById<SpinKitView>(R.id.progressBar3)
        recyclerView = view.findViewById<RecyclerView>(R.id.fragmentrecycler)
    }

    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = newsAdapter

        // Only the presenter's loadPosts call is made here; page and totalItemsCount are not
        // passed on.
        val scrollListener =
            object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    blogPresenter.loadPosts()
                }
            }
        recyclerView.addOnScrollListener(scrollListener)

        // t is the list and i the tapped position; that item's image and id go to NewsView under
        // the keys imglink and id_news.
        newsAdapter.setOnItemClickListener { t, i, _ ->
            val myIntent = Intent(context, NewsView::class.java)
            myIntent.putExtra("imglink", t[i].image)
            myIntent.putExtra("id_news", t[i].id)
            requireContext().startActivity(myIntent)
        }
    }

    override fun onPostsReceived(posts: List<AllNewsActor>) {
        // The view model hands on the whole list each time, the same list the adapter already holds
        // after the first page, so the adapter cannot tell the new rows from the old.
        newsAdapter.setPostsList(posts)
        newsAdapter.notifyDataSetChanged()
    }

    /**
     * Only the load-more bar is hidden; the rows already shown stay as they are.
     */
    override fun noMorePosts() {
        onLoadingMore(false)
    }

    /**
     * Reached when rows are already shown, so the list is kept and only the load-more bar is
     * hidden; showError is not used here.
     */
    override fun onError(showError: Boolean) {
        onLoadingMore(false)
    }

    /**
     * Reached when a first load fails with showError set: a network toast is shown if a context is
     * still attached, then fraggerNavigation is asked to go back.
     */
    override fun onError() {
        context?.let {
            CustomFontToast(resources.getString(R.string.networkch), it)
        }
        fraggerNavigation?.backPress()
    }

    /**
     * Full-screen spinner, chosen by the presenter while the list is empty.
     */
    override fun onLoading(showProgressBar: Boolean) {
        spinKitView.visibility =  if(showProgressBar) View.VISIBLE else View.GONE
    }

    /**
     * Small bar for later pages, chosen once rows exist.
     */
    override fun onLoadingMore(showProgressBar: Boolean) {
        loadingMoreProgressBar.visibility = if(showProgressBar) View.VISIBLE else View.GONE
    }
}
