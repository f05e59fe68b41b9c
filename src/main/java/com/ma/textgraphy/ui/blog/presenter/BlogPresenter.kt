/*
 * Sits between BlogView and the view model, passing load requests down and choosing which view
 * callbacks to make from the current row count. Calls are dropped while no view is attached.
 */
package com.ma.textgraphy.ui.blog.presenter

import com.ma.textgraphy.base.BasePresenter
import com.ma.textgraphy.data.models.AllNewsActor

class BlogPresenter : BasePresenter<BlogView, BlogViewModelContract>(), BlogPresenterContract {

    /**
     * Both loaders are hidden after each delivery, whichever one was showing.
     */
    override fun onPostsReceived(posts: List<AllNewsActor>) {
        view?.let {
            it.onPostsReceived(posts)
            it.onLoading(false)
            it.onLoadingMore(false)
        }
    }

    override fun loadPosts() {
        viewModel?.loadPosts()
    }

    /**
     * For example, postsSize 5 hides the load-more bar whatever showError is; postsSize 0 with
     * showError true shows the toast and leaves; postsSize 0 with false does nothing.
     */
    override fun onError(showError: Boolean, postsSize: Int) {
        view?.let {
            when {
                postsSize > 0 -> it.onError(showError)
                showError -> it.onError()
            }
        }
    }

    override fun onLoading(showProgressBar: Boolean, postsSize: Int) {
        view?.let {
            if (postsSize > 0) {
                it.onLoadingMore(showProgressBar)
            } else {
                it.onLoading(showProgressBar)
            }
        }
    }
}
