/*
 * Lets Hilt inject AdListViewModelDelegate for ProjectFile items, forwarding the show-ad use case,
 * with nothing added.
 */
package galnenor.ui.viewmodel

import javax.inject.Inject
import galnenor.base.ui.common.viewmodel.AdListViewModelDelegate
import galnenor.domain.store.GetShouldShowAdUseCase
import galnenor.ui.ProjectFile

class ProjectFileAdListViewModelDelegate @Inject constructor(
    shouldShowAdUseCase: GetShouldShowAdUseCase
) : AdListViewModelDelegate<ProjectFile>(shouldShowAdUseCase)
