/*
 * Shows the details of one model, chosen by the navigation argument id, together with the current
 * user's stars and avatar, and gathers photo and option inputs for that model. Two view models
 * feed the screen: AidaModelDetailsViewModel is built through an assisted factory with args.id and
 * drives the user card and the details area, while AidaModelRequirementsViewModel drives the photo
 * list, the option selectors and the add/next buttons. Views are looked up in onCreateView before
 * onViewCreated starts collecting both state flows through runWhenResumed, so every lateinit view
 * is assigned before any state reaches it. Clicks either navigate to the gallery, upload or option
 * selector screens or ask the requirements view model to remove a photo.
 */
package galnenor.feature.aida.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galnenor.base.domain.Retrieved
import galnenor.base.domain.onRetrieve
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.util.getThemeColor
import galnenor.base.ui.util.load
import galnenor.base.ui.util.localized
import galnenor.base.ui.util.parseApiResponse
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.widget.button.CircularIconButton
import galnenor.feature.aida.R
import galnenor.feature.aida.databinding.AidaModelDetailsScreenBinding
import galnenor.feature.aida.domain.models.AidaModelDetails
import galnenor.feature.aida.domain.models.AidaModelRequirementsInputs
import galnenor.feature.aida.ui.adapter.AidaImageInputAdapter
import galnenor.feature.aida.ui.adapter.AidaImageInputDiffCallback
import galnenor.feature.aida.ui.adapter.AidaSelectorDiffCallback
import galnenor.feature.aida.ui.adapter.AidaSelectorInputAdapter
import galnenor.feature.aida.ui.model.AidaUserModel

@AndroidEntryPoint
class AidaModelDetailsScreen : Hilt_AidaModelDetailsScreen() {

    /**
     * Read lazily through navArgs; its id is passed only to provideViewModelFactory.
     */
    private val args: AidaModelDetailsScreenArgs by navArgs()

    /**
     * Set in onCreateView and cleared in destroyBinding.
     */
    private var binding: AidaModelDetailsScreenBinding? = null

    private lateinit var toolbarTextView: TextView
    private lateinit var userAvatarToolbar: AppBarLayout
    lateinit var starsCardView: MaterialCardView
    lateinit var starsText: TextView
    lateinit var avatar: ImageView
    private lateinit var aidaImage: ImageView
    private lateinit var descriptionText: TextView
    lateinit var frameLayout: FrameLayout
    lateinit var requirements: View
    lateinit var addImageButton: CircularIconButton
    lateinit var nextImageButton: CircularIconButton
    private lateinit var requirementImagesRecyclerView: RecyclerView
    private lateinit var requirementSelectorRecyclerView: RecyclerView
    private lateinit var selectorRecyclerViewFrame: FrameLayout

    /**
     * Both adapters are created once per fragment instance and attached to the recycler views in
     * onCreateView.
     */
    internal val aidaImageInputAdapter = AidaImageInputAdapter()
    internal val aidaSelectorInputAdapter = AidaSelectorInputAdapter()
    /**
     * The factory is requested only on first access, which is in onViewCreated, after Hilt has
     * injected viewModelAssistedFactory during attach.
     */
    internal val viewModel: AidaModelDetailsViewModel by viewModels(
        factoryProducer = ::provideViewModelFactory,
    )

    /**
     * Uses the default factory, with no navigation argument passed in.
     */
    private val requirementsViewModel: AidaModelRequirementsViewModel by viewModels()

    override fun destroyBinding() {
        binding = null
    }

    /**
     * Used only by provideViewModelFactory, together with args.id.
     */
    @Inject
    internal lateinit var viewModelAssistedFactory: AidaModelDetailsViewModel.AssistedFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        AidaModelDetailsScreenBinding.inflate(
            inflater, container, false
        ).also { binding ->
            this.binding = binding
            // These views are found by id on the root rather than through binding properties.
            userAvatarToolbar = binding.root.findViewById(R.id.textToolbarAppBar)
            toolbarTextView = binding.root.findViewById(R.id.textToolbarTextView)
            // The title stays empty until showAidaModelDetails sets it to the model name.
            toolbarTextView.text = ""
            starsCardView = binding.root.findViewById(R.id.userInfoCard)
            starsText = binding.root.findViewById(R.id.userInfoStars)
            avatar = binding.root.findViewById(R.id.userAvatar)
            frameLayout = binding.aidaDetailsFrameLayout
            descriptionText = binding.aidaModelDetails
            aidaImage = binding.aidaDetailBanner
            requirements = binding.aidaRequirements.root
            addImageButton = binding.aidaRequirements.plusPhotoIcon
            nextImageButton = binding.aidaRequirements.nextPhotoIcon
            requirementImagesRecyclerView = binding.aidaRequirements.photosRecyclerView
            requirementImagesRecyclerView.adapter = aidaImageInputAdapter
            requirementSelectorRecyclerView = binding.aidaRequirements.selectorRecyclerView
            selectorRecyclerViewFrame = binding.aidaRequirements.selectorRecyclerViewFrame
            requirementSelectorRecyclerView.adapter = aidaSelectorInputAdapter
            // The position argument is passed on, but onSelectorClicked navigates using only
            // item.key.
            aidaSelectorInputAdapter.setItemClickListener { item, position ->
                onSelectorClicked(item, position)
            }
        }.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On each emission the user card is shown only while the user is Retrieved, and the
        // requirements block only while the model is Retrieved.
        runWhenResumed {
            viewModel.stateFlow.collect { state ->
                starsCardView.visibleIf(state.user is Retrieved)
                requirements.visibleIf(state.model is Retrieved)
                state.user.onRetrieve(::onUserRetrieved)
                // The details frame is rendered from the model state, with onDetailsRetrieved as
                // the success callback and onRetryClicked as the retry callback.
                frameLayout.parseApiResponse(
                    state.model,
                    ::onDetailsRetrieved,
                    ::onRetryClicked
                )
            }
        }
        runWhenResumed {
            requirementsViewModel.stateFlow.collect { state ->
                val requirements = state.requirements ?: return@collect
                // Exactly one of the two buttons is enabled at a time; for example, shouldAddImage
                // true enables add and disables next.
                addImageButton.isEnabled = requirements.shouldAddImage
                nextImageButton.isEnabled = !requirements.shouldAddImage
                setupRequirementButtons(requirements.shouldAddImage)
                // Each diff compares the adapter's current items against the new list from the
                // state.
                aidaImageInputAdapter.updateItems(
                    AidaImageInputDiffCallback(
                        oldList = aidaImageInputAdapter.items,
                        newList = requirements.selectedPhotos
                    )
                )
                aidaSelectorInputAdapter.updateItems(
                    AidaSelectorDiffCallback(
                        oldList = aidaSelectorInputAdapter.items,
                        newList = requirements.options ?: emptyList()
                    )
                )
            }
        }
        // The photo click is treated as a removal request.
        aidaImageInputAdapter.setItemClickListener { item: AidaModelRequirementsInputs.Photo, position: Int ->
            onPhotoRemoveClicked(item, position)
        }
    }

    /**
     * Swaps the look of the two buttons: when shouldAddImage is true, add gets the accent tint on
     * bg_circle_default and next gets colorOnPrimary on bg_circle_primary, and the reverse when it
     * is false.
     */
    private fun setupRequirementButtons(shouldAddImage: Boolean) {
        if (shouldAddImage) {
            addImageButton.setTint(requireContext().getThemeColor(R.attr.colorAccent))
            nextImageButton.setTint(requireContext().getThemeColor(R.attr.colorOnPrimary))
            addImageButton.setBackground(R.drawable.bg_circle_default)
            nextImageButton.setBackground(R.drawable.bg_circle_primary)
        } else {
            addImageButton.setTint(requireContext().getThemeColor(R.attr.colorOnPrimary))
            nextImageButton.setTint(requireContext().getThemeColor(R.attr.colorAccent))
            nextImageButton.setBackground(R.drawable.bg_circle_default)
            addImageButton.setBackground(R.drawable.bg_circle_primary)
        }
    }

    fun onUserRetrieved(user: AidaUserModel?) {
        // A null user or null stars shows 0, formatted through localized.
        starsText.text = (user?.stars ?: 0L).localized()
        // im_user is given to load alongside the avatar, which is null when the user is null.
        avatar.load(R.drawable.im_user, user?.avatar)
    }


    fun onDetailsRetrieved(modelDetails: AidaModelDetails) {
        showAidaModelDetails(modelDetails)
    }

    /**
     * The Boolean argument is ignored; the retry always goes to the details view model.
     */
    fun onRetryClicked(callback: Boolean) {
        viewModel.retryClicked()
    }

    internal fun showAidaModelDetails(aidaModel: AidaModelDetails) {
        toolbarTextView.text = aidaModel.name
        descriptionText.text = aidaModel.description
        aidaImage.load(R.drawable.im_placeholder_square, aidaModel.promotion.banner)
        // The selector frame is shown only when the option list is non-null and non-empty.
        selectorRecyclerViewFrame.visibleIf(aidaModel.requirements.option?.isNotEmpty() == true)
        // Both button handlers are attached only here, so they are set only once a model has been
        // retrieved.
        addImageButton.setOnSafeClickListener {
            onPhotoGalleryClicked(it)
        }
        nextImageButton.setOnSafeClickListener {
            onUploadImageClicked(it)
        }
    }

    private fun onUploadImageClicked(view: View) {
        this.findNavController()
            .navigate(
                AidaModelDetailsScreenDirections.actionAidaModelDetailsScreenToAidaUploadImageScreen()
            )
    }

    private fun onPhotoGalleryClicked(view: View) {
        this.findNavController()
            .navigate(
                directions = AidaModelDetailsScreenDirections.actionToPhoneGalleryFragment(
                    mask = viewModel.shouldMaskUpcomingPhoto(),
                    maxSize = viewModel.photoMaxSize()
                ),
            )
    }

    private fun onPhotoRemoveClicked(item: AidaModelRequirementsInputs.Photo, position: Int) {
        // Only the photo id is sent; the position is not used.
        requirementsViewModel.removeImageClicked(item.id)
    }

    private fun onSelectorClicked(item: AidaModelRequirementsInputs.Selector, position: Int) {
        this.findNavController()
            .navigate(
                AidaModelDetailsScreenDirections
                    .actionAidaModelDetailsScreenToAidaOptionSelectorScreen(item.key)
            )
    }

    /**
     * Combines the injected assisted factory with the id from the navigation arguments.
     */
    private fun provideViewModelFactory(): ViewModelProvider.Factory {
        return AidaModelDetailsViewModel.provideFactory(
            viewModelAssistedFactory,
            args.id,
        )
    }
}
