/*
 * Shows the eraser controls for an EraserView owned by the host DesignActivity. Views are bound to
 * lateinit fields in onCreateView, and onViewCreated relies on them. onViewCreated sets the slider
 * ranges from the eraser's current size and values. Sliders, the color picker, the four direction
 * buttons and the outer toggle then write straight into that EraserView, while erase, undo, reset
 * and tab changes go to EraserViewModel. Tab state runs in a loop: a tab tap calls setSelectedTab,
 * and each observed state sets the selected item and which control layout is visible.
 */
package galnenor.design.ui.screens.shared.eraser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max
import kotlin.math.roundToInt
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.makeBackgroundUnClickable
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.widget.button.CircularIconButton
import galnenor.base.ui.widget.layout.GalnenorSliderView
import galnenor.base.util.discardBottomPadding
import galnenor.design.R
import galnenor.design.databinding.FragmentEraserBinding
import galnenor.design.ui.DesignActivity
import galnenor.design.ui.applyNavigationPadding
import galnenor.design.ui.screens.EraserViewScreen
import galnenor.design.ui.utils.TouchRepeatListener
import galnenor.design.ui.widget.colorpicker.LineColorPicker
import galnenor.tools.widgets.eraser.EraserMode
import galnenor.tools.widgets.eraser.EraserView

@AndroidEntryPoint
class EraserFragment : Hilt_EraserFragment(), EraserViewScreen {

    /**
     * Nullable so destroyBinding can drop it; every use goes through !!, so reading it after
     * destroyBinding throws.
     */
    private var binding: FragmentEraserBinding? = null

    /**
     * Required by EraserViewScreen and assigned from the binding in onCreateView.
     */
    override lateinit var closeView: View

    private lateinit var resetView: View
    private lateinit var tabsNavigationView: BottomNavigationView
    private lateinit var resizeLayout: NestedScrollView
    private lateinit var settingsLayout: NestedScrollView
    private lateinit var colorLayout: LinearLayout
    private lateinit var moveLayout: LinearLayout
    private lateinit var topIcon: View
    private lateinit var bottomIcon: View
    private lateinit var leftIcon: View
    private lateinit var rightIcon: View
    private lateinit var undoErase: View
    private lateinit var eraseButton: View
    private lateinit var outerEraserView: CircularIconButton

    private lateinit var widthSliderView: GalnenorSliderView
    private lateinit var heightSliderView: GalnenorSliderView
    private lateinit var rotateSliderView: GalnenorSliderView
    private lateinit var blurSliderView: GalnenorSliderView
    private lateinit var roundSliderView: GalnenorSliderView

    private lateinit var colorPicker: LineColorPicker

    private val viewModel: EraserViewModel by viewModels()

    /**
     * Always Erase; the fragment never reports any other mode.
     */
    override val eraserMode: EraserMode get() = EraserMode.Erase

    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentEraserBinding.inflate(inflater, container, false)

        // =======================================================================
        // Map views
        closeView = binding!!.closeImageView
        resetView = binding!!.resetImageView
        tabsNavigationView = binding!!.navView

        tabsNavigationView.discardBottomPadding()


        resizeLayout = binding!!.resizeLayout
        settingsLayout = binding!!.settingsLayout
        colorLayout = binding!!.colorLinearLayout
        moveLayout = binding!!.moveLinearLayout
        topIcon = binding!!.topImageView
        bottomIcon = binding!!.downImageView
        leftIcon = binding!!.leftImageView
        rightIcon = binding!!.rightImageView
        undoErase = binding!!.undoImageView
        eraseButton = binding!!.eraseButton
        outerEraserView = binding!!.outerEraserToggle

        widthSliderView = binding!!.widthSliderView
        heightSliderView = binding!!.heightSliderView
        rotateSliderView = binding!!.rotateSliderView
        blurSliderView = binding!!.blurSliderView
        roundSliderView = binding!!.roundnessSliderView
        colorPicker = binding!!.eraserColoroPicker
        // =======================================================================


        binding!!.root.makeBackgroundUnClickable()
        applyNavigationPadding(binding!!.navigationBarOverlay,
            binding!!.navigationBar,
            binding!!.navigationBar2,
            binding!!.navigationBar3,
            binding!!.navigationBar4
        )

        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when the host is not a DesignActivity or has no eraserView; the slider setup and
        // eraser listeners below are then skipped.
        val eraser = (requireActivity() as? DesignActivity)?.eraserView

        if (eraser != null) {
            // The width slider runs from 1 to the view's own width in whole steps. A current
            // eraserWidth of 37.6 is rounded and shown as 38.
            widthSliderView.setMin(1f)
            widthSliderView.setStepSize(1f)
            widthSliderView.setMax(eraser.width.toFloat())
            widthSliderView.setProgress(eraser.eraserWidth.roundToInt().toFloat())
            heightSliderView.setMin(1f)
            heightSliderView.setStepSize(1f)
            heightSliderView.setMax(eraser.height.toFloat())
            heightSliderView.setProgress(eraser.eraserHeight.roundToInt().toFloat())
            // Rotation covers a full turn, 0 to 360, in steps of 1.
            rotateSliderView.setMin(0f)
            rotateSliderView.setStepSize(1f)
            rotateSliderView.setMax(360f)
            rotateSliderView.setProgress(eraser.eraserRotation.roundToInt().toFloat())
            blurSliderView.setMin(0f)
            blurSliderView.setStepSize(1f)
            blurSliderView.setMax(40f)
            blurSliderView.setProgress(eraser.blur.roundToInt().toFloat())
            roundSliderView.setMin(0f)
            roundSliderView.setStepSize(1f)
            // Roundness can go up to the larger side of the view. For a 1080 by 720 view, the
            // maximum is 1080.
            roundSliderView.setMax(max(eraser.width.toFloat(), eraser.height.toFloat()))
            roundSliderView.setProgress(eraser.roundness.roundToInt().toFloat())

            // Sets the toggle icon from the current isOuter before any click, so the icon and the
            // state agree on first display.
            setOuterToggleIcon(eraser)
        }

        // This listener is set even when eraser is null; a click then does nothing because of the
        // safe call.
        outerEraserView.setOnSafeClickListener {
            eraser?.apply {
                isOuter = !isOuter
                setOuterToggleIcon(this)
            }
        }

        // Listeners are attached only after every setProgress call above has run, so the initial
        // values are in place before any callback exists.
        if (eraser != null) {
            registerSliders(eraser)
        }

        eraseButton.setOnSafeClickListener {
            viewModel.eraseClicked()
        }
        undoErase.setOnSafeClickListener {
            viewModel.undoClicked()
        }
        resetView.setOnSafeClickListener {
            viewModel.resetClicked()
        }

        widthSliderView.setTitle(getString(R.string.view_width))
        heightSliderView.setTitle(getString(R.string.view_height))
        rotateSliderView.setTitle(getString(R.string.view_rotation))
        blurSliderView.setTitle(getString(R.string.view_blur))
        roundSliderView.setTitle(getString(R.string.view_roundness))

        // Returning true lets BottomNavigationView show the tapped item as selected. The view
        // model stores the index that toIndex derives from the item id.
        tabsNavigationView.setOnItemSelectedListener {
            viewModel.setSelectedTab(toIndex(it.itemId))
            true
        }

        // The observed state decides which tab is selected. Each emission reselects the matching
        // menu item and switches the visible layout.
        runWhenStarted {
            viewModel.observe { state ->
                tabsNavigationView.setSelectedItemId(getItemByIndex(state.selectedTab))
                setLayoutsVisibility(state.selectedTab)
            }
        }

    }

    /**
     * Each callback writes the slider's value straight onto the eraser property it controls, with
     * no extra scaling. The color picker does the same for eraserColor.
     */
    private fun registerSliders(eraserView: EraserView) {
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
        colorPicker.setOnColorChangedListener { color -> eraserView.eraserColor = color }

        // Moving buttons repeat while held: 300 ms initial delay, then every 50 ms
        topIcon.setOnTouchListener(TouchRepeatListener(300, 50) {
            eraserView.setEraserPosition(0f, -1f)
        })
        // The four direction buttons differ only in the axis and sign of the pair passed to
        // setEraserPosition.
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
     * The indices follow toIndex: 0 resize, 1 move, 2 color, 3 settings. Any index from 0 to 3
     * shows exactly one layout. An index outside that range hides all four, even though
     * getItemByIndex maps it to the settings tab.
     */
    private fun setLayoutsVisibility(selectedTab: Int) {
        resizeLayout.visibleIf(selectedTab == 0)
        settingsLayout.visibleIf(selectedTab == 3)
        colorLayout.visibleIf(selectedTab == 2)
        moveLayout.visibleIf(selectedTab == 1)
    }


    /**
     * Shows ic_outer_eraser when isOuter is true, and ic_circle_bold otherwise.
     */
    private fun setOuterToggleIcon(eraser: EraserView) {
        outerEraserView.setIcon(
            if (eraser.isOuter) R.drawable.ic_outer_eraser
            else R.drawable.ic_circle_bold
        )
    }



    /**
     * Any id other than the first three maps to 3, so settingEraser and any unknown id give the
     * same index.
     */
    private fun toIndex(@IdRes itemId: Int): Int {
        return when (itemId) {
            R.id.resizeEraser -> 0
            R.id.moveEraser -> 1
            R.id.colorEraser -> 2
            else -> 3
        }
    }

    /**
     * Reverses toIndex for 0, 1 and 2. Every other value, negatives included, maps to
     * settingEraser.
     */
    @IdRes
    private fun getItemByIndex(selectedTab: Int): Int {
        return when (selectedTab) {
            0 -> R.id.resizeEraser
            1 -> R.id.moveEraser
            2 -> R.id.colorEraser
            else -> R.id.settingEraser
        }
    }


    companion object {
        /**
         * Takes no arguments and sets nothing on the new fragment.
         */
        fun create(): EraserFragment {
            return EraserFragment()
        }
    }
}
