/*
 * Hosts a screen whose tabs switch between an online texture list and the phone gallery (created
 * with CropType.Texture), with a size slider, an eye toggle and a delete button. The arguments
 * built by create carry the starting size and whether a texture exists; they feed both the view
 * model factory and the slider. Input flows one way into TextureViewModel, and State comes back
 * through observeState, which sets the eye icon and top container and asks FraggerController to
 * switch child fragments. onCreateView must run before onViewCreated wires the controller, and the
 * back callback is registered only between onResume and onPause.
 */
package galnenor.design.ui.screens.shared.texture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import ir.tapsell.plus.FraggerController
import ir.tapsell.plus.UniqueTabHistoryStrategy
import ir.tapsell.plus.FragmentSwitcher
import javax.inject.Inject
import galnenor.base.domain.model.CropType
import galnenor.base.ui.common.fragment.GalnenorFragment
import galnenor.base.ui.onTabSelected
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.makeBackgroundUnClickable
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.widget.layout.GalnenorSliderView
import galnenor.base.util.bundleOf
import galnenor.design.R
import galnenor.design.databinding.FragmentTextureBinding
import galnenor.design.ui.applyNavigationPadding
import galnenor.design.ui.layers.TextureLayer
import galnenor.design.ui.screens.shared.gallery.PhoneGalleryFragment

const val TextureSizeKey = "TextureSizeKey"

const val IsTextureKey = "IsTextureKey"

@AndroidEntryPoint
internal class TextureFragment : Hilt_TextureFragment() {

    override val shouldTouchBackground: Boolean = true

    private lateinit var fragmentView: FrameLayout
    private lateinit var tabLayout: TabLayout
    private lateinit var eyeImageView: ImageView
    private lateinit var removeView: ImageView
    private lateinit var sliderView: GalnenorSliderView
    private lateinit var bottomSheet: ConstraintLayout

    override lateinit var closeView: View

    @Inject
    lateinit var viewModelAssistedFactory: TextureViewModel.TextureViewModelAssistedFactory
    /**
     * Built lazily on first access. requireArguments throws when no arguments were set, so
     * instances must come from create or carry both keys.
     */
    private val viewModel by viewModels<TextureViewModel> {
        TextureViewModel.provideFactory(
            viewModelAssistedFactory,
            requireArguments().getInt(TEXTURE_SIZE_KEY),
            requireArguments().getBoolean(IS_TEXTURE_KEY)
        )
    }

    /**
     * Holds the binding from onCreateView until destroyBinding clears it; the lateinit view fields
     * keep their own references.
     */
    private var _binding: FragmentTextureBinding? = null

    override fun destroyBinding() {
        _binding = null
    }

    /**
     * Assigned in onViewCreated. Both backHandler and observeState dereference this lateinit
     * field, so neither may run before then.
     */
    private lateinit var navigationController: FraggerController
    private lateinit var topViewContainer: CoordinatorLayout

    /**
     * The callback starts disabled; only the last lambda handed to FraggerController changes isEnabled.
     */
    private val backHandler = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            navigationController.onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentTextureBinding.inflate(inflater, container, false)
        _binding = binding
        closeView = binding.closeImageView
        fragmentView = binding.fragmentContainer
        eyeImageView = binding.eyeImageView
        topViewContainer = binding.topViewContainer
        removeView = binding.removeImageView
        sliderView = binding.textureSizeSliderView
        bottomSheet = binding.constraintLayout
        tabLayout = binding.tabs

        bottomSheet.makeBackgroundUnClickable()
        applyNavigationPadding(
            binding.navigationBarOverlay,
            binding.navigationBar,
            binding.navigationBar2
        )
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Removing here and re-adding in onResume keeps at most one registration of backHandler,
        // and only while the fragment is resumed.
        backHandler.remove()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(backHandler)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before the state observer below, because observeState calls switchTab on the
        // lateinit navigationController.
        registerNavigationController(savedInstanceState)
        tabLayout.addOnTabSelectedListener(onTabSelected { position ->
            viewModel.tabChanged(position)
        })

        sliderView.run {
            // The 30 to 700 range in whole steps matches the clamp in setSliderProgress and the 30
            // fallback in create and resetTexture.
            setMin(30f)
            setMax(700f)
            setStepSize(1f)
            // The argument size is clamped first: a size of 5 shows as 30, and 1000 shows as 700.
            setSliderProgress(requireArguments().getInt(TEXTURE_SIZE_KEY))
            // Every reported change goes to the view model after toInt truncation, whatever its
            // fromUser value.
            onProgressChange = { progressPercentage, fromUser ->
                viewModel.progressChanged(progressPercentage.toInt())
            }
        }
        removeView.setOnSafeClickListener { viewModel.deleteClicked() }
        eyeImageView.setOnSafeClickListener { viewModel.eyeClicked() }

        runWhenStarted {
            viewModel.observe { state -> observeState(state) }
        }
    }

    companion object {

        /**
         * A null texture gives a size of 30 and IS_TEXTURE false; otherwise the texture's own size
         * and true.
         */
        fun create(texture: TextureLayer.Texture?) = TextureFragment().apply {
            arguments =
                bundleOf(TEXTURE_SIZE_KEY to (texture?.size ?: 30), IS_TEXTURE_KEY to (texture != null))
        }

        private const val TEXTURE_SIZE_KEY = "TextureSizeKey"
        private const val IS_TEXTURE_KEY = "IsTextureKey"

        /**
         * Declared as an extension inside the companion so that it can reach the private views. It
         * reapplies the eye icon, visibility and tab from each State it receives.
         */
        fun TextureFragment.observeState(state: TextureViewModel.State) {
            eyeImageView.setImageResource(if (state.shouldShowGallery) R.drawable.ic_eye else R.drawable.ic_eye_crossed)
            topViewContainer.visibleIf(state.shouldShowGallery)

            // Index 1 is the phone gallery and index 0 the online list, matching the order in
            // registerNavigationController. Any other fragment state leaves the current tab as it
            // is.
            when (state.fragmentState) {
                TextureViewModel.State.FragmentState.PhoneGallery -> {
                    navigationController.switchTab(1)
                }

                TextureViewModel.State.FragmentState.Online -> {
                    navigationController.switchTab(0)
                }

                else -> {}
            }
        }
    }

    private fun registerNavigationController(savedInstanceState: Bundle?) {
        // This order defines the indices used by switchTab and by the tab-selection lambda, so it
        // must match the tab order in tabLayout.
        val fragments = listOf<GalnenorFragment>(
            OnlineTextureFragment(),
            PhoneGalleryFragment.create(CropType.Texture)
        )
        // The index lambda selects the tab at that position and does nothing when getTabAt finds
        // no tab there. The controller starts at index 0, the online list.
        navigationController = FraggerController(
            fragments,
            { index -> tabLayout.getTabAt(index)?.select() },
            0,
            UniqueTabHistoryStrategy(8),
            childFragmentManager,
            FragmentSwitcher(
                R.id.fragmentContainer,
                childFragmentManager,
                false
            ),
            savedInstanceState,
            { enabled -> backHandler.isEnabled = enabled }
        )
    }

    /**
     * Needs the view already created, because setSliderProgress touches the lateinit sliderView; a
     * null texture resets to 30. The view model gets the raw size, and only the slider value is
     * clamped.
     */
    fun resetTexture(texture: TextureLayer.Texture?) {
        viewModel.resetProgress(texture?.size ?: 30)
        setSliderProgress(texture?.size ?: 30)
    }

    private fun setSliderProgress(progress: Int) {
        // Clamps to the slider's 30 to 700 range before converting to Float.
        sliderView.setProgress(progress.coerceIn(30, 700).toFloat())
    }
}
