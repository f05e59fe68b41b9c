/*
 * Shows a list of shapes and a settings panel with stroke and dashed checkboxes, driven by a
 * ShapesViewModel built from the fragment arguments. create stores a shape type and a draw type in
 * the arguments, and the lazily created view model reads them back through its assisted factory.
 * onCreateView inflates the binding and caches its views. onViewCreated then observes view-model
 * state while resumed and forwards checkbox, settings-icon and item clicks to the view model. Each
 * state update refreshes the list through a diff, switches between list and settings panel, and
 * copies the stroke and dash flags into the checkboxes.
 */
package galnenor.design.ui.screens.sticker.shape

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.checkbox.MaterialCheckBox
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.util.getThemeColor
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.base.util.bundleOf
import galnenor.design.R
import galnenor.design.databinding.FragmentShapesBinding
import galnenor.design.ui.applyNavigationPadding
import galnenor.design.ui.layers.shape.ShapeDrawType
import galnenor.design.ui.layers.shape.ShapeType
import galnenor.design.ui.screens.sticker.shape.adapter.ShapesAdapter
import galnenor.design.ui.screens.sticker.shape.adapter.ShapesDiffCallback

@AndroidEntryPoint
class ShapesFragment : Hilt_ShapesFragment() {

    /**
     * Set in onCreateView and cleared in destroyBinding.
     */
    private var binding: FragmentShapesBinding? = null
    override fun destroyBinding() {
        binding = null
    }

    @Inject
    internal lateinit var viewModelAssistedFactory: ShapesViewModel.ShapesViewModelAssistedFactory


    @Suppress("DEPRECATION")
    private val viewModel: ShapesViewModel by viewModels {
        val shapeTypeArguments = requireArguments()
        // API 33 adds the typed getSerializable overload, and older versions use the untyped call
        // with a safe cast.
        val shapeType = if (Build.VERSION.SDK_INT >= 33) {
            shapeTypeArguments.getSerializable("shapeType", ShapeType::class.java)
        } else {
            shapeTypeArguments.getSerializable("shapeType") as? ShapeType
        }
        val drawTypeArguments = requireArguments()
        val drawType = if (Build.VERSION.SDK_INT >= 33) {
            drawTypeArguments.getSerializable("shapeDrawType", ShapeDrawType::class.java)
        } else {
            drawTypeArguments.getSerializable("shapeDrawType") as? ShapeDrawType
        }
        ShapesViewModel.provideFactory(
            viewModelAssistedFactory, shapeType,
            drawType
        )
    }
    override lateinit var closeView: View
    private lateinit var settingsIcon: AppCompatImageView

    private lateinit var recyclerView: RecyclerView
    private lateinit var checkboxContainer: View
    private lateinit var strokeCheckBox: MaterialCheckBox
    private lateinit var dashedCheckBox: MaterialCheckBox

    private val adapter = ShapesAdapter()
    /**
     * True while the observer sets strokeCheckBox, so its listener can tell code-driven changes
     * from user taps.
     */
    private var applyingStrokeState = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentShapesBinding.inflate(inflater, container, false).also { this.binding = it }
        closeView = binding.closeImageView
        settingsIcon = binding.settingsImageView
        recyclerView = binding.shapesRecyclerView
        recyclerView.adapter = adapter
        checkboxContainer = binding.checkboxContainer
        strokeCheckBox = binding.strokeCheckBox
        dashedCheckBox = binding.dashCheckBox
        
        // Apply navigation bar padding
        applyNavigationPadding(binding.navigationBarOverlay, binding.navigationBar, binding.navigationBar2)
        
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        runWhenResumed {
            viewModel.observe { state ->
                adapter.updateItems(ShapesDiffCallback(adapter.items, state.shapes))
                // The icon is tinted colorSecondary while the settings panel is open and
                // colorOnSurface otherwise.
                settingsIcon.setColorFilter(if (state.isSettingsVisible) requireContext().getThemeColor(R.attr.colorSecondary) else requireContext().getThemeColor(R.attr.colorOnSurface))
                // Only one of the checkbox panel and the shape list is visible at a time.
                checkboxContainer.visibleIf(state.isSettingsVisible)
                recyclerView.visibleIf(!state.isSettingsVisible)
                dashedCheckBox.isEnabled = state.isDashEnable
                dashedCheckBox.isChecked = state.isDashed
                // Dashing is only available while the shape is stroked.
                applyingStrokeState = true
                strokeCheckBox.isChecked = state.isDashEnable
                applyingStrokeState = false
            }
        }
        dashedCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.dashedChanged(isChecked)
        }
        strokeCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (!applyingStrokeState) viewModel.strokeChanged(isChecked)
        }
        settingsIcon.setOnSafeClickListener { viewModel.settingsClicked() }
        // Only the clicked ShapeInfo is passed on, and the second argument is ignored.
        adapter.setItemClickListener { info, _ ->
            viewModel.shapeItemClicked(info)
        }
    }

    fun updateShape(shapeType: ShapeType, shapeDrawType: ShapeDrawType) {
        // Passes a new type pair to the view model from outside, without recreating the fragment.
        viewModel.resetShape(shapeType,shapeDrawType)
    }

    companion object {
        fun create(shapeType: ShapeType?,drawType: ShapeDrawType?): ShapesFragment {
            return ShapesFragment().apply {
                // These keys must match the ones read in the viewModels factory, and null values
                // are stored as given.
                arguments = bundleOf("shapeType" to shapeType, "shapeDrawType" to drawType)
            }
        }
    }
}
