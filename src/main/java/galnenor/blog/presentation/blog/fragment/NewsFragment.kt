/*
 * News screen: built like the guides screen, but backed by NewsViewModel, with the news string
 * resource as its title.
 */
package galnenor.blog.presentation.blog.fragment

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import galnenor.blog.R
import galnenor.blog.presentation.blog.viewmodel.NewsViewModel

@AndroidEntryPoint
class NewsFragment : Hilt_NewsFragment() {
    override val postsViewModel by viewModels<NewsViewModel>()
    override val title: String get() = resources.getString(R.string.news)
}
