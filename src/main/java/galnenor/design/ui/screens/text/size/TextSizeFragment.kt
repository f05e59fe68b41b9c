/*
 * Shows a slider for choosing a text size from 0 to MaxTextSize. The slider starts from the
 * "textSize" argument that create stores, and the same argument seeds the view model. Each slider
 * move goes to the view model's progressChanged. updateTextSize pushes a size from outside back
 * into both the view model and the slider.
 */
package galnenor.design.ui.screens.text.size

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galnenor.base.ui.widget.layout.GalnenorSliderView
import galnenor.base.util.bundleOf
import galnenor.design.databinding.FragmentTextSizeBinding
import galnenor.design.ui.applyNavigationPadding
import galnenor.design.ui.roundDownToMultipleOf

/**
 * Upper bound shared by the slider's max and the clamp in create, so the stored argument always
 * fits the slider's range.
 */
private const val MaxTextSize = 700.0f

@AndroidEntryPoint
class TextSizeFragment : Hilt_TextSizeFragment() {
    @Inject
    lateinit var viewModelAssistedFactory: TextSizeViewModel.EditTextViewModelAssistedFactory

    /**
     * Built lazily on first access; requireArguments throws if the fragment has no arguments, as
     * when it was not made through create.
     */
    private val viewModel: TextSizeViewModel by viewModels {
        TextSizeViewModel.provideFactory(
            viewModelAssistedFactory,
            requireArguments().getFloat("textSize")
        )
    }
    /**
     * Nullable so destroyBinding can drop the view hierarchy; the !! uses rely on access happening
     * only between onCreateView and that release.
     */
    private var binding: FragmentTextSizeBinding? = null
    override lateinit var closeView: View
    private lateinit var sliderView: GalnenorSliderView

    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTextSizeBinding.inflate(inflater, container, false)
        // sliderView and closeView are lateinit and set only here, so touching them before
        // onCreateView throws.
        sliderView = binding!!.textSliderView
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
        sliderView.apply {
            setMax(MaxTextSize)
            setMin(0f)
            setProgress(requireArguments().getFloat("textSize"))
            onProgressChange = { value, _ ->
                viewModel.progressChanged(value)
            }
            setTitle("")
        }

    }


    /**
     * Snaps an incoming size to the same 0.5 step that create uses, so the view model and the
     * slider get the same value; needs the view to exist.
     */
    fun updateTextSize(size: Float) {
        val recalculatedSize = size.roundDownToMultipleOf(0.5f)
        viewModel.resetProgress(recalculatedSize)
        sliderView.setProgress(recalculatedSize)
    }

    companion object {
        fun create(textSize: Float): TextSizeFragment {
            return TextSizeFragment().apply {
                arguments = bundleOf(
                    "textSize" to textSize.coerceIn(0f, MaxTextSize).roundDownToMultipleOf(0.5f)
                )
            }
        }
    }

}
