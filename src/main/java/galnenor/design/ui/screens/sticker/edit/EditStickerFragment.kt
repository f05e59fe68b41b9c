/*
 * Presents editing controls for a sticker or shape: a bottom navigation bar picks one of four tool
 * panels (resize, opacity, options, replace), sliders report size, opacity, roundness and
 * thickness, and two lists offer replacement stickers or shapes. User input flows one way into
 * EditStickerViewModel. The state it emits only decides which panel, title and list is visible and
 * which sliders and menu item are enabled. The initial data and the maximum size travel in the
 * arguments Bundle built by create, and the same data both builds the view model and seeds the
 * sliders.
 */
package galnenor.design.ui.screens.sticker.edit

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.widget.layout.GalnenorSliderView
import galnenor.base.util.discardBottomPadding
import galnenor.design.R
import galnenor.design.databinding.FragmentEditStickerBinding
import galnenor.design.ui.adapter.DesignItemDiffCallback
import galnenor.design.ui.adapter.DesignItemsAdapter
import galnenor.design.ui.applyNavigationPadding
import galnenor.design.ui.tools.shapeChangeItems
import galnenor.design.ui.tools.stickerChangeItems

@AndroidEntryPoint
class EditStickerFragment : Hilt_EditStickerFragment() {

    /**
     * Lazy, so provideViewModelFactory first runs when the view model is first read in
     * onViewCreated, after arguments are set and viewModelAssistedFactory is injected.
     */
    private val viewModel by viewModels<EditStickerViewModel> { provideViewModelFactory() }
    @Inject
    lateinit var viewModelAssistedFactory: EditStickerViewModel.EditStickerViewModelAssistedFactory

    /**
     * Assigned to the close image in onCreateView.
     */
    override lateinit var closeView: View

    /**
     * Cleared by destroyBinding, but the lateinit view fields below are not, so they keep pointing
     * at the old views until the next onCreateView reassigns them.
     */
    private var binding: FragmentEditStickerBinding? = null

    /**
     * These adapters live as long as the fragment, not its view, so each onCreateView diffs their
     * current items against the same static list.
     */
    private val changeStickerAdapter: DesignItemsAdapter = DesignItemsAdapter()
    private val changeShapeAdapter: DesignItemsAdapter = DesignItemsAdapter()


    /**
     * Only the container matching state.selectedTab is visible; the other three are hidden.
     */
    private lateinit var resizeContainer: LinearLayout
    private lateinit var alphaContainer: LinearLayout
    private lateinit var optionsContainer: LinearLayout
    private lateinit var replaceContainer: LinearLayout

    private lateinit var changeStickerTitle: TextView
    private lateinit var changeShapeTitle: TextView

    private lateinit var widthSlider: GalnenorSliderView
    private lateinit var heightSlider: GalnenorSliderView
    private lateinit var alphaSlider: GalnenorSliderView
    private lateinit var roundnessSlider: GalnenorSliderView
    private lateinit var thicknessSlider: GalnenorSliderView

    private lateinit var navigationView: BottomNavigationView

    private lateinit var changeStickerRecyclerView: RecyclerView
    private lateinit var changeShapeRecyclerView: RecyclerView

    /**
     * Every emitted state sets all of these views, so the latest state alone decides what is
     * shown.
     */
    private fun observeViewModel() {
        runWhenStarted {
            viewModel.observe { state ->
                navigationView.menu.findItem(R.id.settingsStickerItem)?.isEnabled = state.isOptionsEnabled
                resizeContainer.visibleIf(state.selectedTab == EditStickerState.Tab.RESIZE)
                alphaContainer.visibleIf(state.selectedTab == EditStickerState.Tab.ALPHA)
                optionsContainer.visibleIf(state.selectedTab == EditStickerState.Tab.OPTIONS)
                replaceContainer.visibleIf(state.selectedTab == EditStickerState.Tab.REPLACE)
                // Height is editable only for shapes; for a sticker only width changes size.
                heightSlider.isEnabled = state.isShape
                roundnessSlider.isEnabled = state.isRoundnessEnabled
                thicknessSlider.isEnabled = state.isThicknessEnabled
                changeStickerTitle.visibleIf(state.isShape.not())
                changeStickerRecyclerView.visibleIf(state.isShape.not())
                changeShapeTitle.visibleIf(state.isShape)
                changeShapeRecyclerView.visibleIf(state.isShape)
            }
        }
    }

    /**
     * Runs from onViewCreated and again on every updateStickerData, so it resets range, progress
     * and listener each time. A missing value defaults to the slider's maximum and an out-of-range
     * one is clamped, e.g. an alpha of 150 shows as 100 and a width of -5 as 0.
     */
    private fun setupSliders(editStickerData: EditStickerData?) {
        // Bundle.getInt returns 0 for a missing key, which would give a 0 to 0 range.
        val maxWidth = requireArguments().getInt("maxWidth").toFloat()
        val maxHeight = requireArguments().getInt("maxHeight").toFloat()

        alphaSlider.apply {
            setMax(100f)
            setStepSize(1f)
            setTitle(resources.getString(R.string.opacity))
            setProgress(editStickerData?.alpha?.toFloat()?.coerceIn(0f, 100f) ?: 100f)
            // The listener is set after setProgress, but on a repeat call the listener from the
            // earlier call is still attached while setProgress runs; fromUser is not checked.
            onProgressChange = { progress, fromUser ->
                viewModel.alphaChanged(progress)
            }
        }
        roundnessSlider.apply {
            // Roundness uses a 0 to 200 range and defaults to 200, unlike the 0 to 100 opacity and
            // thickness sliders.
            setMax(200f)
            setStepSize(1f)
            setProgress(editStickerData?.roundness?.toFloat()?.coerceIn(0f, 200f) ?: 200f)
            setTitle(resources.getString(R.string.view_roundness))
            onProgressChange = { progress, fromUser ->
                viewModel.roundnessChanged(progress)
            }
        }
        thicknessSlider.apply {
            setMax(100f)
            setStepSize(1f)
            setTitle(getString(R.string.thickness))
            setProgress(editStickerData?.thickness?.toFloat()?.coerceIn(0f, 100f) ?: 100f)
            onProgressChange = { progress, fromUser ->
                viewModel.thicknessChanged(progress)
            }
        }
        widthSlider.apply {
            setMax(maxWidth)
            setStepSize(1f)
            setTitle(resources.getString(R.string.view_width))
            setProgress(editStickerData?.width?.toFloat()?.coerceIn(0f, maxWidth) ?: maxWidth)
            onProgressChange = { progress, fromUser ->
                viewModel.widthChanged(progress)
            }
        }
        heightSlider.apply {
            setStepSize(1f)
            setMax(maxHeight)
            setTitle(resources.getString(R.string.view_height))
            setProgress(editStickerData?.height?.toFloat()?.coerceIn(0f, maxHeight) ?: maxHeight)
            onProgressChange = { progress, fromUser ->
                viewModel.heightChanged(progress)
            }
        }
    }

    private fun registerClicks() {
        // Each tab only forwards to the view model; the panel switch comes from the state it then
        // emits.
        navigationView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.resizeStickerItem -> {
                    viewModel.resizeClicked()
                }

                R.id.opacityStickerItem -> {
                    viewModel.alphaClicked()
                }

                R.id.settingsStickerItem -> {
                    viewModel.optionsClicked()
                }

                R.id.changeStickerItem -> {
                    viewModel.replaceClicked()
                }
            }
            // Returning true lets the navigation view show the tapped item as selected.
            return@setOnItemSelectedListener true
        }
        // The sticker list passes the tapped item's type, while the shape list ignores which item
        // was tapped.
        changeStickerAdapter.setItemClickListener { model, _ ->
            viewModel.replaceStickerItemClicked(model.itemType)
        }
        changeShapeAdapter.setItemClickListener { _, _ ->
            viewModel.replaceShapeClicked()
        }
    }

    /**
     * The typed getSerializable overload exists only from API 33 (TIRAMISU). Older versions use
     * the untyped call with a safe cast, so a value of another type becomes null instead of
     * throwing.
     */
    private fun provideViewModelFactory(): ViewModelProvider.Factory {
        val args = requireArguments()
        val editStickerData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable("editStickerData", EditStickerData::class.java)
        } else {
            args.getSerializable("editStickerData") as? EditStickerData
        }
        return EditStickerViewModel.provideFactory(viewModelAssistedFactory, editStickerData)
    }

    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // All lateinit view fields are bound here, before onViewCreated calls observeViewModel,
        // registerClicks and setupSliders, which read them.
        val viewBinding = FragmentEditStickerBinding.inflate(inflater, container, false)
        binding = viewBinding
        closeView = viewBinding.closeImageView
        resizeContainer = viewBinding.resizeSticker
        alphaContainer = viewBinding.alphaSticker
        optionsContainer = viewBinding.optionsSticker
        replaceContainer = viewBinding.replaceSticker
        changeStickerTitle = viewBinding.changeStickerTextView
        changeShapeTitle = viewBinding.changeShapeTextView
        widthSlider = viewBinding.widthSlider
        heightSlider = viewBinding.heightSlider
        alphaSlider = viewBinding.alphaSlider
        roundnessSlider = viewBinding.roundnessSlider
        thicknessSlider = viewBinding.thicknessSlider
        navigationView = viewBinding.editStickerNavView.apply { discardBottomPadding() }
        changeStickerRecyclerView = viewBinding.changeStickerRecyclerView
        changeShapeRecyclerView = viewBinding.changeShapeRecyclerView
        // On a recreated view the adapters already hold these lists from the first pass, so the
        // diff is against the same contents.
        changeStickerAdapter.updateItems(DesignItemDiffCallback(changeStickerAdapter.items, stickerChangeItems))
        changeShapeAdapter.updateItems(DesignItemDiffCallback(changeShapeAdapter.items, shapeChangeItems))
        changeStickerRecyclerView.adapter = changeStickerAdapter
        changeShapeRecyclerView.adapter = changeShapeAdapter
        applyNavigationPadding(
            viewBinding.navigationBarOverlay,
            viewBinding.navigationBar,
            viewBinding.navigationBar2,
            viewBinding.navigationBar3,
            viewBinding.navigationBar4,
        )
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        registerClicks()
        val args = requireArguments()
        // Reads the arguments again. updateStickerData does not write them back, so a recreated
        // view seeds its sliders from the data given to create.
        val editStickerData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable("editStickerData", EditStickerData::class.java)
        } else {
            args.getSerializable("editStickerData") as? EditStickerData
        }
        setupSliders(editStickerData)
    }

    /**
     * Sends new data to the existing view model and reseeds the sliders. It must be called only
     * after onCreateView has bound the slider fields, or the lateinit access throws.
     */
    fun updateStickerData(editStickerData: EditStickerData?) {
        viewModel.updateStickerData(editStickerData)
        setupSliders(editStickerData)
    }

    companion object {

        /**
         * The only writer of the argument keys, which must match those read in setupSliders,
         * provideViewModelFactory and onViewCreated. A null editStickerData reads back as null,
         * leaving every slider at its maximum.
         */
        fun create(editStickerData: EditStickerData?, maxWidth: Int, maxHeight: Int) = EditStickerFragment().also { fragment ->
            fragment.arguments = Bundle().also { bundle ->
                bundle.putSerializable("editStickerData", editStickerData)
                bundle.putInt("maxWidth", maxWidth)
                bundle.putInt("maxHeight", maxHeight)
            }
        }
    }
}
