/*
 * Hosts a 0..100 opacity slider whose starting value is carried in the fragment arguments under
 * OpacityKey, and the same value seeds the view model through an assisted factory. Slider changes
 * are forwarded to the view model, reset moves the slider to 100, and updateOpacity lets a caller
 * push a new value to both. Views are bound in onCreateView, so onViewCreated and updateOpacity
 * rely on that having run first.
 */
package galnenor.design.ui.screens.shared.opacity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.widget.layout.GalnenorSliderView
import galnenor.base.util.bundleOf
import galnenor.design.databinding.FragmentOpacityBinding
import galnenor.design.ui.applyNavigationPadding
import galnenor.design.ui.roundDownToMultipleOf

const val OpacityKey = "OpacityKey"

@AndroidEntryPoint
class OpacityFragment : Hilt_OpacityFragment() {

    private var binding: FragmentOpacityBinding? = null
    /**
     * Overrides a parent property and is assigned in onCreateView, like the other lateinit views.
     */
    override lateinit var closeView: View
    private lateinit var sliderView: GalnenorSliderView
    private lateinit var resetView: View

    @Inject
    lateinit var viewModelAssistedFactory: OpacityViewModel.OpacityViewModelAssistedFactory
    /**
     * The factory is built lazily on first access and reads the arguments bundle, so viewModel
     * must not be touched before arguments are set.
     */
    private val viewModel: OpacityViewModel by viewModels { createViewModelFactory() }

    companion object {
        /**
         * The only shown path that sets arguments; requireArguments throws if the fragment was
         * created without them.
         */
        fun create(opacity: Float) = OpacityFragment().apply {
            val safeOpacity = opacity.coerceIn(0f, 100f)
            // Clamped to 0..100 first, then rounded down to a 0.5 step, e.g. 37.8 becomes 37.5
            // and -100.3 becomes 0.
            arguments = bundleOf(OpacityKey to safeOpacity.roundDownToMultipleOf(0.5f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sliderView.setMax(100f)
        sliderView.setMin(0f)
        sliderView.setProgress(requireArguments().getFloat(OpacityKey))

        resetView.setOnSafeClickListener(this::onResetClicked)
        sliderView.setOnProgressChange(this::onProgressChanged)
        sliderView.setTitle("") // Hide title text
    }

    override fun destroyBinding() {
        binding = null
    }

    private fun onResetClicked(view: View) {
        sliderView.setProgress(100f)
    }

    private fun onProgressChanged(progress: Float, fromUser: Boolean) {
        // Forwards every change whatever fromUser says.
        viewModel.progressChanged(progress.toFloat())
    }

    private fun createViewModelFactory() = OpacityViewModel.provideFactory(viewModelAssistedFactory, requireArguments().getFloat(OpacityKey))

    /**
     * Rounds the same way as create, e.g. 42.9 becomes 42.5 for both the view model and the
     * slider.
     */
    fun updateOpacity(size: Float) {
        viewModel.resetProgress(size.roundDownToMultipleOf(0.5f))
        sliderView.setProgress(size.roundDownToMultipleOf(0.5f))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOpacityBinding.inflate(inflater, container, false)

        // The binding was just assigned, so the non-null assertions hold here.
        sliderView = binding!!.textSliderView
        closeView = binding!!.closeImageView
        resetView = binding!!.resetImageView

        // Apply navigation bar insets
        applyNavigationPadding(binding!!.navigationBarOverlay, binding!!.navigationBar, binding!!.navigationBar2)

        return binding!!.root
    }

}
