/*
 * Shows a slider for adjusting a text width in pixels, seeded from the width passed to create.
 * Slider moves go to the view model as whole numbers, and the reset icon asks it to restore the
 * width. Callers can push a new width through updateTextWidth, which resyncs the view model and
 * the slider.
 */
package galnenor.design.ui.screens.text.width

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.widget.layout.GalnenorSliderView
import galnenor.base.util.bundleOf
import galnenor.design.databinding.FragmentTextWidthBinding
import galnenor.design.ui.applyNavigationPadding

@AndroidEntryPoint
class TextWidthFragment : Hilt_TextWidthFragment() {
    private var binding: FragmentTextWidthBinding? = null

    @Inject
    lateinit var viewModelAssistedFactory: TextWidthViewModel.TextWidthViewModelAssistedFactory

    /**
     * The factory passes the argument width to the view model, so arguments must be set before
     * this is first read.
     */
    private val viewModel: TextWidthViewModel by viewModels(factoryProducer = { createViewModelFactory() })
    private lateinit var sliderView: GalnenorSliderView

    override lateinit var closeView: View
    private lateinit var resetImageView: ImageView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTextWidthBinding.inflate(inflater, container, false).apply {
            sliderView = this.textSliderView
            closeView = this.closeImageView
            this@TextWidthFragment.resetImageView = this.resetImageView
            applyNavigationPadding(this.navigationBarOverlay, this.navigationBar, this.navigationBar2)

        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The max is set before the progress, and it is always at least the given width, so the
        // starting value fits in 0 to max.
        setSliderMaxValue(requireArguments().getInt(ARG_TEXT_WIDTH))
        sliderView.setMin(0f)
        sliderView.setStepSize(1f)
        sliderView.setProgress(requireArguments().getInt(ARG_TEXT_WIDTH).toFloat())
        // Fractional slider values are truncated toward zero before reaching the view model.
        sliderView.onProgressChange = { value: Float, _: Boolean ->
            viewModel.progressChanged(value.toInt())
        }
        resetImageView.setOnSafeClickListener {
            viewModel.resetWidth()
        }
        sliderView.setTitle("")
    }

    override fun destroyBinding() {
        binding = null
    }

    /**
     * Updates the view model first, then widens the slider's max before moving the thumb, as at
     * startup.
     */
    fun updateTextWidth(size: Int) {
        viewModel.resetProgress(size)
        setSliderMaxValue(size)
        sliderView.setProgress(size.toFloat())
    }

    private fun createViewModelFactory(): ViewModelProvider.Factory = TextWidthViewModel.provideFactory(
        viewModelAssistedFactory,
        requireArguments().getInt(ARG_TEXT_WIDTH),
    )

    private fun setSliderMaxValue(size: Int) {
        val realTextSize = size.toFloat()
        // A 1080 px wide display gives 2160, so a width of 3000 makes the max 3000, and a width of
        // 500 leaves it at 2160.
        val screenWidth: Float = (Resources.getSystem().displayMetrics.widthPixels * 2).toFloat()
        sliderView.setMax(maxOf(screenWidth, realTextSize))
    }

    companion object {
        const val ARG_TEXT_WIDTH = "textWidth"

        /**
         * onViewCreated and the view model factory read this width with requireArguments, which
         * throws if the fragment was built without arguments.
         */
        fun create(textSize: Int) = TextWidthFragment().apply {
            arguments = bundleOf(
                ARG_TEXT_WIDTH to textSize,
            )
        }
    }
}
