/*
 * Runs the emboss editing screen. It reads an optional emboss setting from its argument bundle,
 * loads it into a lamp view and two sliders, and passes lamp moves and slider changes on to the
 * view model. The fragment observes an on/off state from the view model and uses it to dim and
 * disable the controls. The reset button first restores the controls to their defaults while that
 * state is on, then toggles the state. `create` writes the bundle keys that `getEmbossArguments`
 * reads back, so both must keep the same key names.
 */
package galnenor.design.ui.screens.text.emboss

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.widget.layout.GalnenorSliderView
import galnenor.base.util.bundleOf
import galnenor.design.R
import galnenor.design.databinding.FragmentEmbossBinding
import galnenor.design.ui.applyNavigationPadding
import galnenor.design.ui.layers.EmbossLayer
import galnenor.design.ui.roundDownToMultipleOf
import galnenor.tools.widgets.lamp.GalnenorLampView

@AndroidEntryPoint
internal class EmbossFragment : Hilt_EmbossFragment() {
    override lateinit var closeView: View
    private lateinit var resetView: View
    private lateinit var lightView: GalnenorLampView
    private lateinit var ambientSlider: GalnenorSliderView
    private lateinit var blurSlider: GalnenorSliderView
    /**
     * Nullable so that `destroyBinding` can release it; the lateinit view fields still point at
     * the views from the last inflation.
     */
    private var binding: FragmentEmbossBinding? = null

    @Inject
    lateinit var viewModelAssistedFactory: EmbossViewModel.EmbossViewModelAssistedFactory

    /**
     * The factory gets the emboss values decoded from the arguments, or null when the screen was
     * opened without an emboss.
     */
    private val viewModel: EmbossViewModel by viewModels(factoryProducer = {
        EmbossViewModel.provideFactory(
            viewModelAssistedFactory,
            getEmbossArguments(),
        )
    })


    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment returns the root view itself.
        val inflate = FragmentEmbossBinding.inflate(inflater, container, false)
        binding = inflate
        closeView = inflate.closeImageView
        resetView = inflate.resetImageView
        lightView = inflate.galnenorLampView
        ambientSlider = inflate.ambientSlider
        blurSlider = inflate.blurSlider
        inflate.run {
            applyNavigationPadding(
                navigationBarOverlay,
                navigationBar,
                navigationBar2,
                navigationBar3
            )
        }
        return inflate.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val embossCreationArguments = getEmbossArguments()

        resetView.setOnClickListener {
            // The controls are reset to their defaults only while the state is on: lamp at (-1,
            // -1) and both sliders at 1. The toggle call runs in either case.
            if (viewModel.currentState) {
                lightView.setLampPosition(x = -1f, y = -1f)
                blurSlider.setProgress(1f)
                ambientSlider.setProgress(1f)
            }
            viewModel.embossToggleChanged()
        }

        blurSlider.setTitle(getString(R.string.emboss_blur))
        ambientSlider.setTitle(getString(R.string.emboss_title))

        runWhenStarted {
            // When the state is off, the reset icon drops to 0.3 alpha and the lamp to 0.5, and
            // the lamp and both sliders stop taking input.
            viewModel.observe { embossState ->
                resetView.alpha = if (embossState) 1f else 0.3f
                lightView.alpha = if (embossState) 1f else 0.5f
                lightView.isEnabled = embossState
                ambientSlider.isEnabled = embossState
                blurSlider.isEnabled = embossState
            }
        }

        // The ambient slider feeds specular values from 0 to 20 in whole steps.
        ambientSlider.apply {
            setMax(20f)
            setMin(0f)
            setStepSize(1f)
            onProgressChange = { progress, _ ->
                viewModel.specularChanged(progress)
            }
        }

        // The blur slider feeds blur radius values from 0 to 60 in whole steps.
        blurSlider.apply {
            setMax(60f)
            setMin(0f)
            setStepSize(1f)
            onProgressChange = { progress, _ ->
                viewModel.blurRadiusChanged(progress)
            }
        }

        // The lamp position is set through post, so it is queued on the view's message queue,
        // while the sliders are set right away.
        embossCreationArguments?.let {
            lightView.post {
                lightView.setLampPosition(it.directionX, it.directionY)
            }
            ambientSlider.setProgress(it.specular)
            blurSlider.setProgress(it.blurRadius)
        }
        lightView.lightPositionListener = { x, y ->
            viewModel.lightPositionChanged(x, y)
        }
    }

    /**
     * Returns null when the hasEmboss flag is false. Any missing float key reads as 0f.
     */
    private fun getEmbossArguments(): EmbossLayer.Emboss? {
        return EmbossLayer.Emboss(
            directionX = requireArguments().getFloat("directionX"),
            directionY = requireArguments().getFloat("directionY"),
            directionZ = requireArguments().getFloat("directionZ"),
            ambient = requireArguments().getFloat("ambient"),
            specular = requireArguments().getFloat("specular"),
            blurRadius = requireArguments().getFloat("blurRadius"),
        ).takeIf { requireArguments().getBoolean(HAS_EMBOSS) }
    }

    /**
     * A null value restores the defaults the reset button uses: lamp at (-1, -1) and both sliders
     * at 1. Non-null values go through roundDownToMultipleOf(1f) to match the sliders' step size
     * of 1.
     */
    fun resetEmboss(embossVal: EmbossLayer.Emboss?) {
        viewModel.resetEmboss(embossVal)
        lightView.setLampPosition(
            x = embossVal?.directionX ?: -1f, y = embossVal?.directionY ?: -1f
        )
        blurSlider.setProgress(embossVal?.blurRadius?.roundDownToMultipleOf(1f) ?: 1f)
        ambientSlider.setProgress(embossVal?.specular?.roundDownToMultipleOf(1f) ?: 1f)
    }

    companion object {
        private const val HAS_EMBOSS = "hasEmboss"

        /**
         * A null emboss stores zeros with hasEmboss false, so `getEmbossArguments` returns null
         * rather than an all-zero emboss.
         */
        fun create(
            emboss: EmbossLayer.Emboss?,
        ): EmbossFragment {
            return EmbossFragment().apply {
                arguments = bundleOf(
                    "directionX" to (emboss?.directionX ?: 0f),
                    "directionY" to (emboss?.directionY ?: 0f),
                    "directionZ" to (emboss?.directionZ ?: 0f),
                    "ambient" to (emboss?.ambient ?: 0f),
                    "specular" to (emboss?.specular ?: 0f).roundDownToMultipleOf(1f),
                    "blurRadius" to (emboss?.blurRadius ?: 0f).roundDownToMultipleOf(1f),
                    HAS_EMBOSS to (emboss != null),
                )
            }
        }
    }
}
