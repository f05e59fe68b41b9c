/*
 * Actions BlogPresenter takes from the fragment and view model; postsSize is the adapter's current
 * row count.
 */
package com.ma.textgraphy.ui.blog.presenter

import com.ma.textgraphy.data.models.AllNewsActor

interface BlogPresenterContract {
    fun onPostsReceived(posts: List<AllNewsActor>)
    fun loadPosts()
    fun onError(showError: Boolean, postsSize: Int)
    fun onLoading(showProgressBar: Boolean, postsSize: Int)
}
