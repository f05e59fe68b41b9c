/*
 * Edits a gradient layer: the gradient passed in the arguments is loaded into a draggable color
 * bar and a preview view, and every edit is reported to GradientViewModel. User actions reach the
 * view model through click listeners and through the bar's onColorsChange and the preview's
 * onCoordinatesChange callbacks. The fragment re-sends the stop count after each add or remove.
 * The observed view-model state sets which panels show, whether the add and remove buttons work,
 * and which type button is highlighted. Views are bound in onCreateView and must exist before
 * onViewCreated wires the listeners.
 */
package galnenor.design.ui.screens.shared.gradient

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.makeBackgroundUnClickable
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visible
import galnenor.base.ui.widget.button.CircularIconButton
import galnenor.design.R
import galnenor.design.databinding.FragmentGradientBinding
import galnenor.design.ui.applyNavigationPadding
import galnenor.design.ui.layers.GradientLayer
import galnenor.design.ui.screens.shared.palette.adapter.RecentColorsAdapter
import galnenor.design.ui.screens.shared.palette.adapter.RecentColorsDiffCallback
import galnenor.tools.palette.ui.ColorPaletteView
import galnenor.tools.widgets.gradient.GradientColor
import galnenor.tools.widgets.gradient.GradientCoordinates
import galnenor.tools.widgets.gradient.GradientType
import galnenor.tools.widgets.gradient.GalnenorGradientBar
import galnenor.tools.widgets.gradient.GalnenorGradientView

/**
 * Hilt injects the fragment through the generated base class, and the view model is resolved by
 * that injection.
 */
@AndroidEntryPoint
class GradientFragment : Hilt_GradientFragment() {
    private val viewModel by viewModels<GradientViewModel>()

    private lateinit var paletteView: ColorPaletteView
    private lateinit var gradientBar: GalnenorGradientBar
    private lateinit var addColorIcon: CircularIconButton
    private lateinit var minusColorIcon: CircularIconButton
    private lateinit var paletteColorIcon: CircularIconButton
    private lateinit var gradientContainer: FrameLayout
    private lateinit var gradientBarContainer: GalnenorGradientView
    private lateinit var removeImageView: View
    private lateinit var recentColors: RecyclerView
    private lateinit var eyeImageView: ImageView
    private lateinit var constraintLayout: ConstraintLayout
    private lateinit var paletteContainer: ConstraintLayout
    /**
     * Satisfies a base-class property and is assigned from the binding's close image in
     * onCreateView.
     */
    override lateinit var closeView: View
    private lateinit var radial: View
    private lateinit var linear: View
    private lateinit var sweep: View


    /**
     * Built once per fragment instance, so the same adapter is attached to the RecyclerView each
     * time the view is created.
     */
    private val recentColorsAdapter: RecentColorsAdapter = RecentColorsAdapter()

    override val shouldTouchBackground: Boolean = true

    /**
     * Holds a value only between onCreateView and destroyBinding, and each binding!! access in
     * onCreateView depends on that.
     */
    private var binding: FragmentGradientBinding? = null

    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGradientBinding.inflate(inflater, container, false)
        closeView = binding!!.closeImageView
        // Runs before any listener is wired; if the arguments hold no "type" key, the view model
        // is reset with null.
        viewModel.resetGradient(requireGradient())
        addColorIcon = binding!!.addColorIcon
        minusColorIcon = binding!!.minusColorIcon
        paletteColorIcon = binding!!.paletteColorIcon

        gradientBar = binding!!.gradientBar
        gradientBarContainer = binding!!.gradientView
        paletteView = binding!!.colorPalette

        gradientContainer = binding!!.gradientContainer
        removeImageView = binding!!.removeImageView
        recentColors = binding!!.recentColors
        eyeImageView = binding!!.paletteImageView
        constraintLayout = binding!!.constraintLayout
        paletteContainer = binding!!.paletteContainer



        constraintLayout.makeBackgroundUnClickable()
        paletteContainer.makeBackgroundUnClickable()

        recentColors.apply {
            adapter = recentColorsAdapter
        }
        radial = binding!!.radial
        linear = binding!!.linear
        sweep = binding!!.sweep
        applyNavigationPadding(binding!!.navigationBarOverlay, binding!!.navigationBar, binding!!.navigationBar2)
        return binding!!.root
    }

    /**
     * Returns null when the arguments lack "type", as with the empty Bundle that create(null)
     * stores; requireArguments throws if no arguments were set at all.
     */
    private fun requireGradient(): GradientLayer.Gradient? {
        return requireArguments().takeIf { it.containsKey("type") }?.let {
            GradientLayer.Gradient.fromBundle(it)
        }
    }


    /**
     * Copies each color and position one to one, in the same order.
     */
    private fun GradientLayer.Gradient.mapGradientColors(): List<GradientColor> {
        return colors.map {
            GradientColor(it.color, it.position)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only for a gradient argument; without one the bar and preview keep whatever they
        // start with.
        requireGradient()?.let {
            // Initial start and end coordinates taken from the gradient arguments
            val startPoint = GradientCoordinates(it.startPoints().first.toFloat(), it.startPoints().second.toFloat())
            val endPoint = GradientCoordinates(it.endPoints().first.toFloat(), it.endPoints().second.toFloat())

            // Update the gradient type and coordinates
            val gradientType = it.toGradientType()!!
            gradientBarContainer.updateCoordinates(startPoint, endPoint, gradientType)
            gradientBarContainer.updateGradient(it.mapGradientColors())
            gradientBar.updateGradientColors(it.mapGradientColors())
            // Tells the view model how many stops were loaded, for the same count that add and
            // remove later re-send.
            viewModel.setColorsCount(it.colors.size)
        }


        // Selecting a stop on the bar loads its color into the palette, so palette edits apply to
        // that stop.
        gradientBar.onPointSelect = { color ->
            paletteView.setColor(color.color)
        }

        minusColorIcon.setOnSafeClickListener {
            gradientBar.removeCurrentColor()
            // Reads the count from the bar after removal rather than computing it.
            viewModel.setColorsCount(gradientBar.colors.size)
        }

        // Adds one stop with a random color at a position inside the widest gap, then re-sorts by
        // position so the bar receives stops in ascending order.
        addColorIcon.setOnSafeClickListener {
            val presentColors = gradientBar.colors
            val randomColor = randomColor()
            val generateRandomFloat = generateRandomFloat(presentColors.map { it.position.toDouble() })
            val newItem = GradientColor(randomColor, generateRandomFloat)
            paletteView.setColor(newItem.color)
            val newItems = (presentColors + newItem).sortedBy { it.position }.map { GradientColor(it.color, it.position) }
            gradientBar.updateGradientColors(newItems)
            viewModel.setColorsCount(newItems.size)
        }

        // Clears all stops and resets the preview to a linear diagonal from (0,0) to (1,1) before
        // telling the view model.
        removeImageView.setOnSafeClickListener {
            gradientBar.updateGradientColors(emptyList())
            gradientBarContainer.updateCoordinates(
                startPoint = GradientCoordinates(0f, 0f),
                endPoint = GradientCoordinates(1f, 1f),
                type = GradientType.LINEAR
            )
            viewModel.removeClicked()
        }

        paletteColorIcon.setOnSafeClickListener {
            viewModel.colorPaletteClicked()
        }

        eyeImageView.setOnSafeClickListener {
            viewModel.eyeClicked()
        }

        // Picking a recent color updates both the palette and the currently selected stop on the
        // bar.
        recentColorsAdapter.setItemClickListener { color, _ ->
            paletteView.setColor(color)
            gradientBar.updateCurrentItemColor(color)
        }

        // Each emitted state redraws the whole panel: recent colors are diffed against the
        // adapter's current items, and the visibility, alpha and icon values are all set from that
        // state.
        runWhenStarted {
            viewModel.observe { state ->
                recentColorsAdapter.updateItems(RecentColorsDiffCallback(recentColorsAdapter.items, state.recentColors))
                if (state.showColorContainer) {
                    eyeImageView.setImageResource(R.drawable.ic_eye)
                    paletteContainer.visible()
                } else {
                    eyeImageView.setImageResource(R.drawable.ic_eye_crossed)
                    paletteContainer.gone()
                }
                // A disabled button is also drawn at half alpha, so its look matches its
                // clickability.
                addColorIcon.alpha = if (state.isPlusActive) 1f else 0.5f
                addColorIcon.isEnabled = state.isPlusActive
                minusColorIcon.alpha = if (state.isRemoveActive) 1f else 0.5f
                minusColorIcon.isEnabled = state.isRemoveActive
                // Palette mode and gradient mode exclude each other: showing the palette and
                // recent colors hides the gradient container and swaps the toggle icon.
                if (!state.showColorPalette) {
                    paletteView.gone()
                    recentColors.gone()
                    paletteColorIcon.setIcon(R.drawable.ic_palette)
                    gradientContainer.visible()
                } else {
                    paletteView.visible()
                    recentColors.visible()
                    paletteColorIcon.setIcon(R.drawable.ic_gradient)
                    gradientContainer.gone()
                }
                // Only the type in the state is drawn fully opaque; the other two are dimmed to
                // 0.3.
                linear.alpha = if (state.type == GradientType.LINEAR) 1f else 0.3f
                radial.alpha = if (state.type == GradientType.RADIAL) 1f else 0.3f
                sweep.alpha = if (state.type == GradientType.SWEEP) 1f else 0.3f
            }
        }

        // The type buttons change only the preview view; the highlight above follows state.type.
        linear.setOnSafeClickListener {
            gradientBarContainer.updateGradientType(GradientType.LINEAR)
        }
        radial.setOnSafeClickListener {
            gradientBarContainer.updateGradientType(GradientType.RADIAL)
        }
        sweep.setOnSafeClickListener {
            gradientBarContainer.updateGradientType(GradientType.SWEEP)
        }



        // Palette changes recolor the bar's selected stop, which in turn fires onColorsChange.
        paletteView.setOnColorChangeListener {
            gradientBar.updateCurrentItemColor(it)
        }

        // Unpacks both coordinate objects into plain x and y values for the view model.
        gradientBarContainer.onCoordinatesChange = { updatedStart, updatedEnc, updateGradientType ->
            viewModel.coordinatesChanged(updatedStart.x, updatedStart.y, updatedEnc.x, updatedEnc.y, updateGradientType)
        }

        // Converts the widget colors back to layer colors for the view model and mirrors the same
        // list into the preview, so the bar and the preview stay in step.
        gradientBar.onColorsChange = {
            viewModel.gradientColorsChanged(it.map { GradientLayer.Gradient.GradientColor(it.color, it.position) })
            gradientBarContainer.updateGradient(it)
        }
    }


    /**
     * Public entry for callers holding this fragment. It uses gradientBar, so the view must
     * already be created; a null gradient clears the bar and sets the count to 0.
     */
    fun resetGradient(gradient: GradientLayer.Gradient?) {
        viewModel.resetGradient(gradient)
        gradientBar.updateGradientColors(gradient?.mapGradientColors() ?: emptyList())
        viewModel.setColorsCount(gradient?.colors?.size ?: 0)
    }

    // A function to generate a random float within the largest gap between existing float values
    private fun generateRandomFloat(previousValues: List<Double>): Float {
        // A fresh unseeded Random on each call, so results are not repeatable.
        val random = Random()

        // Handle cases where there are fewer than two values
        if (previousValues.size < 2) {
            return random.nextDouble().toFloat() // Return a completely random value if not enough input
        }

        // The values are used in the order they are given
        val sortedValues = previousValues

        // Create a list of gaps between consecutive values
        val intervals = listOf(Pair(0.0, sortedValues[0])) +
                sortedValues.mapIndexed { index, value ->
                    Pair(value, if (index + 1 < sortedValues.size) sortedValues[index + 1] else 1.0)
                }

        // Find the largest gap (interval) between consecutive values
        val largestInterval = intervals.maxByOrNull { it.second - it.first }

        // Generate a random number within the largest interval
        val intervalRange = largestInterval!!.second - largestInterval.first
        // For positions 0.2 and 0.8 the intervals are (0,0.2), (0.2,0.8) and (0.8,1.0); the widest
        // spans 0.6, so the result lies in [0.2, 0.8). maxByOrNull keeps the first interval on
        // ties, and the !! above holds because at least three intervals exist here.
        val randomValueInRange = random.nextDouble() * intervalRange + largestInterval.first

        // Return the random float value
        return randomValueInRange.toFloat()
    }


    companion object {
        /**
         * A null gradient still gets an empty Bundle, so requireArguments succeeds and
         * requireGradient yields null.
         */
        fun create(gradient: GradientLayer.Gradient?): GradientFragment {
            val gradientFragment = GradientFragment()
            gradientFragment.arguments = gradient?.toBundle() ?: Bundle()
            return gradientFragment

        }
    }

    /**
     * Each channel is 0 to 254, because Math.random() is below 1 and toInt truncates; Color.rgb
     * makes the result fully opaque.
     */
    private fun randomColor(): Int {
        return Color.rgb(
            (Math.random() * 255).toInt(),
            (Math.random() * 255).toInt(),
            (Math.random() * 255).toInt()
        )
    }
}
