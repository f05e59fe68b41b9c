/*
 * Shows a slider for picking a line height from -100 to 250 in steps of 1, and passes each change
 * to a view model built from the fragment's "lineHeight" argument. create clamps and rounds the
 * starting value into that argument. onCreateView binds the views before onViewCreated configures
 * the slider and its listeners. updateLineHeight pushes a new value into both the view model and
 * the slider.
 */
package galnenor.design.ui.screens.text.lineheight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.widget.layout.GalnenorSliderView
import galnenor.base.util.bundleOf
import galnenor.design.databinding.FragmentLineHeightBinding
import galnenor.design.ui.applyNavigationPadding
import galnenor.design.ui.roundDownToMultipleOf
import javax.inject.Inject

@AndroidEntryPoint
class LineHeightFragment() : Hilt_LineHeightFragment() {

    override lateinit var closeView: View

    override fun destroyBinding() {
        // Clears the binding so it no longer holds the view hierarchy after the views are
        // destroyed.
        binding = null
    }

    @Inject
    lateinit var viewModelAssistedFactory: LineHeightViewModel.LineHeightViewModelAssistedFactory

    private val viewModel: LineHeightViewModel by viewModels { createViewModelFactory() }

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        // requireArguments throws if no arguments were set, so the fragment must be built through
        // create.
        return LineHeightViewModel.provideFactory(viewModelAssistedFactory, requireArguments().getFloat("lineHeight"))
    }

    private var binding: FragmentLineHeightBinding? = null

    private lateinit var resetView: View
    private lateinit var sliderView: GalnenorSliderView

    private fun onResetClick(view: View) {
        sliderView.setProgress(0f)
    }

    private fun onProgressChange(progress: Float, fromUser: Boolean) {
        viewModel.progressChanged(progress)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentLineHeightBinding.inflate(inflater, container, false)
        this.binding = binding
        sliderView = binding.textSliderView
        closeView = binding.closeImageView
        resetView = binding.resetImageView
        binding.apply {
            applyNavigationPadding(navigationBarOverlay, navigationBar, navigationBar2)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sliderView.apply {
            // These limits match the clamp in create, so the argument read below always lies
            // within the slider's range.
            setMax(250f)
            setMin(-100f)
            setStepSize(1f)
            // The progress listener is attached only after this call, so setting the starting
            // value here cannot reach onProgressChange.
            setProgress(requireArguments().getFloat("lineHeight"))
        }
        resetView.setOnSafeClickListener(::onResetClick)
        sliderView.onProgressChange = ::onProgressChange
        sliderView.setTitle("")
    }

    /**
     * Must run after onCreateView, because sliderView is lateinit. Unlike create, this applies the
     * rounding but no clamp.
     */
    fun updateLineHeight(size: Float) {
        viewModel.resetProgress(size.roundDownToMultipleOf(1f))
        sliderView.setProgress(size.roundDownToMultipleOf(1f))
    }

    companion object {
        fun create(textSize: Float): LineHeightFragment {
            return LineHeightFragment().apply {
                // For example, a text size of 300 is stored as 250, and -120 is stored as -100.
                arguments = bundleOf(
                    "lineHeight" to textSize.coerceIn(
                        minimumValue = -100f,
                        maximumValue = 250f
                    ).roundDownToMultipleOf(1f)
                )
            }
        }
    }
}
