/*
 * Shows a stroke editor with a color palette, a recent-colors list and a width slider, starting
 * from the "color" and "width" arguments that create stores. onCreateView inflates the binding and
 * caches its views. onViewCreated then pushes the initial values into StrokeViewModel and the
 * widgets, and only after that wires the listeners. User edits go into the view model, and each
 * observed state comes back to toggle the palette's visibility and to diff the recent colors.
 */
package galnenor.design.ui.screens.shared.stroke

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import galnenor.base.ui.fadeIn
import galnenor.base.ui.fadeOut
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.getThemeColor
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.util.bundleOf
import galnenor.base.ui.widget.layout.GalnenorSliderView
import galnenor.design.R
import galnenor.design.databinding.FragmentStrokeBinding
import galnenor.design.ui.applyNavigationPadding
import galnenor.design.ui.screens.shared.palette.adapter.RecentColorsAdapter
import galnenor.design.ui.screens.shared.palette.adapter.RecentColorsDiffCallback
import galnenor.tools.palette.ui.ColorPaletteView
import kotlin.ranges.coerceIn

@AndroidEntryPoint
class StrokeFragment : Hilt_StrokeFragment() {

    private val viewModel: StrokeViewModel by viewModels()

    /**
     * Set in onCreateView and cleared by destroyBinding, so the non-null assertions below rely on
     * the assignment just before them.
     */
    private var binding: FragmentStrokeBinding? = null

    /**
     * Assigned in onCreateView from the binding; reading it earlier throws because it is lateinit.
     */
    override lateinit var closeView: View

    override val shouldTouchBackground: Boolean
        get() = true

    override fun destroyBinding() {
        binding = null
    }


    //UI elements
    private lateinit var recentColorsRecyclerView: RecyclerView
    private lateinit var colorPaletteView: ColorPaletteView
    private lateinit var paletteImageView: ImageView
    private lateinit var constraintLayout: ConstraintLayout
    private lateinit var removeImageView: ImageView
    private lateinit var sliderView: GalnenorSliderView
    private val recentColorsAdapter = RecentColorsAdapter()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentStrokeBinding.inflate(inflater, container, false)

        closeView = binding!!.closeImageView
        recentColorsRecyclerView = binding!!.recentColors
        colorPaletteView = binding!!.colorPalette
        paletteImageView = binding!!.paletteImageView
        constraintLayout = binding!!.constraintLayout
        removeImageView = binding!!.removeImageView
        sliderView = binding!!.strokeSliderView


        recentColorsRecyclerView.adapter = recentColorsAdapter
        constraintLayout.setOnSafeClickListener { }
        colorPaletteView.setOnSafeClickListener { }
        recentColorsRecyclerView.setOnSafeClickListener { }
        applyNavigationPadding(binding!!.navigationBarOverlay, binding!!.navigationBar, binding!!.navigationBar2)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // getInt yields 0 for a missing key; values from create already have width clamped to
        // 0..40, the same range the slider gets below.
        resetStroke(
            requireArguments().getInt("color"),
            requireArguments().getInt("width"),
        )

        sliderView.setMin(0f)
        sliderView.setMax(40f)
        sliderView.setStepSize(1f)

        registerListeners()
        registerClickListeners()
    }

    private fun registerClickListeners() {
        paletteImageView.setOnSafeClickListener {
            viewModel.paletteClicked()

        }
        removeImageView.setOnSafeClickListener {
            // Zeroes the slider on screen before the view model handles the removal.
            sliderView.setProgress(0f)
            viewModel.removeClicked()
        }
        //recent colors adapter
        recentColorsAdapter.setItemClickListener { color, _ ->
            colorPaletteView.setColor(color)
        }
    }

    private fun registerListeners() {
        // toInt truncates the slider's float, for example 12.7 becomes 12; with a step size of 1
        // the values are normally whole.
        sliderView.onProgressChange = { value, _ -> viewModel.progressChanged(value.toInt()) }
        //color palette
        colorPaletteView.setOnColorChangeListener { color -> viewModel.colorChanged(color) }
        //setup observer
        runWhenStarted {
            viewModel.observe { state ->
                //update palette image
                setPaletteImage(state)
                // Diffs the adapter's current items against the state's list so that only changed
                // rows update.
                recentColorsAdapter.updateItems(
                    RecentColorsDiffCallback(
                        recentColorsAdapter.items, state.recentColors
                    )
                )
            }
        }
    }

    private fun setPaletteImage(state: StrokeViewModel.State) {
        // Handle visibility animations based on state changes
        when {
            // The visibility checks keep repeated states with the same flag from restarting the
            // 200 ms fades; a state that already matches the view falls through both branches.
            state.shouldShowPalette && colorPaletteView.visibility != View.VISIBLE -> {
                // Fade in when palette should be shown but currently hidden
                recentColorsRecyclerView.fadeIn(200)
                colorPaletteView.fadeIn(200)
            }

            !state.shouldShowPalette && colorPaletteView.visibility == View.VISIBLE -> {
                // Fade out when palette should be hidden but currently visible
                recentColorsRecyclerView.fadeOut(200)
                colorPaletteView.fadeOut(200)
            }
        }

        // Shows the open eye while the palette is visible and the crossed eye while it is hidden,
        // re-tinting with the theme's colorOnBackground each time.
        paletteImageView.setImageResource(
            if (!state.shouldShowPalette) {
                R.drawable.ic_eye_crossed
            } else {
                R.drawable.ic_eye
            }
        )
        paletteImageView.setColorFilter(requireContext().getThemeColor(R.attr.colorOnBackground))
    }

    /**
     * Null falls back to Color.RED and width 0, for example resetStroke(null, 12) sends RED and 12
     * to the view model and sets the slider to 12f. It touches lateinit views, so it only works
     * after onCreateView.
     */
    fun resetStroke(color: Int?, width: Int?) {

        viewModel.resetStroke(color ?: Color.RED, width ?: 0)
        colorPaletteView.setColor(color ?: Color.RED)
        sliderView.setProgress(width?.toFloat() ?: 0f)
    }

    companion object {
        /**
         * Width is clamped but color is not: width 55 is stored as 40 and -3 as 0, and a null
         * color becomes Color.RED.
         */
        fun create(color: Int?, width: Int?) = StrokeFragment().apply {
            arguments = bundleOf(
                "color" to (color ?: Color.RED),
                "width" to (width ?: 0).coerceIn(0, 40),
            )
        }
    }


}
