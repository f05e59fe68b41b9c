/*
 * Supplies the shared posts view model with post type 2, passing its use case and ad-list delegate
 * through unchanged.
 */
package galnenor.blog.presentation.blog.viewmodel

import galnenor.blog.domain.usecase.GetPostsUseCase

class TutorialViewModel(
    getPostsUseCase: GetPostsUseCase,
    adListViewModelDelegate: PostAdListViewModelDelegate
) : BasePostsViewModel(getPostsUseCase, adListViewModelDelegate) {
    override val postType = 2
}
