/*
 * Shows a filter picker for the board's bitmap background and lets the user tune the selected
 * filter with up to two sliders. onCreateView inflates the binding and assigns every lateinit
 * view, so it must run before onViewCreated, which reads them. onViewCreated passes the
 * background's uri to PhotoFilterViewModel and forwards reset, options-icon and filter-item clicks
 * to it. Each observed state refreshes the adapter's list and shows or hides the options area.
 * setUpOptionsSliders then binds the sliders to the current transformation's options.
 */
package galnenor.design.ui.screens.background.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlin.Pair
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.widget.layout.GalnenorSliderView
import galnenor.design.databinding.FragmentBackgroundFilterBinding
import galnenor.design.ui.DesignActivity
import galnenor.design.ui.applyNavigationPadding
import galnenor.design.ui.screens.background.filter.Hilt_PhotoFilterFragment
import galnenor.design.ui.viewmodels.background.BackgroundState
import galnenor.filters.TransformationOptionType
import galnenor.filters.contract.BitmapTransformation

@AndroidEntryPoint
internal class PhotoFilterFragment : Hilt_PhotoFilterFragment() {

    companion object {
        /**
         * Takes no arguments, so the fragment reads its input from the hosting activity rather
         * than from a Bundle.
         */
        fun create(): PhotoFilterFragment {
            return PhotoFilterFragment()
        }
    }

    /**
     * Non-null only from onCreateView until destroyBinding clears it.
     */
    private var binding: FragmentBackgroundFilterBinding? = null

    override fun destroyBinding() {
        binding = null
    }

    /**
     * The view fields below are assigned in onCreateView; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var closeView: View
    private lateinit var resetView: View
    private lateinit var recyclerView: RecyclerView
    private lateinit var optionIcon: View
    private lateinit var nestedScrollView: NestedScrollView
    private lateinit var firstSliderView: GalnenorSliderView
    private lateinit var secondSliderView: GalnenorSliderView

    /**
     * Created with the fragment instance, not with the view, so the same adapter is attached again
     * whenever the view is recreated.
     */
    private var adapter = PhotoFiltersAdapter()
    private val photoFilterViewModel by viewModels<PhotoFilterViewModel>()
    /**
     * The last options pair applied to the sliders, used to skip rebuilding them when a state
     * repeats the same pair.
     */
    private var latestFilterOptions: Pair<BitmapTransformation, List<TransformationOptionType>>? =
        null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stores the binding in the field, while the local name shadows it for the rest of this
        // method.
        val binding = FragmentBackgroundFilterBinding.inflate(inflater, container, false)
            .also { this.binding = it }
        closeView = binding.closeImageView
        resetView = binding.resetImageView
        recyclerView = binding.filtersRecyclerView
        optionIcon = binding.eyeImageView
        nestedScrollView = binding.nestedScrollView
        firstSliderView = binding.firstSliderView
        secondSliderView = binding.secondSliderView

        applyNavigationPadding(
            binding.navigationBarOverlay,
            binding.navigationBar,
            binding.navigationBar2
        )

        recyclerView.adapter = adapter

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both casts are safe casts, so a different activity or a non-bitmap background leaves
        // setBitmap uncalled.
        val designActivity = requireActivity() as? DesignActivity
        val backgroundStateBitmap =
            designActivity?.boardBackground?.backgroundState as? BackgroundState.BackgroundBitmap
        if (backgroundStateBitmap != null) {
            photoFilterViewModel.setBitmap(backgroundStateBitmap.uri)
        }

        resetView.setOnSafeClickListener {
            photoFilterViewModel.resetClicked()
        }
        optionIcon.setOnSafeClickListener {
            photoFilterViewModel.optionsIconClicked()
        }
        // Only the position is forwarded; the filter type argument is ignored.
        adapter.setItemClickListener { photoFilterType, position ->
            photoFilterViewModel.filterSelected(position)
        }

        runWhenStarted {
            photoFilterViewModel.observe { state ->
                adapter.updateItems(PhotoFilterDiffCallback(adapter.items, state.filters))
                // The options area and the options icon depend on the same condition, so both show
                // or hide together.
                nestedScrollView.visibleIf(state.filterOptions != null)
                optionIcon.visibleIf(state.filterOptions != null)
                state.filterOptions?.let { setUpOptionsSliders(it) }
            }
        }
    }

    private fun setUpOptionsSliders(transformationListPair: Pair<BitmapTransformation, List<TransformationOptionType>>) {
        // Pair equality compares both components with equals, so an equal transformation and list
        // leave the sliders and their callbacks untouched.
        if (transformationListPair != latestFilterOptions) {
            latestFilterOptions = transformationListPair
            // One option shows only the first slider, and two or more show both. Options past
            // index 1 get no slider.
            firstSliderView.visibleIf(transformationListPair.first.options().isNotEmpty())
            secondSliderView.visibleIf(transformationListPair.first.options().size > 1)

            transformationListPair.first.options().getOrNull(0)?.let { firstOption ->
                firstSliderView.setMin(firstOption.min)
                firstSliderView.setMax(firstOption.max)
                firstSliderView.setStepSize(firstOption.step)
                // A null option value leaves the slider's progress unchanged.
                transformationListPair.first.getOptionValue(firstOption)?.let {
                    // Clamps into the slider's range, e.g. min 0, max 100 and value 150 gives
                    // progress 100.
                    firstSliderView.setProgress(it.toFloat().coerceIn(firstOption.min, firstOption.max))
                }
                // Replaces any earlier callback, so slider moves reach only the current option.
                // The second callback argument is ignored.
                firstSliderView.onProgressChange = { onProgressChange, b ->
                    photoFilterViewModel.setFilterOption(firstOption, onProgressChange)
                }
            }
            transformationListPair.first.options().getOrNull(1)?.let { option ->
                secondSliderView.setMin(option.min)
                secondSliderView.setMax(option.max)
                secondSliderView.setStepSize(option.step)
                transformationListPair.first.getOptionValue(option)?.let {
                    // Sets progress from the second option's current value; a null value leaves
                    // the progress unchanged.
                    secondSliderView.setProgress(it.toFloat())
                }
                secondSliderView.onProgressChange = { onProgressChange, b ->
                    photoFilterViewModel.setFilterOption(option, onProgressChange)
                }
            }
        }
    }
}
