/*
 * Shows an existing post's image and caption so the user can change the caption and send it back
 * through EditArtViewModel. The post arrives as a serialized argument set by create and is read
 * once in onViewCreated. onCreateView must run first, because it fills the view fields that
 * onViewCreated then wires up. Caption errors and the edit state both flow from the view model
 * into the views. When the edit result is retrieved, the fragment pops itself off the fragger
 * controller.
 */
package galnenor.art.presentation.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import galnenor.art.R
import galnenor.art.databinding.FragmentTalarSubmitPhotoBinding
import galnenor.art.domain.model.TalarPost
import galnenor.art.presentation.popOnUserLogout
import galnenor.art.presentation.viewmodel.EditArtViewModel
import galnenor.base.domain.isLoading
import galnenor.base.domain.onRetrieve
import galnenor.base.ui.applyNavigationBarSize
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.util.findFraggerNavController
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.load
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.viewmodel.UserProfileViewModel
import galnenor.base.ui.widget.button.PrimaryButton
import galnenor.base.ui.widget.layout.SimpleToolbar
import galnenor.base.util.bundleOf

@AndroidEntryPoint
internal class TalarArtEditFragment :
    Hilt_TalarArtEditFragment() {

    private val profileViewModel: UserProfileViewModel by viewModels()
    val viewModel: EditArtViewModel by viewModels()

    companion object {
        const val POST_KEY = "postKey"
        // Stores the post under POST_KEY in the arguments bundle, which is where onViewCreated
        // looks for it; a fragment built any other way has no post.
        fun create(post: TalarPost): TalarArtEditFragment {
            return TalarArtEditFragment().apply {
                bundleOf(
                    POST_KEY to post,
                ).also { arguments = it }
            }
        }
    }

    /**
     * Nullable so destroyBinding can drop it, while the lateinit view fields below keep the last
     * views assigned in onCreateView.
     */
    private var binding: FragmentTalarSubmitPhotoBinding? = null
    private lateinit var imageView: ImageView
    lateinit var button: PrimaryButton
    private lateinit var input: EditText
    lateinit var inputLayout: TextInputLayout
    lateinit var errorMessage: TextView
    private lateinit var appBar: SimpleToolbar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passing false leaves attaching the root to the fragment framework, which adds the
        // returned view itself.
        return FragmentTalarSubmitPhotoBinding.inflate(inflater, container, false).also {
            binding = it
            imageView = it.artDetailsImage
            button = it.submitArtButton
            input = it.artCaptionEditText
            inputLayout = it.artCaptionInputLayout
            errorMessage = it.imageErrorMessage
            appBar = it.artSubmitFragmentAppBar
            // The toolbar title and the button label both use edit_art, so this submit layout
            // reads as an edit screen.
            appBar.setText(requireContext().resources.getString(R.string.edit_art))
            button.buttonText = requireContext().resources.getString(R.string.edit_art)
            appBar.applyStatusBarPaddings()

            it.navigationBar.applyNavigationBarSize()
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Talar screens sit on the fragger controller, which has no NavController to pop.
        appBar.setOnNavigationIconClick { requireActivity().findFraggerNavController()?.popFragment() }
        // A missing bundle, a missing key or a value of another type all end as null here, and the
        // !! then throws.
        val post: TalarPost = arguments?.let {
            // The typed getSerializable overload exists from API 33 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(POST_KEY, TalarPost::class.java)
            } else {
                it.getSerializable(POST_KEY) as? TalarPost
            }
        }!!
        (apiActivity)?.registerApi(viewModel, appBar)
        imageView.load(R.drawable.im_placeholder_landscape, post.image)
        input.setText(post.caption.orEmpty())
        runWhenResumed {
            // Each emission first clears every error, so a null or empty event just removes old
            // errors. For example, {"caption" to "Too long"} shows "Too long" on the caption
            // field, and a later null hides it again.
            viewModel.inputErrors.collect { event ->
                inputLayout.error = null
                inputLayout.isErrorEnabled = false
                errorMessage.gone()
                // Only the "caption" key is shown; errors for any other field are ignored.
                event?.forEach { (field, error) ->
                    when (field) {
                        "caption" -> {
                            inputLayout.error = error
                            inputLayout.isErrorEnabled = true
                        }
                    }
                }
            }
        }

        popOnUserLogout(profileViewModel)

        runWhenResumed {
            viewModel.observe(::onEditStateChanged)
        }

        // The post comes from the arguments, but the caption is read from the field at click time,
        // so the latest edit is sent.
        button.setOnSafeClickListener { viewModel.submitButtonClicked(post, input.text.toString()) }
    }

    fun onEditStateChanged(state: EditArtViewModel.State) {
        // The button shows its loading state exactly while the edit is loading.
        button.showLoading(state.edit.isLoading)
        state.edit.onRetrieve(::onEdited)
    }

    /**
     * The Unit result carries no data; if no fragger controller is found, nothing happens.
     */
    fun onEdited(unit: Unit) {
        requireActivity()
            .findFraggerNavController()
            ?.popFragment()
    }

    override fun destroyBinding() {
        binding = null
    }
}
