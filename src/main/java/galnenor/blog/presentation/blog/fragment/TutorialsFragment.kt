/*
 * Binds the shared posts screen to a TutorialViewModel obtained through Hilt, and titles it with
 * the tutorial string resource.
 */
package galnenor.blog.presentation.blog.fragment

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import galnenor.blog.R
import galnenor.blog.presentation.blog.viewmodel.TutorialViewModel

@AndroidEntryPoint
class TutorialsFragment : Hilt_TutorialsFragment() {

    override val postsViewModel: TutorialViewModel by viewModels()

    override val title: String
        get() = resources.getString(R.string.tutorial)

}
