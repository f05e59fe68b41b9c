/*
 * Posts view model that requests post type 3 through the shared loading and ad logic.
 */
package galnenor.blog.presentation.blog.viewmodel

import galnenor.blog.domain.usecase.GetPostsUseCase

class GuideViewModel(
    getPostsUseCase: GetPostsUseCase,
    adListViewModelDelegate: PostAdListViewModelDelegate,
) : BasePostsViewModel(getPostsUseCase, adListViewModelDelegate) {

    override val postType: Int
        get() = 3

}
