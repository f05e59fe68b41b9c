/*
 * Builds the PostsApi implementation by passing its interface class to the supplied Retrofit
 * instance.
 */
package galnenor.blog.di

import galnenor.blog.data.PostsApi
import retrofit2.Retrofit

object ApiModules {
    fun provideBlogService(retrofit: Retrofit): PostsApi {
        return retrofit.create(PostsApi::class.java)
    }
}
