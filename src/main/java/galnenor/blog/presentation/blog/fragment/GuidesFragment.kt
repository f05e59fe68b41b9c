/*
 * Guides screen: the inherited posts fragment gets a fragment-scoped GuideViewModel, and its title
 * is read from resources on every access.
 */
package galnenor.blog.presentation.blog.fragment

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import galnenor.blog.R
import galnenor.blog.presentation.blog.viewmodel.GuideViewModel

@AndroidEntryPoint
class GuidesFragment : Hilt_GuidesFragment() {
    override val postsViewModel by viewModels<GuideViewModel>()
    override val title: String get() = resources.getString(R.string.guide)
}
