/*
 * Shows the project-loading screen. It builds a ProjectLoaderViewModel through a Hilt-injected
 * assisted factory and feeds it the project name and local flag from the arguments set by create.
 * Once the view exists, it signals viewResumed, hands over the design board frame size after
 * layout and routes cancel taps to the view model. While started, it observes the view model and
 * shows the progress area for Granted data or the error area for NotGranted.
 */
package galnenor.design.ui.screens.other.project

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.parsePermissibleData
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visible
import galnenor.base.domain.Granted
import galnenor.base.domain.NotGranted
import galnenor.base.ui.widget.button.DangerButton
import galnenor.base.util.bundleOf
import galnenor.design.databinding.FragmentLoadPhotoBinding
import galnenor.design.ui.DesignActivity
import galnenor.design.ui.applyNavigationPadding

@AndroidEntryPoint
class LoadProjectFragment : Hilt_LoadProjectFragment() {
    /**
     * Nullable so destroyBinding can drop it; the !! reads in onCreateView run right after inflate
     * has set it.
     */
    private var binding: FragmentLoadPhotoBinding? = null
    private lateinit var cancelButton: DangerButton
    private lateinit var errorContainer: FrameLayout
    private lateinit var progressContainer: ConstraintLayout

    @Inject
    lateinit var projectLoaderViewModelAssistedFactory: ProjectLoaderViewModel.ProjectLoaderViewModelAssistedFactory

    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoadPhotoBinding.inflate(inflater, container, false)
        errorContainer = binding!!.errorContainer
        progressContainer = binding!!.progressContainer
        cancelButton = binding!!.cancelDownloadPhotoButton
        applyNavigationPadding(binding!!.navigationBarOverlay, binding!!.navigationBar)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // onViewCreated also calls viewResumed, so on first display the view model receives it
        // twice.
        projectLoaderViewModel.viewResumed()
    }

    /**
     * Arguments are read lazily on first access: a missing projectName throws through !!, and a
     * missing isLocalProject defaults to true.
     */
    internal val projectLoaderViewModel: ProjectLoaderViewModel by viewModels {
        ProjectLoaderViewModel.provideFactory(
            projectLoaderViewModelAssistedFactory,
            requireArguments().run {
                ProjectLoaderData(
                    getString("projectName")!!,
                    getBoolean("isLocalProject", true)
                )
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        projectLoaderViewModel.viewResumed()
        cancelButton.setOnSafeClickListener { _ ->
            this.projectLoaderViewModel.cancelButtonClicked()
        }
        val activity = requireActivity()
        (activity as? DesignActivity)?.let {
            // post defers the size read until the frame has been laid out, so width and height are
            // measured values. isAdded skips the call if the fragment was detached before the
            // runnable ran.
            it.designBoardFrame.post {
                if (isAdded) {
                    this.projectLoaderViewModel.frameSizeRetrieved(it.designBoardFrame.width, it.designBoardFrame.height)
                }
            }
        }
        runWhenStarted {
            this@LoadProjectFragment.projectLoaderViewModel.observe { data ->
                if (data is NotGranted) {
                    // NotGranted swaps progress for the error area and lets parsePermissibleData
                    // fill it with two no-op callbacks; Granted does the reverse, and any other
                    // value leaves visibility unchanged.
                    errorContainer.visible()
                    progressContainer.gone()
                    errorContainer.parsePermissibleData(data, {}, {})
                } else if (data is Granted) {
                    progressContainer.visible()
                    errorContainer.gone()
                }
            }
        }
    }

    companion object {
        /**
         * The bundle keys must match the ones read in projectLoaderViewModel, or its factory fails
         * on the missing name.
         */
        fun create(name: String, isLocal: Boolean): LoadProjectFragment {
            return LoadProjectFragment().apply {
                arguments = bundleOf(
                    "projectName" to name,
                    "isLocalProject" to isLocal,
                )
            }
        }
    }
}
