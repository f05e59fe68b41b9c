/*
 * Fragment for a photo filter panel: a filter list plus up to two sliders for the selected
 * filter's options, with reset and options-icon buttons that forward clicks to
 * PhotoFilterViewModel. onCreateView stores the bound views in lateinit fields, and onViewCreated
 * reads them, so the two must run in that order. onViewCreated passes the activity's background
 * bitmap to the view model and starts three collectors. One passes the slider flags derived from
 * the current filter's option count, one rebinds slider ranges and listeners through
 * setUpOptionsSliders, and one feeds filters, loading and pro state into the adapter.
 */
package galnenor.design.ui.screens.background.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import ir.tapsell.plus.WF
import ir.tapsell.plus.je
import ir.tapsell.plus.n91
import ir.tapsell.plus.vb
import ir.tapsell.plus.yr0
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import galnenor.design.databinding.FragmentBackgroundFilterBinding
import galnenor.design.ui.DesignActivity
import galnenor.design.ui.widget.GalnenorSliderView

class PhotoFilterFragment : Hilt_PhotoFilterFragment<FragmentBackgroundFilterBinding>() {
    override lateinit var closeView: View
    private lateinit var resetView: View
    var adapter: PhotoFiltersAdapter = PhotoFiltersAdapter()

    private lateinit var recyclerView: RecyclerView
    lateinit var optionIcon: View
    lateinit var nestedScrollView: NestedScrollView
    private lateinit var firstSliderView: GalnenorSliderView
    private lateinit var secondSliderView: GalnenorSliderView
    val photoFilterViewModel by viewModels<PhotoFilterViewModel>()

    /**
     * Configures the sliders from the first and second entries of the transformation's options(),
     * and sends each slider's progress back to the view model for that option.
     */
    fun setUpOptionsSliders(
        transformationListPair: yr0<je, *>
    ) {
        // A pair equal (==) to the last one handled returns early, so repeated emissions do not
        // rebind the sliders and their listeners.
        if (transformationListPair == latestFilterOptions) return
        latestFilterOptions = transformationListPair
        val transformation = transformationListPair.a
        val hasOptions = transformation.options().isNotEmpty()
        val hasTwoOptions = transformation.options().size > 1


        n91.p(firstSliderView, hasOptions)
        n91.p(secondSliderView, hasTwoOptions)


        // With no option at index 0, getOrNull yields null and the elvis returns before the second
        // slider is touched.
        transformation.options().getOrNull(0)?.let { option ->
            firstSliderView.setMin(option.min)
            firstSliderView.setMax(option.max)
            firstSliderView.setStepSize(option.step)
            transformation.getOptionValue(option)?.let {
                // The stored value is clamped to the option range: min 0, max 100 and a stored 150
                // give progress 100.
                firstSliderView.setProgress(
                    it.toFloat().coerceIn(option.min, option.max)
                )
            }
            firstSliderView.setOnProgressChange { progress, _ ->
                photoFilterViewModel.setFilterOption(option, progress)
            }
        } ?: return
        transformation.options().getOrNull(1)?.let { option ->
            secondSliderView.setMin(option.min)
            secondSliderView.setMax(option.max)
            secondSliderView.setStepSize(option.step)
            transformation.getOptionValue(option)?.let {
                secondSliderView.setProgress(it.toFloat())
            }
            secondSliderView.setOnProgressChange { progress, _ ->
                photoFilterViewModel.setFilterOption(option, progress)
            }

        } ?: return
    }

    /**
     * Last pair passed to setUpOptionsSliders, kept only for the equality check at its top.
     */
    private var latestFilterOptions: yr0<je, *>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The this@ qualifiers are needed because the binding has properties with the same names
        // as these fields.
        binding = FragmentBackgroundFilterBinding.inflate(inflater, container, false).apply {
            closeView = closeImageView
            resetView = resetImageView
            recyclerView = filtersRecyclerView
            optionIcon = eyeImageView
            this@PhotoFilterFragment.nestedScrollView = nestedScrollView
            this@PhotoFilterFragment.firstSliderView = firstSliderView
            this@PhotoFilterFragment.secondSliderView = secondSliderView
            recyclerView.adapter = adapter
        }
        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? DesignActivity)?.boardBackground?.backgroundState?.let {
            if (it is vb) photoFilterViewModel.setBitmap(it.b)
        }

        n91.m(resetView) {
            photoFilterViewModel.resetClicked()
        }
        n91.m(optionIcon) {
            photoFilterViewModel.optionsIconClicked()
        }
        // The clicked position is forwarded as the filter index.
        adapter.setItemClickListener { _, i ->
            photoFilterViewModel.filterSelected(i)

        }
        WF.r(this) {
            launch {

                // Both flags come from the option count of the current filter: one or more options
                // for the first slider, two or more for the second.
                val hasFirstOptionFlow = photoFilterViewModel.currentFilterOptions.map { transform ->
                    transform.options().isNotEmpty()
                }
                val hasSecondOptionFlow = photoFilterViewModel.currentFilterOptions.map { transform ->
                    transform.options().size > 1
                }

                // Because optionsIconVisibility is part of the emitted pair, a change in it alone
                // yields a new value that passes distinctUntilChanged and re-applies the same
                // slider flags.
                combine(
                    hasFirstOptionFlow,
                    hasSecondOptionFlow,
                    photoFilterViewModel.optionsIconVisibility,
                    photoFilterViewModel.currentFilterOptions
                ) { first, second, third, _ ->
                    FilterState(
                        firstOptionIsVisible = first,
                        secondOptionIsVisible = second
                    ) to third
                }.distinctUntilChanged().collect { (state, _) ->
                    n91.p(firstSliderView, state.firstOptionIsVisible)
                    n91.p(secondSliderView, state.secondOptionIsVisible)
                }
            }

            // Each ttt emission goes through setUpOptionsSliders, which skips pairs equal to the
            // previous one.
            launch {
                photoFilterViewModel.ttt.collect {
                    setUpOptionsSliders(it)
                }
            }

            // Whenever any of the three flows emits, the loading and pro flags are set on the
            // adapter before the filter list is submitted.
            launch {
                combine(
                    photoFilterViewModel.filters ,
                    photoFilterViewModel.isLoading ,
                    photoFilterViewModel.isPro
                ){  b , c , th ->
                    Triple(b, c, th)
                }
                    .collect { (filters, isLoading, isPro) ->
                        adapter.setLoading(isLoading)
                        adapter.setPro(isPro)
                        adapter.submitList(filters)
                    }
            }
        }
    }

    /**
     * Data-class equality on these two flags lets distinctUntilChanged drop repeated states.
     */
    private data class FilterState(
        val firstOptionIsVisible: Boolean,
        val secondOptionIsVisible: Boolean
    )

    companion object

}
