/*
 * Declares an abstract mapping that exposes PostsRemoteRepository as the PostsRepository
 * interface.
 */
package galnenor.blog.di

import galnenor.blog.data.PostsRemoteRepository
import galnenor.blog.domain.repository.PostsRepository

abstract class RepositoryModules {
    abstract fun bindPostRepository(repository: PostsRemoteRepository): PostsRepository
}
