/*
 * Runs a blur editor: a slider sets the radius from 0 to 100 in steps of 1, and a chip group picks
 * the blur style. Both widgets start from the "blur" and "style" arguments written by create.
 * Slider moves go to BlurViewModel through progressChanged, chip changes through typeChanged, and
 * the reset button through resetClicked. The view model's observed index checks a chip again.
 * resetBlur lets the host push a new blur into the view model and both widgets.
 */
package galnenor.design.ui.screens.text.blur

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.viewModels
import com.google.android.material.chip.ChipGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.widget.layout.GalnenorSliderView
import galnenor.base.util.bundleOf
import galnenor.design.databinding.FragmentBlurBinding
import galnenor.design.ui.applyNavigationPadding
import galnenor.design.ui.layers.BlurLayer
import galnenor.design.ui.roundDownToMultipleOf

@AndroidEntryPoint
class BlurFragment : Hilt_BlurFragment() {
    private var binding: FragmentBlurBinding? = null
    private lateinit var sliderView: GalnenorSliderView
    override lateinit var closeView: View
    private lateinit var resetView: View
    private lateinit var chipGroup: ChipGroup

    @Inject
    lateinit var viewModelAssistedFactory: BlurViewModel.BlurViewModelAssistedFactory

    /**
     * Built lazily from the fragment arguments, so arguments must be set before the first access;
     * create does this.
     */
    private val viewModel: BlurViewModel by viewModels {
        BlurViewModel.provideFactory(
            viewModelAssistedFactory,
            requireBlur()
        )
    }

    /**
     * The stored style integer is used as a position in BlurType.entries, so it must lie within
     * that list's bounds.
     */
    private fun requireBlur(): BlurLayer.Blur =
        BlurLayer.Blur(
            requireArguments().getFloat("blur"),
            BlurLayer.Blur.BlurType.entries[requireArguments().getInt("style")]
        )

    // Checks the chip at the given position in the group
    private fun setChipChecked(index: Int) {
        // Index is a child position, not a view id, and must be below the group's child count.
        val id = chipGroup.getChildAt(index).id
        chipGroup.check(id)
    }

    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBlurBinding.inflate(inflater, container, false)
        binding!!.apply {
            sliderView = textSliderView
            closeView = closeImageView
            resetView = resetImageView
            chipGroup = typeChips
        }
        applyNavigationPadding(
            binding!!.navigationBarOverlay,
            binding!!.navigationBar,
            binding!!.navigationBar2
        )

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sliderView.setMax(100f)
        sliderView.setMin(0f)
        sliderView.setStepSize(1f)
        // The argument is already clamped and rounded by create, so it fits the range and step set
        // above.
        sliderView.setProgress(requireArguments().getFloat("blur"))
        setChipChecked(requireArguments().getInt("style"))
        resetView.setOnSafeClickListener {
            viewModel.resetClicked()
            sliderView.setProgress(0f)
        }
        sliderView.onProgressChange = { newProgress, _ ->
            viewModel.progressChanged(newProgress)
        }
        chipGroup.setOnCheckedStateChangeListener(object :
            ChipGroup.OnCheckedStateChangeListener {
            private val getId: (List<Int>) -> Int? = {
                it.firstOrNull()
            }

            @Suppress("LocalVariableName")
            private val getId_ChipId: (View) -> Int = {
                it.id
            }


            // Turns the checked ids into a child position: with nothing checked it gives 0,
            // otherwise it finds the chip with that id, so checking the third chip gives 2.
            private val getIndex: (List<Int>) -> Int = { chipsId: List<Int> ->
                val selectedChipId = getId(chipsId)
                if (selectedChipId == null) {
                    0
                } else {
                    val selectedChip = chipGroup.children
                        .first { getId_ChipId(it) == selectedChipId }
                    chipGroup.indexOfChild(selectedChip)
                }
            }

            override fun onCheckedChanged(group: ChipGroup, checkedIds: List<Int>) {
                val selectedChipIndex = getIndex(checkedIds)
                // The chip's position is what reaches the view model, so chip order in the layout
                // decides which style each chip means.
                viewModel.typeChanged(selectedChipIndex)
            }
        })
        runWhenStarted {
            // Checking a chip here can fire the listener above, which reports the same index back
            // through typeChanged.
            viewModel.observe { setChipChecked(it) }
        }
        sliderView.setTitle("")
    }

    fun resetBlur(blur: BlurLayer.Blur?) {
        viewModel.resetProgress(blur)
        // The radius is rounded down to a whole number and then clamped, so 37.8 becomes 37, 140
        // becomes 100, and a null blur becomes 0.
        sliderView.setProgress(
            blur?.radius?.roundDownToMultipleOf(1f)?.coerceIn(
                0f,
                100f
            ) ?: 0f
        )
        chipGroup.check(blur?.type?.index ?: 0)
    }

    companion object {
        fun create(blur: BlurLayer.Blur?): BlurFragment {
            val fragment = BlurFragment()
            // The order is clamp first, then round down: -5 becomes 0 and 55.6 becomes 55, while a
            // null blur stores radius 0 and style 0.
            fragment.arguments = bundleOf(
                "blur" to (blur?.radius ?: 0f).coerceIn(
                    0f,
                    100f
                ).roundDownToMultipleOf(1f), "style" to (blur?.type?.index ?: 0)
            )
            return fragment
        }
    }
}
