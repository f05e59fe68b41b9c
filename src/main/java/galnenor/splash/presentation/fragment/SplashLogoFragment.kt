/*
 * Runs the splash logo screen. `onCreateView` turns on edge-to-edge, inflates the layout and sizes
 * the status and navigation bar spacers. `onViewCreated` then starts two observations while the
 * fragment is started and tells the presenter the view exists. The presenter sets the slogan
 * through `setAppSlogan` and releases the layout through `destroyBinding`, while the logo view
 * model's `true` value moves navigation to the main splash fragment.
 */
package galnenor.splash.presentation.fragment

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galnenor.base.ui.applyNavigationBarSize
import galnenor.base.ui.applyStatusBarSize
import galnenor.base.ui.navigateTo
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.enablePrimaryEdgeToEdge
import galnenor.base.ui.util.localized
import galnenor.splash.R
import galnenor.splash.databinding.FragmentSplashLogoBinding
import galnenor.splash.presentation.contract.SplashLogoContract
import galnenor.splash.presentation.viewmodel.MainFragmentViewModel
import galnenor.splash.presentation.viewmodel.SplashLogoViewModel

@AndroidEntryPoint
class SplashLogoFragment : Hilt_SplashLogoFragment(), SplashLogoContract.View {

    /**
     * Scoped to this fragment, while `mainViewModel` is shared with the host activity and its
     * other fragments.
     */
    private val viewModel by viewModels<SplashLogoViewModel>()
    private val mainViewModel by activityViewModels<MainFragmentViewModel>()
    /**
     * Set in `onCreateView`, so the `!!` uses there cannot fail, and nulled again by
     * `destroyBinding`.
     */
    private var binding: FragmentSplashLogoBinding? = null
    /**
     * Keeps its own reference to the text view, so `setAppSlogan` does not read `binding`; calling
     * it before `onCreateView` throws because this is still uninitialized.
     */
    private lateinit var appVersionTextView: AppCompatTextView

    @Inject
    lateinit var presenter: SplashLogoContract.Presenter

    override fun destroyBinding() {
        binding = null  // Free View Resource
    }

    override fun resources(): Resources = requireContext().resources

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before inflation, so the bar spacer views below are sized for a layout drawn under
        // the system bars.
        requireActivity().enablePrimaryEdgeToEdge()

        binding = FragmentSplashLogoBinding.inflate(inflater, container, false)
        appVersionTextView = binding!!.appVersionTextView

        binding!!.navigationBar.applyNavigationBarSize()
        binding!!.statusBar.applyStatusBarSize()

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each view model is observed in its own `runWhenStarted` block.
        runWhenStarted {
            viewModel.observe(::navigateWhenLoaded)
        }

        runWhenStarted {
            mainViewModel.observe(::onMainStateChanged)
        }

        // Called after both observations are set up.
        presenter.onViewCreated()
    }

    override fun setAppSlogan(slogan: String) {
        // The slogan is passed through `localized()` before display.
        appVersionTextView.text = slogan.localized()
    }

    /**
     * Receives every shared main state but currently reacts to none.
     */
    private fun onMainStateChanged(state: MainFragmentViewModel.State) {

    }

    /**
     * A `false` value is ignored; only `true` triggers the action to the main splash fragment.
     */
    fun navigateWhenLoaded(load: Boolean) {
        if (load) {
            navController.navigateTo(R.id.action_splashLogoFragment_to_splashMainFragment)
        }
    }

}
