/*
 * Shows one image picked in the shared MyArtsViewModel and offers share and delete actions for it.
 * onCreateView inflates the binding and caches its views. onViewCreated wires the clicks and
 * starts three collectors through runWhenResumed: selectedPhoto loads the image and rebinds the
 * share button, removeUriRequest starts the system delete confirmation, and fileRemoved leaves the
 * screen. Delete starts by navigating to a bottom sheet, and the confirmation result returns
 * through deleteResultLauncher, which reports success to the view model. The view model is scoped
 * to the activity, so this screen shares its state with the activity's other fragments.
 */
package galnenor.arts.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.debounce
import galnenor.arts.R
import galnenor.arts.databinding.FragmentMyArtViewBinding
import galnenor.arts.ui.viewmodel.MyArtsViewModel
import galnenor.base.ui.applyNavigationBarSize
import galnenor.base.ui.navigateTo
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.widget.layout.SimpleToolbar

@AndroidEntryPoint
class MyArtViewFragment : Hilt_MyArtViewFragment() {
    private var binding: FragmentMyArtViewBinding? = null
    lateinit var imageView: ImageView
    private lateinit var bottomNavigationView: LinearLayout
    private lateinit var delete: ImageView
    lateinit var share: ImageView
    private lateinit var appBar: SimpleToolbar
    /**
     * Taken from the host activity, so selection and removal state are shared with sibling
     * fragments rather than owned by this one.
     */
    private val viewModel: MyArtsViewModel by activityViewModels()

    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentMyArtViewBinding.inflate(inflater, container, false)
        this.binding = binding
        imageView = binding.myArtAvatar
        bottomNavigationView = binding.artViewBottomNavigationBar
        delete = binding.deleteMyArt
        share = binding.shareMyArt
        appBar = binding.artViewFragmentAppBar
        appBar.applyStatusBarPaddings()
        binding.navigationBar.applyNavigationBarSize()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appBar.setOnNavigationIconClick {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        delete.setOnSafeClickListener {
            findNavController().navigateTo(R.id.action_myArtViewFragment_to_deleteArtBottomSheet)
        }
        runWhenResumed {
            // debounce(500) waits until fileRemoved has been quiet for 500 ms and then passes on
            // only the last value, so a burst of removals triggers a single back navigation.
            viewModel.fileRemoved.debounce(500).collect {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
        runWhenResumed {
            viewModel.removeUriRequest.collect {
                // The system delete confirmation is only available from API 30
                kotlin.runCatching {
                    // Below API 30 the request is ignored and nothing is deleted; return@collect
                    // ends only the handling of this one Uri, not the collection.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return@collect
                    val pendingIntent = MediaStore.createDeleteRequest(
                        requireActivity().contentResolver, listOf(it)
                    )
                    deleteResultLauncher.launch(
                        IntentSenderRequest.Builder(pendingIntent.intentSender).build()
                    )
                }
            }
        }
        runWhenResumed {
            viewModel.selectedPhoto.collect { selectedFile ->
                if (selectedFile != null) {
                    // The listener is replaced on each non-null emission, so sharing always uses
                    // the latest file; a null emission keeps the previous listener and image.
                    share.setOnSafeClickListener {
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "image/jpeg"
                        shareIntent.putExtra(
                            Intent.EXTRA_STREAM,
                            selectedFile.second.file.shareUri(requireContext())
                        )
                        if (Build.VERSION.SDK_INT >= 25) shareIntent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(
                            Intent.createChooser(
                                shareIntent,
                                resources.getString(R.string.share_photo)
                            )
                        )
                    }
                    // A target height of 0 lets Picasso keep the aspect ratio, so a 4000x3000
                    // source is scaled to 1080x810.
                    Picasso.get().load(selectedFile.second.file.uri).resize(1080, 0).into(imageView)
                }
            }
        }
    }

    /**
     * Registered in a property initializer, which runs at construction, because the Activity
     * Result API requires registration before the fragment is started. Only RESULT_OK is reported,
     * so a cancelled confirmation leaves the view model untouched.
     */
    val deleteResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.fileRemoved()
            }
        }
}
