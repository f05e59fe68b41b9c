/*
 * Holds a growing, paged list of blog posts as LiveData and fills it through an injected
 * PostsUseCase. Assigning postsUseCase registers this view model as its listener and starts a load
 * at once. Each non-null reply appends to the list and advances currentPage, while an error only
 * sets onError until the next loadPosts clears it.
 */
package com.ma.textgraphy.ui.blog.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ma.textgraphy.data.RestApi
import com.ma.textgraphy.data.models.AllNewsActor
import com.ma.textgraphy.ui.blog.presenter.BlogViewModelContract
import com.ma.textgraphy.ui.blog.useCase.PostsUseCase

class BlogViewModel : ViewModel(),BlogViewModelContract, RestApi.OnPostsReceived {
    var postsUseCase: PostsUseCase? =null
    set(value) {
        field = value
        value?.onItemsReceived = this
        loadPosts()
    }
    private val _posts = MutableLiveData<MutableList<AllNewsActor>>()
    val posts: LiveData<MutableList<AllNewsActor>> = _posts
    private val _onError =MutableLiveData(false)
    val onError: LiveData<Boolean> = _onError
    private var currentPage = 1
    var postType = 1

    override fun loadPosts() {
        _onError.value = false
        postsUseCase?.let {
            it.page = currentPage
            it.execute()
        }
    }

    override fun onCleared() {
        postsUseCase?.destroy()
        super.onCleared()
    }

    override fun onpostsreceived(allNewsActor: MutableList<AllNewsActor>?) {
        allNewsActor?.let {
            currentPage ++
            if (_posts.value == null)
                _posts.value = it
            else {
                _posts.value?.addAll(it)
                // Reassigning the same mutated list is what makes LiveData notify observers, since
                // addAll alone does not.
                _posts.value = _posts.value
            }
        }
    }

    override fun onError() {
        _onError.value = true
    }
}
