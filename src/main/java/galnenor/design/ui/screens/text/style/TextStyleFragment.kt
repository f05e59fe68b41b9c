/*
 * Shows a panel of bold, italic, underline and strike-through toggles plus a reset button for a
 * text layer's styles. Each click is forwarded to TextStyleViewModel, and every style list the
 * view model's state emits recolors the four icons. The starting styles travel in the fragment
 * arguments: create writes them, and the lazy viewModel delegate reads them the first time the
 * view model is needed. setStyles pushes a new list into an existing view model.
 */
package galnenor.design.ui.screens.text.style

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import galnenor.base.ui.observe
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.getThemeColor
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.util.bundleOf
import galnenor.design.R
import galnenor.design.databinding.FragmentTextStyleBinding
import galnenor.design.ui.applyNavigationPadding
import galnenor.design.ui.layers.TextLayer.TextStyle

@AndroidEntryPoint
class TextStyleFragment : Hilt_TextStyleFragment() {
    @Inject
    lateinit var viewModelAssistedFactory: TextStyleViewModel.TextStyleViewModelAssistedFactory
    private var binding: FragmentTextStyleBinding? = null
    override lateinit var closeView: View
    /**
     * The factory lambda runs only on first access, so the arguments must already hold "styles". A
     * missing key or a value that is not a List falls back to an empty list.
     */
    private val viewModel: TextStyleViewModel by viewModels {
        val bundle = requireArguments()
        // The typed overload of getSerializable is only available from API 33
        val styles = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getSerializable("styles", Serializable::class.java)
        } else {
            bundle.getSerializable("styles")
        } as? List<TextStyle>
        TextStyleViewModel.provideFactory(
            viewModelAssistedFactory,
            styles ?: listOf()
        )
    }

    /**
     * After this, every binding!! access throws until onCreateView inflates a new binding.
     */
    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentTextStyleBinding.inflate(inflater, container, false)
        closeView = binding!!.closeImageView
        applyNavigationPadding(
            binding!!.navigationBarOverlay,
            binding!!.navigationBar,
            binding!!.navigationBar2
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            resetImageView.setOnSafeClickListener { viewModel.resetClicked() }
            boldImageView.setOnSafeClickListener { viewModel.styleClicked(TextStyle.Bold) }
            italicImageView.setOnSafeClickListener { viewModel.styleClicked(TextStyle.Italic) }
            underlineImageView.setOnSafeClickListener { viewModel.styleClicked(TextStyle.Underline) }
            strikeThroughImageView.setOnSafeClickListener { viewModel.styleClicked(TextStyle.StrikeThrough) }
            runWhenStarted {
                // Each emitted list recolors all four icons.
                viewModel.state.observe { list ->
                    boldImageView.setColorFilter(list, TextStyle.Bold)
                    italicImageView.setColorFilter(list, TextStyle.Italic)
                    underlineImageView.setColorFilter(list, TextStyle.Underline)
                    strikeThroughImageView.setColorFilter(list, TextStyle.StrikeThrough)
                }
            }
        }
    }

    /**
     * A style in the list gets colorSecondary and any other gets colorOnBackground. For example,
     * with [Bold] only the bold icon is tinted secondary.
     */
    private fun AppCompatImageView.setColorFilter(list: List<TextStyle>, item: TextStyle) {
        setColorFilter(
            if (item in list) requireContext().getThemeColor(R.attr.colorSecondary) else requireContext().getThemeColor(
                R.attr.colorOnBackground
            )
        )
    }

    fun setStyles(styles: List<TextStyle>) {
        // Before Hilt injects the fragment, the factory is not set and the view model cannot be
        // built, so the call is dropped. Until then the styles come only from the arguments.
        if (!::viewModelAssistedFactory.isInitialized) return
        viewModel.resetStyles(styles)
    }

    companion object {
        fun create(styles: List<TextStyle>): TextStyleFragment {
            return TextStyleFragment().apply {
                // The key must match the "styles" key read in the viewModel factory.
                arguments = bundleOf("styles" to styles as Serializable)
            }
        }
    }
}
