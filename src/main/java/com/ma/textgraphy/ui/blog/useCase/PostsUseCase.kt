/*
 * Fetches one page of posts of a fixed type through RestApi and relays the reply or error to
 * onItemsReceived. Set page and the listener before execute; after destroy, no further replies are
 * passed on.
 */
package com.ma.textgraphy.ui.blog.useCase

import com.ma.textgraphy.data.RestApi
import com.ma.textgraphy.data.models.AllNewsActor

class PostsUseCase(private val restApi: RestApi, private val postsType: Int, private var isAlive: Boolean = true) {
    var page = 1
    var onItemsReceived: RestApi.OnPostsReceived? = null
    fun execute() {
        restApi.getPosts(object : RestApi.OnPostsReceived {
            override fun onError() {
                // A reply arriving after destroy is dropped here, so a cleared owner gets no
                // callback.
                if (isAlive)
                    onItemsReceived?.onError()
            }

            override fun onpostsreceived(allNewsActor: MutableList<AllNewsActor>?) {
                if (isAlive)
                    onItemsReceived?.onpostsreceived(allNewsActor)
            }
        }, page,postsType)
    }
    fun destroy(){
        isAlive = false
        restApi.destroy()
    }
}
