/*
 * A settings screen for a liquid glass effect, with sliders for blur, edge stretch and distortion,
 * a toggle-and-reset control, and a dismissible notice card. The argument bundle written by create
 * feeds both the view model factory and the starting slider positions. Slider moves are scaled and
 * forwarded to the view model, and each observed state decides whether the notice shows and
 * whether the controls are enabled. The view fields are assigned in onCreateView, so onViewCreated
 * and resetLiquidGlass may only run after it.
 */
package galnenor.design.ui.screens.sticker.glass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.widget.button.PrimaryButton
import galnenor.base.ui.widget.layout.GalnenorSliderView
import galnenor.base.util.bundleOf
import galnenor.design.R
import galnenor.design.databinding.FragmentLiquidGlassBinding
import galnenor.design.ui.applyNavigationPadding
import galnenor.design.ui.layers.LiquidGlassLayer.LiquidGlass

@AndroidEntryPoint
class LiquidGlassFragment : Hilt_LiquidGlassFragment() {
    @Inject
    lateinit var viewModelAssistedFactory: LiquidGlassViewModel.LiquidGlassViewModelAssistedFactory

    /**
     * The factory reads glassArgs, so the view model starts from the same bundle values as the
     * sliders; the lazy delegate builds it on first access.
     */
    private val viewModel: LiquidGlassViewModel by viewModels {
        LiquidGlassViewModel.provideFactory(viewModelAssistedFactory, glassArgs)
    }

    override lateinit var closeView: View

    private lateinit var resetView: View

    private lateinit var blurSlider: GalnenorSliderView

    private lateinit var stretchSlider: GalnenorSliderView

    private lateinit var distortionSlider: GalnenorSliderView

    private lateinit var noticeButton: PrimaryButton

    private lateinit var noticeCard: View

    private var binding: FragmentLiquidGlassBinding? = null

    /**
     * Each read rebuilds the value from the arguments, and absent keys fall back to a disabled
     * effect with zero values; requireArguments throws if no arguments were set.
     */
    private val glassArgs: LiquidGlass
        get() =
            requireArguments().run {
                LiquidGlass(
                    enabled = getBoolean(KEY_ENABLED, false),
                    blur = getInt(KEY_BLUR, 0),
                    edgeStretch = getFloat(KEY_EDGE_STRETCH, 0f),
                    distortionPower = getFloat(KEY_DISTORTION_POWER, 0f),
                )
            }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentLiquidGlassBinding.inflate(inflater, container, false)
        closeView = binding!!.closeImageView
        resetView = binding!!.resetImageView
        blurSlider = binding!!.blurSlider
        stretchSlider = binding!!.stretchSlider
        distortionSlider = binding!!.distortionSlider
        noticeButton = binding!!.noticeButton
        noticeCard = binding!!.noticeCard
        applyNavigationPadding(binding!!.navigationBarOverlay, binding!!.navigationBar, binding!!.navigationBar2)
        return binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val initialGlass = glassArgs
        // The tap flips the effect, and the slider reset runs only on the enabled-to-disabled
        // turn, moving blur, stretch and distortion to 0, 90 and 85 before the toggle call.
        resetView.setOnClickListener {
            // Turning the effect off puts the sliders back to their default positions first
            if (viewModel.currentState.liquidEnabled) {
                blurSlider.setProgress(0f)
                stretchSlider.setProgress(90f)
                distortionSlider.setProgress(85f)
            }
            viewModel.liquidGlassToggleChanged()
        }
        blurSlider.setTitle(getString(R.string.liquid_glass_blur))
        stretchSlider.setTitle(getString(R.string.liquid_glass_edge_stretch))
        distortionSlider.setTitle(getString(R.string.liquid_glass_distortion))
        noticeButton.setOnSafeClickListener {
            viewModel.noticeClicked()
        }
        runWhenStarted {
            viewModel.observe { state ->
                noticeCard.visibleIf(state.showNotice)
                // The reset icon is only dimmed to 0.3 alpha and never disabled, because it stays
                // the way to switch the effect back on.
                resetView.alpha = if (state.liquidEnabled) 1f else 0.3f
                distortionSlider.isEnabled = state.liquidEnabled
                stretchSlider.isEnabled = state.liquidEnabled
                blurSlider.isEnabled = state.liquidEnabled
            }
        }

        blurSlider.setMax(20f)
        blurSlider.setMin(0f)
        blurSlider.setStepSize(1f)
        // Blur slider steps are whole numbers from 0 to 20, passed on as an Int without scaling.
        blurSlider.onProgressChange = { progress, _ ->
            viewModel.blurChanged(progress.toInt())
        }

        stretchSlider.setMax(100f)
        stretchSlider.setMin(0f)
        stretchSlider.setStepSize(1f)
        // Stretch progress of 0 to 100 becomes 0 to 1, for example 90 gives 0.9.
        stretchSlider.onProgressChange = { progress, _ ->
            viewModel.stretchChanged(progress / 100f)
        }

        distortionSlider.setMax(100f)
        distortionSlider.setMin(0f)
        distortionSlider.setStepSize(1f)
        // Distortion progress of 0 to 100 is divided by ten, for example 85 gives 8.5.
        distortionSlider.onProgressChange = { progress, _ ->
            viewModel.distortionChanged(progress / 10f)
        }

        // The inverse scales turn stored values back into positions, for example edgeStretch 0.9
        // gives 90 and distortionPower 8.5 gives 85, and they are applied only after each slider's
        // range, step and callback are set.
        stretchSlider.setProgress(initialGlass.edgeStretch * 100f)
        distortionSlider.setProgress(initialGlass.distortionPower * 10f)
        blurSlider.setProgress(initialGlass.blur.toFloat())
    }

    override fun destroyBinding() {
        binding = null
    }

    /**
     * This applies an outside glass value to both the view model and the sliders, using the same
     * scaling as the arguments; null falls back to the 0, 90 and 85 positions that the reset tap
     * uses.
     */
    fun resetLiquidGlass(liquidGlass: LiquidGlass?) {
        viewModel.resetLiquidGlass(liquidGlass)
        blurSlider.setProgress(liquidGlass?.blur?.toFloat() ?: 0f)
        stretchSlider.setProgress(liquidGlass?.edgeStretch?.times(100f) ?: 90f)
        distortionSlider.setProgress(liquidGlass?.distortionPower?.times(10f) ?: 85f)
    }

    companion object {
        private const val KEY_ENABLED = "enabled"
        private const val KEY_BLUR = "blur"
        private const val KEY_DISTORTION_POWER = "distortionPower"
        private const val KEY_EDGE_STRETCH = "edgeStretch"

        /**
         * A null glass is stored as disabled with zero values, not the 90 and 85 slider defaults
         * used elsewhere.
         */
        fun create(liquidGlass: LiquidGlass?) =
            LiquidGlassFragment().apply {
                arguments =
                    bundleOf(
                        KEY_ENABLED to (liquidGlass?.enabled ?: false),
                        KEY_BLUR to (liquidGlass?.blur ?: 0),
                        KEY_DISTORTION_POWER to (liquidGlass?.distortionPower ?: 0f),
                        KEY_EDGE_STRETCH to (liquidGlass?.edgeStretch ?: 0f),
                    )
            }
    }
}
