/*
 * Screen for editing the caption of an existing art item, using the art passed in through
 * navigation arguments. onCreateView inflates the layout, assigns the lateinit view fields and
 * sets the toolbar and button text, so it must run before onViewCreated touches them.
 * onViewCreated shows the art's image and caption, shows caption errors from the view model's
 * inputErrors and forwards edit state to onEditStateChanged. On a button click the view model
 * receives the art and the typed caption; when the edit result arrives, onEdited pops the back
 * stack.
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
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import galnenor.art.R
import galnenor.art.databinding.FragmentTalarSubmitPhotoBinding
import galnenor.art.presentation.popOnUserLogout
import galnenor.art.presentation.viewmodel.EditArtViewModel
import galnenor.base.domain.isLoading
import galnenor.base.domain.onRetrieve
import galnenor.base.ui.applyNavigationBarSize
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.load
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.viewmodel.UserProfileViewModel
import galnenor.base.ui.widget.button.PrimaryButton
import galnenor.base.ui.widget.layout.SimpleToolbar

@AndroidEntryPoint
class ArtEditFragment: Hilt_ArtEditFragment() {

    /**
     * Nulls the binding; the binding!! reads in onCreateView rely on it being inflated again
     * before use.
     */
    override fun destroyBinding() {
        binding = null
    }

    private var binding: FragmentTalarSubmitPhotoBinding? = null
    /**
     * These lateinit views are assigned only in onCreateView, and reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imageView: ImageView
    lateinit var button: PrimaryButton
    private lateinit var input: EditText
    lateinit var inputLayout: TextInputLayout
    lateinit var errorMessage: TextView
    private lateinit var appBar: SimpleToolbar

    /**
     * args.art supplies the image and starting caption, and is passed unchanged to
     * submitButtonClicked.
     */
    private val args: ArtEditFragmentArgs by navArgs()
    val viewModel: EditArtViewModel by viewModels()
    private val profileViewModel: UserProfileViewModel by viewModels()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTalarSubmitPhotoBinding.inflate(inflater, container, false)
        imageView = binding!!.artDetailsImage
        button = binding!!.submitArtButton
        input = binding!!.artCaptionEditText
        inputLayout = binding!!.artCaptionInputLayout
        errorMessage = binding!!.imageErrorMessage
        appBar = binding!!.artSubmitFragmentAppBar
        // The toolbar title and the button label use the same string.
        appBar.setText(requireContext().resources.getString(R.string.edit_art))
        button.buttonText = requireContext().resources.getString(R.string.edit_art)
        appBar.applyStatusBarPaddings()
        binding!!.navigationBar.applyNavigationBarSize()
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appBar.setOnNavigationIconClick {
            findNavController().popBackStack()
        }
        apiActivity?.registerApi(viewModel, appBar)
        imageView.load(R.drawable.im_placeholder_landscape,args.art.image)
        input.setText(args.art.caption.orEmpty())
        runWhenResumed {
            viewModel.inputErrors.collect { inputErrors ->
                inputLayout.error = null
                // Each emission clears all error UI first, so a null or empty error map removes
                // old errors; of its keys, only "caption" is shown, on the input layout.
                inputLayout.isErrorEnabled = false
                errorMessage.gone()
                inputErrors?.forEach { (key, value) ->
                    if (key == "caption") {
                        inputLayout.error = value
                        inputLayout.isErrorEnabled = true
                    }
                }
            }
        }
        popOnUserLogout(profileViewModel)
        runWhenResumed {
            viewModel.observe(::onEditStateChanged)
        }
        button.setOnSafeClickListener {
            // The text is read when the button is clicked, so the current caption is sent, not the
            // one set at start.
            viewModel.submitButtonClicked(
                args.art,
                input.text.toString()
            )
        }
    }

    fun onEditStateChanged(state: EditArtViewModel.State) {
        // The button's loading state follows whether the edit is loading.
        button.showLoading(state.edit.isLoading())
        state.edit.onRetrieve(::onEdited)
    }

    /**
     * The Unit parameter lets this method be passed to onRetrieve as ::onEdited.
     */
    fun onEdited(unit: Unit) {
        findNavController().popBackStack()
    }
}
