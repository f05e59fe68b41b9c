/*
 * Shows a grid-line settings panel: it inflates its views, sends each control change to a view
 * model, and updates the eye icon and both steppers from the state the view model emits. The four
 * arguments from create are read twice. They first seed the view model's starting GridConfigs,
 * then set the magnet box. The fragment needs those arguments before it is shown, because
 * requireArguments throws when none are set.
 */
package galnenor.design.ui.screens.other.grid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import com.google.android.material.checkbox.MaterialCheckBox
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.makeBackgroundUnClickable
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.util.bundleOf
import galnenor.design.R
import galnenor.design.databinding.FragmentGridLineSettingsBinding
import galnenor.design.ui.screens.BaseCloseFragment
import galnenor.design.ui.applyNavigationPadding
import galnenor.design.ui.widget.StepperTouchView
import galnenor.design.ui.widget.colorpicker.LineColorPicker

@AndroidEntryPoint
class GridLinesFragment : Hilt_GridLinesFragment() {
    @Inject
    lateinit var viewModelAssistedFactory: GridLinesViewModel.GridLinesViewModelAssistedFactory
    /**
     * This lambda runs only when viewModel is first used, here in onViewCreated. A missing key
     * reads as false or 0.
     */
    private val viewModel: GridLinesViewModel by viewModels {
        GridLinesViewModel.provideFactory(
            viewModelAssistedFactory,
            GridConfigs(
                requireArguments().getBoolean("isVisible"),
                requireArguments().getBoolean("isMagnetEnabled"),
                requireArguments().getInt("horizontalLines"),
                requireArguments().getInt("verticalLines"),
            )
        )
    }

    /**
     * The binding is nullable so destroyBinding can drop it. The lateinit fields below keep their
     * own references to its child views.
     */
    private var binding: FragmentGridLineSettingsBinding? = null
    private lateinit var horizontalLines: StepperTouchView
    private lateinit var verticalLines: StepperTouchView
    private lateinit var magnetCheckBox: MaterialCheckBox
    private lateinit var linearColorPicker: LineColorPicker
    override lateinit var closeView: View
    private lateinit var resetView: View
    private lateinit var eyeImageView: ImageView

    /**
     * Only the binding is cleared. The view fields keep the old views until onCreateView assigns
     * them again.
     */
    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGridLineSettingsBinding.inflate(inflater, container, false).apply {
            horizontalLines = stepperXTouchView
            verticalLines = stepperYTouchView
            linearColorPicker = designShortcutColor
            // The label is needed because inside apply the binding's own magnetCheckBox would
            // shadow the fragment field.
            this@GridLinesFragment.magnetCheckBox = magnetCheckBox
            root.makeBackgroundUnClickable()
            closeView = closeImageView
            this@GridLinesFragment.eyeImageView = eyeImageView
            resetView = resetImageView
            applyNavigationPadding(
                navigationBarOverlay,
                navigationBar,
                navigationBar2,
            )
        }
        // The binding was assigned just above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        horizontalLines.setOnValueChangeListener {
            viewModel.horizontalUpdated(it)
        }

        verticalLines.setOnValueChangeListener {
            viewModel.verticalUpdated(it)
        }

        linearColorPicker.setOnColorChangedListener { viewModel.colorChanged(it) }

        // The new state is taken from box.isChecked, so magnetChanged gets a plain true or false.
        magnetCheckBox.addOnCheckedStateChangedListener { box, _ ->
            viewModel.magnetChanged(box.isChecked)
        }
        resetView.setOnSafeClickListener { viewModel.resetClicked() }
        eyeImageView.setOnSafeClickListener { viewModel.visibilityChanged() }
        // The listener is already attached, so if this assignment changes the box's state,
        // magnetChanged also receives the value.
        magnetCheckBox.isChecked = requireArguments().getBoolean("isMagnetEnabled")
        runWhenStarted {
            viewModel.observe {
                // A visible grid shows ic_eye; a hidden grid shows ic_eye_crossed.
                eyeImageView.setImageResource(if (it.isVisible) R.drawable.ic_eye else R.drawable.ic_eye_crossed)
                horizontalLines.setCurrentProgress(it.horizontalLines)
                verticalLines.setCurrentProgress(it.verticalLines)
            }
        }
    }

    companion object {
        /**
         * Stores the values under the same four keys that the viewModel factory and onViewCreated
         * read back.
         */
        fun create(
            isVisible: Boolean,
            isMagnetEnabled: Boolean,
            horizontalLines: Int,
            verticalLines: Int
        ): GridLinesFragment {
            return GridLinesFragment().apply {
                arguments = bundleOf(
                    "isVisible" to isVisible,
                    "isMagnetEnabled" to isMagnetEnabled,
                    "horizontalLines" to horizontalLines,
                    "verticalLines" to verticalLines
                )
            }
        }
    }
}
