/*
 * Hosts a rotation editor where a tab strip picks one of three axes and a slider from 0 to 360
 * edits that axis's angle. The three starting angles travel in the fragment arguments, feed the
 * view model's factory, and are passed again through resetRotation once the view exists. Tab
 * selections and slider drags go to the view model, and while the fragment is started each emitted
 * state writes its rotation back into the slider.
 */
package galnenor.design.ui.screens.shared.rotate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galnenor.base.ui.onTabSelected
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.widget.layout.GalnenorSliderView
import galnenor.base.util.bundleOf
import galnenor.design.databinding.FragmentRotateBinding
import galnenor.design.ui.applyNavigationPadding

@AndroidEntryPoint
class ViewRotateFragment : Hilt_ViewRotateFragment() {

    private var _binding: FragmentRotateBinding? = null
    /**
     * The factory reads the arguments only when the view model is first accessed, so create() must
     * have set all three floats before that happens.
     */
    private val viewModel: RotateViewViewModel by viewModels(factoryProducer = {
        RotateViewViewModel.provideFactory(
            viewModelAssistedFactory,
            requireArguments().getFloat("rotate"),
            requireArguments().getFloat("verticalRotate"),
            requireArguments().getFloat("horizontalRotate")
        )
    })

    @Inject
    lateinit var viewModelAssistedFactory: RotateViewViewModel.RotateViewViewModelAssistedFactory
    /**
     * Only the binding reference is dropped; any _binding!! access after this throws.
     */
    override fun destroyBinding() {
        _binding = null
    }

    override lateinit var closeView: View
    private lateinit var tabLayout: TabLayout
    private lateinit var sliderView: GalnenorSliderView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRotateBinding.inflate(inflater, container, false)
        closeView = _binding!!.closeImageView
        tabLayout = _binding!!.rotateTypes
        sliderView = _binding!!.rotateSliderView
        applyNavigationPadding(_binding!!.navigationBarOverlay, _binding!!.navigationBar, _binding!!.navigationBar2)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sliderView.setMin(.00F)
        sliderView.setMax(360F)
        // Runs before the tab and slider listeners are attached, syncing the view model with the
        // arguments and seeding the slider.
        this.resetRotation(
            requireArguments().getFloat("rotate"),
            requireArguments().getFloat("verticalRotate"),
            requireArguments().getFloat("horizontalRotate")
        )
        tabLayout.addOnTabSelectedListener(onTabSelected {
            viewModel.tabChanged(it)

        })
        sliderView.onProgressChange = { progress, _ ->
            viewModel.progressChanged(progress)
        }

        runWhenStarted {
            viewModel.observe { state ->
                sliderView.setProgress(state.rotation)
            }
        }

    }

    fun resetRotation(rotate: Float, verticalRotate: Float, horizontalRotate: Float) {
        viewModel.resetProgress(rotate, verticalRotate, horizontalRotate)
        // resetProgress runs first, so the selected tab is read from the updated state. For
        // example, with the vertical tab selected and arguments (10, 45, 0), the slider shows 45.
        val tab = viewModel.currentState.selectedTab
        val currentProgress =
            when (tab) {
                RotateViewViewModel.State.Tab.Rotation -> {
                    rotate
                }

                RotateViewViewModel.State.Tab.RotationVertical -> {
                    verticalRotate
                }

                RotateViewViewModel.State.Tab.RotationHorizontal -> {
                    horizontalRotate
                }
            }

        sliderView.setProgress(currentProgress)
    }

    companion object {

        /**
         * These keys must match the ones read in the factory and in onViewCreated.
         */
        fun create(rotate: Float, verticalRotate: Float, horizontalRotate: Float): ViewRotateFragment {
            return ViewRotateFragment().apply {
                arguments = bundleOf(
                    "rotate" to rotate, "verticalRotate" to verticalRotate, "horizontalRotate" to horizontalRotate
                )
            }
        }

    }
}
