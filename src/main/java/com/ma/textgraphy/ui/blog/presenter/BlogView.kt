/*
 * Callbacks the presenter makes on the screen; the two onError forms separate errors with rows
 * shown from a failed first load.
 */
package com.ma.textgraphy.ui.blog.presenter

import com.ma.textgraphy.data.models.AllNewsActor

interface BlogView {
    fun onPostsReceived(posts: List<AllNewsActor>)
    fun noMorePosts()
    fun onError(showError: Boolean)
    fun onError()
    fun onLoading(showProgressBar: Boolean)
    fun onLoadingMore(showProgressBar: Boolean)
}
