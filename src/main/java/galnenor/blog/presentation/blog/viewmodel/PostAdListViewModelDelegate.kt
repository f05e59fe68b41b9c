/*
 * Specialises the generic ad list delegate for posts, handing its GetShouldShowAdUseCase to the
 * base class unchanged.
 */
package galnenor.blog.presentation.blog.viewmodel

import galnenor.base.ui.common.viewmodel.AdListViewModelDelegate
import galnenor.blog.domain.Post
import galnenor.domain.store.GetShouldShowAdUseCase

class PostAdListViewModelDelegate(
    shouldShowAdUseCase: GetShouldShowAdUseCase,
) : AdListViewModelDelegate<Post>(
    shouldShowAdUseCase = shouldShowAdUseCase,
)
