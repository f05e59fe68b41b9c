/*
 * Shows a shadow editor panel with a color palette, a recent-colors list, a blur slider and four
 * arrow buttons that nudge the x and y offsets. `create` packs a shadow into the fragment
 * arguments, and `onViewCreated` reads them back into `resetShadow`, which seeds both
 * `ShadowViewModel` and the views. User input goes to the ViewModel. Each observed state switches
 * the palette between shown and hidden and refreshes the recent colors. `onCreateView` must fill
 * the lateinit view fields before any other method runs, so the public `resetShadow` works only
 * after the view exists.
 */
package galnenor.design.ui.screens.shared.shadow

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import galnenor.base.ui.fadeIn
import galnenor.base.ui.fadeOut
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.getThemeColor
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.widget.layout.GalnenorSliderView
import galnenor.base.util.bundleOf
import galnenor.design.databinding.FragmentShadowBinding
import galnenor.design.ui.applyNavigationPadding
import galnenor.design.ui.layers.ShadowLayer
import galnenor.design.ui.screens.shared.palette.adapter.RecentColorsAdapter
import galnenor.design.ui.screens.shared.palette.adapter.RecentColorsDiffCallback
import galnenor.design.ui.utils.TouchRepeatListener
import galnenor.tools.palette.ui.ColorPaletteView

@AndroidEntryPoint
class ShadowFragment : Hilt_ShadowFragment() {

    override val shouldTouchBackground: Boolean = true
    /**
     * Nullable so `destroyBinding` can drop it; `onCreateView` reads it back with `!!` right after
     * assigning it.
     */
    private var binding: FragmentShadowBinding? = null
    private lateinit var sliderView: GalnenorSliderView
    private lateinit var colorPaletteView: ColorPaletteView
    override lateinit var closeView: View
    private lateinit var paletteImageView: ImageView
    private lateinit var removeImageView: ImageView
    private lateinit var constraintLayout: ConstraintLayout
    private lateinit var recentColorsRecyclerView: RecyclerView
    private val recentColorsAdapter = RecentColorsAdapter()
    private lateinit var bottomImageView: ImageView
    private lateinit var topImageView: ImageView
    private lateinit var leftImageView: ImageView
    private lateinit var rightImageView: ImageView
    private val viewModel by viewModels<ShadowViewModel>()

    override fun destroyBinding() {
        binding = null
    }

    /**
     * Copies each bound view into a field, so later methods use the fields and never read
     * `binding`.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShadowBinding.inflate(inflater, container, false).apply {
            closeView = closeImageView
            recentColorsRecyclerView = recentColors
            colorPalette.also {
                colorPaletteView = it
            }
            // The qualifier is needed because inside `apply` a bare `paletteImageView` resolves to
            // the binding's property, which has the same name.
            this@ShadowFragment.paletteImageView = this.paletteImageView
            this@ShadowFragment.constraintLayout = this.constraintLayout
            this@ShadowFragment.removeImageView = this.removeImageView
            sliderView = this.shadowSliderView
            this@ShadowFragment.rightImageView = this.rightImageView
            this@ShadowFragment.leftImageView = this.leftImageView
            this@ShadowFragment.topImageView = this.topImageView
            bottomImageView = this.downImageView
            recentColorsRecyclerView.adapter = recentColorsAdapter
            // Empty listeners consume clicks and touches on the panel
            constraintLayout.setOnSafeClickListener {

            }
            constraintLayout.setOnTouchListener { _, _ ->
                true
            }
            colorPaletteView.setOnSafeClickListener {

            }
            recentColorsRecyclerView.setOnSafeClickListener {

            }
            applyNavigationPadding(
                navigationBarOverlay,
                navigationBar,
                navigationBar2
            )
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the keys written by `create`; `getInt` yields 0 for a missing key.
        resetShadow(
            requireArguments().getInt("color"),
            requireArguments().getInt("blur"),
            requireArguments().getInt("x"),
            requireArguments().getInt("y")
        )
        // The 0 to 40 range matches the blur clamp in `create`, and a step of 1 keeps the progress
        // whole.
        sliderView.setMin(0f)
        sliderView.setMax(40f)
        sliderView.setStepSize(1f)
        registerListeners()
        registerClickListeners()
    }

    /**
     * Lets a host push a new shadow into the open panel. A null shadow becomes red with zero blur
     * and zero offsets, and float offsets are truncated toward zero, so 3.7 becomes 3 and -2.9
     * becomes -2.
     */
    fun resetShadow(shadow: ShadowLayer.Shadow?) {
        resetShadow(
            shadow?.color ?: Color.RED,
            shadow?.blur ?: 0,
            shadow?.xOffset?.toInt() ?: 0,
            shadow?.yOffset?.toInt() ?: 0
        )
    }

    /**
     * Updates the ViewModel state first, then moves the palette and slider to the same values.
     */
    private fun resetShadow(color: Int, blur: Int, xOffset: Int, yOffset: Int) {
        viewModel.resetShadow(color, blur, xOffset, yOffset)
        colorPaletteView.setColor(color)
        sliderView.setProgress(blur.toFloat())
    }

    private fun registerClickListeners() {
        paletteImageView.setOnSafeClickListener {
            viewModel.paletteClicked()
        }
        removeImageView.setOnSafeClickListener {
            // Sets the slider back to 0 so it shows no blur alongside `removeClicked`.
            sliderView.setProgress(0f)
            viewModel.removeClicked()
        }
        // Only the palette view is told the new color here; this listener makes no direct
        // ViewModel call.
        recentColorsAdapter.setItemClickListener { color, _ ->
            colorPaletteView.setColor(color)
        }
        // Each repeat callback moves the offset by one unit. Right sends +1 and left sends -1 on
        // x.
        rightImageView.setOnTouchListener(
            TouchRepeatListener(300, 50) {
                viewModel.xChanged(1)
            }
        )
        leftImageView.setOnTouchListener(
            TouchRepeatListener(300, 50) {
                viewModel.xChanged(-1)
            }
        )
        // Top sends -1 and bottom sends +1, in line with y growing downward in Android view
        // coordinates.
        topImageView.setOnTouchListener(
            TouchRepeatListener(300, 50) {
                viewModel.yChanged(-1)
            }
        )
        bottomImageView.setOnTouchListener(
            TouchRepeatListener(300, 50) {
                viewModel.yChanged(1)
            }
        )
    }

    private fun registerListeners() {
        // Progress is truncated with `toInt`; with a step size of 1 it is already a whole number.
        sliderView.onProgressChange = { progress, _ ->
            viewModel.progressChanged(progress.toInt())
        }
        colorPaletteView.setOnColorChangeListener {
            viewModel.colorChanged(it)
        }
        runWhenStarted {
            // For each emitted state, updates the palette visibility and diffs the recent colors
            // against the adapter's current items.
            viewModel.observe { state ->
                setPaletteImage(state)
                recentColorsAdapter.updateItems(
                    RecentColorsDiffCallback(recentColorsAdapter.items, state.recentColors)
                )
            }
        }
    }

    private fun setPaletteImage(state: ShadowViewModel.State) {
        // Checking the current visibility means a fade runs only when the state actually changes.
        // A repeated state with `shouldShowPalette` true while the palette is visible does
        // nothing.
        if (state.shouldShowPalette && !colorPaletteView.isVisible) {
            recentColorsRecyclerView.fadeIn(200)
            colorPaletteView.fadeIn(200)
        } else if (!state.shouldShowPalette && colorPaletteView.isVisible) {
            recentColorsRecyclerView.fadeOut(200)
            colorPaletteView.fadeOut(200)
        }
        // The crossed eye marks the palette as hidden, and the open eye marks it as shown.
        paletteImageView.setImageResource(
            if (!state.shouldShowPalette) galnenor.design.R.drawable.ic_eye_crossed
            else galnenor.design.R.drawable.ic_eye
        )
        // The theme tint is reapplied on every state, after the image resource has been set.
        paletteImageView.setColorFilter(requireContext().getThemeColor(galnenor.design.R.attr.colorOnBackground))
    }

    companion object {
        /**
         * Blur is clamped to the slider range, so 55 becomes 40 and -3 becomes 0. Offsets are
         * truncated to Int. A null shadow falls back to red with zero blur and zero offsets.
         */
        fun create(shadow: ShadowLayer.Shadow?): ShadowFragment {
            val args = bundleOf(
                "color" to (shadow?.color ?: Color.RED),
                "blur" to (shadow?.blur ?: 0).coerceIn(0, 40),
                "x" to (shadow?.xOffset?.toInt() ?: 0),
                "y" to (shadow?.yOffset?.toInt() ?: 0)
            )
            return ShadowFragment().apply {
                arguments = args
            }
        }
    }
}
