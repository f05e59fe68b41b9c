/*
 * Shows a picked image with a caption field, submits both through SubmitArtViewModel, and then
 * opens the details of the new art. Views are bound once in onCreateView and wired up in
 * onViewCreated. Two collectors run while the fragment is resumed. One follows the submit state to
 * set the preview and the button's loading spinner, and to navigate once an upload result arrives.
 * The other maps input errors onto the caption field or the image message. Each navigation first
 * tries the nav controller and falls back to the fragger controller when that call throws.
 */
package galnenor.art.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import galnenor.art.R
import galnenor.art.databinding.FragmentTalarSubmitPhotoBinding
import galnenor.art.presentation.popOnUserLogout
import galnenor.art.presentation.viewmodel.SubmitArtViewModel
import galnenor.base.domain.isLoading
import galnenor.base.domain.onRetrieve
import galnenor.base.ui.applyNavigationBarSize
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.util.findFraggerController
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visible
import galnenor.base.ui.viewmodel.UserProfileViewModel
import galnenor.base.ui.widget.button.PrimaryButton
import galnenor.base.ui.widget.layout.SimpleToolbar
import galnenor.base.util.bundleOf

@AndroidEntryPoint
class ArtSubmitFragment : Hilt_ArtSubmitFragment() {
    /**
     * Assigned in onCreateView and cleared in destroyBinding, so the non-null assertions below
     * depend on onCreateView having just set it.
     */
    private var binding: FragmentTalarSubmitPhotoBinding? = null

    val viewModel: SubmitArtViewModel by viewModels()
    private val profileViewModel: UserProfileViewModel by viewModels()

    private lateinit var appBar: SimpleToolbar
    lateinit var imageView: ImageView
    lateinit var button: PrimaryButton
    private lateinit var input: EditText
    lateinit var inputLayout: TextInputLayout
    lateinit var errorMessage: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTalarSubmitPhotoBinding.inflate(inflater, container, false)
        imageView = binding!!.artDetailsImage
        button = binding!!.submitArtButton
        input = binding!!.artCaptionEditText
        inputLayout = binding!!.artCaptionInputLayout
        errorMessage = binding!!.imageErrorMessage
        appBar = binding!!.artSubmitFragmentAppBar
        appBar.applyStatusBarPaddings()
        binding!!.navigationBar.applyNavigationBarSize()
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appBar.setOnNavigationIconClick {
            // findNavController throws when the fragment has no NavHost, and that failure sends
            // the back action to the fragger controller instead.
            if (runCatching {
                    findNavController().popBackStack()
                }.isFailure) {
                findFraggerController()?.popFragment()
            }
        }
        popOnUserLogout(profileViewModel)
        apiActivity?.registerApi(viewModel, appBar)
        runWhenResumed {
            viewModel.observe(::onSubmitStateChanged)
        }
        runWhenResumed {
            viewModel.inputErrors.collect { errors ->
                inputLayout.error = null
                inputLayout.isErrorEnabled = false
                errorMessage.gone()
                errors?.forEach {
                    when (it.key) {
                        "caption" -> {
                            inputLayout.error = it.value
                            inputLayout.isErrorEnabled = true
                        }

                        "image" -> {
                            errorMessage.text = it.value
                            errorMessage.visible()
                        }
                    }
                }
            }
        }
        button.setOnSafeClickListener {
            // Only the raw caption text is sent, and any validation failures come back through
            // inputErrors.
            viewModel.submitButtonClicked(input.text.toString())
        }
    }

    fun onArtSubmitted(artId: Long) {
        // Without a nav controller, fall back to the fragger controller
        if (runCatching {
                // Popping before navigating takes this screen off the stack, so going back from
                // the details screen skips it. The bundle carries the id with "art" set to null.
                findNavController().popBackStack()
                findNavController().navigate(
                    R.id.action_to_ArtDetailsFragment,
                    bundleOf("id" to artId, "art" to null),
                )
            }.isFailure) {
            findFraggerController()?.popFragment()
            findFraggerController()?.pushFragment(TalarPostFragment.create(artId, null))
        }
    }

    fun onSubmitStateChanged(state: SubmitArtViewModel.State) {
        // A null uri leaves nothing to submit, so the screen closes itself.
        if (state.uri != null) {
            imageView.setImageURI(state.uri)
            with(button) {
                showLoading(state.upload.isLoading())
            }
            // Once the upload yields a result, its Long id goes to onArtSubmitted, which navigates
            // away.
            state.upload.onRetrieve(::onArtSubmitted)
        } else {
            if (runCatching {
                    findNavController().popBackStack()
                }.isFailure) {
                findFraggerController()?.popFragment()
            }
        }
    }

    override fun destroyBinding() {
        binding = null
    }
}
