/*
 * Shows the text alignment panel. The left, center and right buttons each pass their TextAlignment
 * to the view model, and the justify button calls a separate justify action. The view model
 * publishes these choices as layer updates. The fragment only observes state, to show or hide the
 * justify button. The binding exists from onCreateView until destroyBinding clears it, so the
 * non-null assertions hold only in that window.
 */
package galnenor.design.ui.screens.text.align

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.design.databinding.FragmentTextAlignBinding
import galnenor.design.ui.applyNavigationPadding
import galnenor.design.ui.layers.text.TextAlignment

@AndroidEntryPoint
class TextAlignFragment : Hilt_TextAlignFragment() {

    private var binding: FragmentTextAlignBinding? = null

    private val viewModel: TextAlignViewModel by viewModels()

    override lateinit var closeView: View

    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = FragmentTextAlignBinding.inflate(inflater, container, false)
        // closeView is lateinit, so it must be assigned here, before anything reads it.
        closeView = binding!!.closeImageView
        applyNavigationPadding(binding!!.navigationBarOverlay, binding!!.navigationBar, binding!!.navigationBar2)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are read into locals once, so the click lambdas and the observer keep their own
        // references instead of reading binding later, when it may already be null.
        val alignRightView = binding!!.alignRight
        val alignLeftView = binding!!.alignLeft
        val alignCenterView = binding!!.alignCenter
        val alignJustifyView = binding!!.alignJustify
        alignRightView.setOnSafeClickListener { viewModel.alignmentClicked(TextAlignment.Right) }
        alignCenterView.setOnSafeClickListener { viewModel.alignmentClicked(TextAlignment.Center) }
        alignLeftView.setOnSafeClickListener { viewModel.alignmentClicked(TextAlignment.Left) }
        alignJustifyView.setOnSafeClickListener { viewModel.justifyClicked() }
        runWhenStarted {
            viewModel.observe {
                // The justify button follows shouldShowJustify on every state emission.
                alignJustifyView.visibleIf(it.shouldShowJustify)
            }
        }
    }
}
