/*
 * The one action the presenter asks of the view model: fetch more posts.
 */
package com.ma.textgraphy.ui.blog.presenter

interface BlogViewModelContract {
    fun loadPosts()
}
