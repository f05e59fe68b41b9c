/*
 * A screen that edits the eraser view owned by the hosting DesignActivity and shows the hatch
 * layers held by CalligraphyViewModel. Sliders, arrow buttons, the colour palette and the outer
 * toggle write straight to the EraserView, so those edits skip the view model. Tab choice, palette
 * visibility, erase mode and the layer list live in the view model. The fragment sends clicks
 * there and redraws from each emitted state while started. The initial layer ids arrive through
 * the "layers" argument, and later ones arrive through updateHatches; both paths go to
 * viewModel.setLayers.
 */
package galnenor.design.ui.screens.shared.calligraphy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.makeBackgroundUnClickable
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.widget.button.CircularIconButton
import galnenor.base.ui.widget.layout.GalnenorSliderView
import galnenor.base.util.discardBottomPadding
import galnenor.design.R
import galnenor.design.databinding.FragmentCalligraphyBinding
import galnenor.design.ui.DesignActivity
import galnenor.design.ui.applyNavigationPadding
import galnenor.design.ui.screens.EraserViewScreen
import galnenor.design.ui.screens.shared.calligraphy.adapter.HatchAdapter
import galnenor.design.ui.screens.shared.calligraphy.adapter.HatchDiffCallback
import galnenor.design.ui.utils.TouchRepeatListener
import galnenor.tools.palette.ui.ColorPaletteView
import galnenor.tools.palette.ui.argbInfo
import galnenor.tools.widgets.eraser.EraserMode
import galnenor.tools.widgets.eraser.EraserView
import kotlin.math.roundToInt

/**
 * Bundle key for the initial layer ids; create and onViewCreated spell the same key inline, so all
 * three must match.
 */
private const val LAYERS = "layers"

@AndroidEntryPoint
class CalligraphyFragment : Hilt_CalligraphyFragment(), EraserViewScreen {

    companion object {
        fun create(layers: List<Int>) = CalligraphyFragment().apply {
            arguments = Bundle().apply {
                // putIntegerArrayList needs an ArrayList, so the incoming List is copied into one.
                putIntegerArrayList("layers", ArrayList(layers))
            }
        }
    }

    private val viewModel: CalligraphyViewModel by viewModels()
    private val adapter = HatchAdapter()
    /**
     * Nullable so destroyBinding, required by EraserViewScreen, can drop it; the lateinit view
     * fields below are set from it once and are not cleared there.
     */
    private var binding: FragmentCalligraphyBinding? = null
    override fun destroyBinding() {
        binding = null
    }


    private lateinit var paletteIcon: View
    private lateinit var resetView: View
    private lateinit var tabsNavigationView: BottomNavigationView
    private lateinit var resizeLayout: NestedScrollView
    private lateinit var settingsLayout: NestedScrollView
    private lateinit var moveLayout: LinearLayout
    private lateinit var colorLayout: ConstraintLayout
    private lateinit var topIcon: View
    private lateinit var bottomIcon: View
    private lateinit var leftIcon: View
    private lateinit var rightIcon: View
    private lateinit var widthSliderView: GalnenorSliderView
    private lateinit var heightSliderView: GalnenorSliderView
    private lateinit var rotateSliderView: GalnenorSliderView
    private lateinit var blurSliderView: GalnenorSliderView
    private lateinit var roundSliderView: GalnenorSliderView
    private lateinit var colorPicker: ColorPaletteView
    private lateinit var undoErase: View
    private lateinit var eraseButton: View
    private lateinit var outerEraserView: CircularIconButton
    private lateinit var eraserModeText: TextView
    private lateinit var eraserModeImage: ImageView

    private lateinit var layersLayout: LinearLayout
    /**
     * Fixed value so the EraserViewScreen contract always reports calligraphy mode for this
     * screen.
     */
    override val eraserMode: EraserMode
        get() = EraserMode.Calligraphy
    private lateinit var layersRecyclerView: RecyclerView

    private lateinit var addLayerContainer: LinearLayout

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentCalligraphyBinding.inflate(inflater, container, false).also { this.binding = it }
        with(binding) {
            paletteIcon = paletteImageView
            resetView = resetImageView

            tabsNavigationView = navView
            tabsNavigationView.discardBottomPadding()
            // Inside with(binding) an unqualified name resolves to the binding's own property
            // first, so fields with the same name as a binding view need the
            // this@CalligraphyFragment qualifier to be assigned.
            this@CalligraphyFragment.resizeLayout = binding.resizeLayout
            this@CalligraphyFragment.settingsLayout = binding.settingsLayout
            colorLayout = binding.paletteContainer
            moveLayout = binding.moveLinearLayout
            this@CalligraphyFragment.layersLayout = binding.layersLayout
            this@CalligraphyFragment.addLayerContainer = binding.addLayerContainer
            topIcon = binding.topImageView
            bottomIcon = binding.downImageView
            leftIcon = binding.leftImageView
            rightIcon = binding.rightImageView

            undoErase = binding.undoImageView
            this@CalligraphyFragment.eraseButton = binding.eraseButton
            outerEraserView = binding.outerEraserToggle
            this@CalligraphyFragment.widthSliderView = this.widthSliderView
            this@CalligraphyFragment.heightSliderView = this.heightSliderView
            this@CalligraphyFragment.rotateSliderView = this.rotateSliderView
            this@CalligraphyFragment.blurSliderView = this.blurSliderView
            roundSliderView = this.roundnessSliderView
            colorPicker = this.colorPalette
            this@CalligraphyFragment.eraserModeText = this.eraserModeText
            this@CalligraphyFragment.eraserModeImage = this.eraserModeImage
            this@CalligraphyFragment.layersRecyclerView = this.layersRecyclerView

            // The adapter instance lives as long as the fragment and is attached here once per
            // created view.
            layersRecyclerView.adapter = adapter


            constraintLayout.makeBackgroundUnClickable()
            colorPalette.makeBackgroundUnClickable()
            recentColors.makeBackgroundUnClickable()

            applyNavigationPadding(
                navigationBarOverlay,
                navigationBar,
                navigationBar2,
                navigationBar3,
                navigationBar4
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the host is not a DesignActivity or has no eraser view; then all slider,
        // colour and erase-button wiring below is skipped, but tabs, layers and the other buttons
        // are still wired.
        val drawView = (requireActivity() as? DesignActivity)?.eraserView

        if (drawView != null) {
            // Each slider takes the view's current value rounded to a whole step and clamped to
            // its range; for example an eraserWidth of 37.6 on a 1080-wide view shows 38, and 0.3
            // rounds to 0 and is lifted to the minimum of 1.
            widthSliderView.setMin(1f)
            widthSliderView.setStepSize(1f)
            widthSliderView.setMax(drawView.width.toFloat())
            widthSliderView.setProgress(drawView.eraserWidth.roundToInt().toFloat()
                .coerceIn(1f, drawView.width.toFloat()))

            heightSliderView.setMin(1f)
            heightSliderView.setStepSize(1f)
            heightSliderView.setMax(drawView.height.toFloat())
            heightSliderView.setProgress(drawView.eraserHeight.roundToInt().toFloat()
                .coerceIn(1f, drawView.height.toFloat()))

            rotateSliderView.setMin(0f)
            rotateSliderView.setStepSize(1f)
            rotateSliderView.setMax(360f)
            rotateSliderView.setProgress(drawView.eraserRotation.roundToInt().toFloat()
                .coerceIn(0f, 360f))

            blurSliderView.setMin(0f)
            blurSliderView.setStepSize(1f)
            blurSliderView.setMax(40f)
            blurSliderView.setProgress(drawView.blur.roundToInt().toFloat()
                .coerceIn(0f, 40f))

            roundSliderView.setMin(0f)
            roundSliderView.setStepSize(1f)
            // Roundness can reach the larger side, so a 1080×1920 view allows up to 1920.
            val maxRoundness = maxOf(drawView.width, drawView.height).toFloat()
            roundSliderView.setMax(maxRoundness)
            roundSliderView.setProgress(drawView.roundness.roundToInt().toFloat()
                .coerceIn(0f, maxRoundness))

            setOuterToggleIcon(drawView)

            colorPicker.setOnColorChangeListener { color: Int ->
                drawView.eraserColor = color
            }
            // The palette starts at the eraser's colour with alpha forced to 120.
            colorPicker.setColor(drawView.eraserColor.argbInfo.copy(alpha = 120).toARGB())

            eraseButton.setOnSafeClickListener {
                // The colour is read at click time, so the latest palette choice is sent.
                viewModel.hatchClicked(drawView.eraserColor)
            }

            // Called after every setProgress above, so the starting values are already set when
            // the change callbacks are attached.
            registerSliders(drawView)
        }

        addLayerContainer.setOnSafeClickListener {
            viewModel.addLayerClicked()
        }
        // requireArguments throws if the fragment was built without arguments, so this screen
        // expects to be created through create.
        val initialLayers = requireArguments().getIntegerArrayList("layers")
        if (initialLayers != null) {
            viewModel.setLayers(initialLayers)
        }

        // The nested control of a row removes that layer; tapping the row itself selects it; both
        // pass the layer id, not the position.
        adapter.setItemClickListener(object : RecyclerViewItemClick.RecyclerViewNestedItemClickListener<HatchLayer> {
            override fun onNestedItemClick(items: HatchLayer, position: Int) {
                viewModel.hatchLayerRemoved(items.id)
            }

            override fun onItemClick(item: HatchLayer, position: Int) {
                viewModel.hatchLayerClicked(item.id)
            }
        })

        outerEraserView.setOnSafeClickListener {
            // Flips the flag and then redraws the icon from the new value; a null drawView makes
            // the button do nothing.
            if (drawView != null) {
                drawView.isOuter = !drawView.isOuter
                setOuterToggleIcon(drawView)
            }
        }

        paletteIcon.setOnSafeClickListener {
            viewModel.toggleColorPalette()
        }

        undoErase.setOnSafeClickListener {
            viewModel.undoClicked()
        }
        resetView.setOnSafeClickListener {
            viewModel.resetClicked()
        }

        fun setupSlidersTexts() {
            widthSliderView.setTitle(getString(R.string.view_width))
            heightSliderView.setTitle(getString(R.string.view_height))
            rotateSliderView.setTitle(getString(R.string.view_rotation))
            blurSliderView.setTitle(getString(R.string.view_blur))
            roundSliderView.setTitle(getString(R.string.view_roundness))
        }
        setupSlidersTexts()

        fun reigsterButtonListeners() {
            tabsNavigationView.setOnItemSelectedListener { item ->
                val index = item.itemId.toIndex()
                viewModel.setSelectedTab(index)
                true
            }

            eraserModeText.setOnSafeClickListener {
                viewModel.toggleEraseMode()
            }
        }
        reigsterButtonListeners()

        runWhenStarted {
            // Each state sets the selected tab, panel visibility, palette alpha, erase-mode label
            // and layer list; setting selectedItemId behaves like a tap, so it sends the same
            // index back through the listener registered above.
            viewModel.observe { state ->
                tabsNavigationView.selectedItemId = state.selectedTab.getItemByIndex()
                setLayoutsVisibility(state.selectedTab)
                colorLayout.visibleIf(state.shouldShowColorPalette)
                paletteIcon.alpha = if (state.shouldShowColorPalette) 1f else 0.5f

                updateEraserMode(state.isEraseMode)
                updateLayers(state.layers, state.isAddLayerEnabled)
            }
        }
    }

    /**
     * Index to menu item: 0 resize, 1 move, 2 layers, and any other value, such as 3 or 7, gives
     * settings; toIndex and setLayoutsVisibility use the same numbering and must stay in step.
     */
    @IdRes
    private fun Int.getItemByIndex(): Int {
        return when (this) {
            0 -> R.id.resizeCalligraphyItem
            1 -> R.id.moveCalligraphyItem
            2 -> R.id.layersCalligraphyItem
            else -> R.id.settingCalligraphyItem
        }
    }

    /**
     * The inverse of getItemByIndex; an unknown id falls back to 3, the settings tab.
     */
    private fun Int.toIndex(): Int {
        return when (this) {
            R.id.resizeCalligraphyItem -> 0
            R.id.moveCalligraphyItem -> 1
            R.id.layersCalligraphyItem -> 2
            else -> 3
        }
    }

    private fun registerSliders(eraserView: EraserView) {
        // Slider changes go straight to the EraserView, which the view model never sees.
        widthSliderView.onProgressChange = { value, _ ->
            eraserView.eraserWidth = value
        }
        heightSliderView.onProgressChange = { value, _ ->
            eraserView.eraserHeight = value
        }
        rotateSliderView.onProgressChange = { value, _ ->
            eraserView.eraserRotation = value
        }
        blurSliderView.onProgressChange = { value, _ ->
            eraserView.blur = value
        }
        roundSliderView.onProgressChange = { value, _ ->
            eraserView.roundness = value
        }
        colorPicker.setOnColorChangeListener { color: Int ->
            eraserView.eraserColor = color
        }

        // Each arrow passes a unit direction while held: top (0,-1), bottom (0,1), left (-1,0),
        // right (1,0).
        topIcon.setOnTouchListener(TouchRepeatListener(300, 50) {
            eraserView.setEraserPosition(0f, -1f)
        })
        bottomIcon.setOnTouchListener(TouchRepeatListener(300, 50) {
            eraserView.setEraserPosition(0f, 1f)
        })
        leftIcon.setOnTouchListener(TouchRepeatListener(300, 50) {
            eraserView.setEraserPosition(-1f, 0f)
        })
        rightIcon.setOnTouchListener(TouchRepeatListener(300, 50) {
            eraserView.setEraserPosition(1f, 0f)
        })
    }

    /**
     * Indices 0–3 show exactly one panel; any other index hides all four even though
     * getItemByIndex highlights settings.
     */
    private fun setLayoutsVisibility(selectedTab: Int) {
        resizeLayout.visibleIf(selectedTab == 0)
        settingsLayout.visibleIf(selectedTab == 3)
        moveLayout.visibleIf(selectedTab == 1)
        layersLayout.visibleIf(selectedTab == 2)
    }

    private fun setOuterToggleIcon(eraserView: EraserView) {
        outerEraserView.setIcon(if (eraserView.isOuter) R.drawable.ic_outer_eraser else R.drawable.ic_circle_bold)
    }


    /**
     * True shows the eraser label and icon; false shows the hatching label with the flame icon.
     */
    private fun updateEraserMode(eraserMode: Boolean) {
        eraserModeText.text = getString(if (eraserMode) R.string.eraser else R.string.hatching)
        eraserModeImage.setImageResource(if (eraserMode) R.drawable.ic_eraser else R.drawable.ic_flame)

    }

    private fun updateLayers(layers: List<HatchLayer>, canAddLayer: Boolean) {
        // Only dimmed to 0.5 when adding is disabled; the click is still forwarded to
        // addLayerClicked.
        addLayerContainer.alpha = if (canAddLayer) 1f else 0.5f
        // The diff compares the adapter's current items with the new list to produce the row
        // updates.
        adapter.updateItems(HatchDiffCallback(adapter.items, layers))
    }

    /**
     * Lets the host replace the layer ids after creation, through the same view-model path as the
     * "layers" argument.
     */
    fun updateHatches(layers: List<Int>) {
        viewModel.setLayers(layers)
    }
}
