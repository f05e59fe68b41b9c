/*
 * Shows the app update screen. The app bar's navigation icon closes the activity, and the update
 * button opens the market taken from the app's installation settings. Each non-null value
 * collected from the view model's update flow fills a banner image and a text block that lists the
 * changes.
 */
package galnenor.splash.presentation

import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import galnenor.base.ui.applyNavigationBarSize
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.util.load
import galnenor.base.ui.util.openMarket
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.domain.util.appSettings
import galnenor.splash.R
import galnenor.splash.databinding.ActivityUpdateBinding
import galnenor.splash.presentation.viewmodel.UpdateActivityViewModel

@AndroidEntryPoint
class UpdateActivity : Hilt_UpdateActivity() {
    private val viewModel: UpdateActivityViewModel by viewModels()

    private lateinit var binding: ActivityUpdateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as the content view before any binding field is
        // used, because reading the lateinit binding earlier throws.
        binding = ActivityUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.updateActivityAppBar.applyStatusBarPaddings()
        binding.navigationBar.applyNavigationBarSize()

        binding.updateActivityAppBar.setOnNavigationIconClick { finish() }
        binding.updateActivityAppBar.setText(resources.getString(R.string.update))

        binding.nowAppUpdate.setOnSafeClickListener { appSettings.installationInfo.market.openMarket(this) }

        runWhenResumed {
            viewModel.appUpdate.collect {
                // A null emission leaves the banner and the change text as they were, so the
                // screen keeps the last update it received.
                if (it != null) {
                    binding.appUpdateBanner.load(R.drawable.im_placeholder_landscape, it.banner)
                    // Each change becomes one line, and a missing title or description is dropped
                    // along with its separator. For example, a change with title "Fix" and
                    // description "Crash" gives "Fix: Crash", and one with only "Fix" gives "Fix".
                    binding.appUpdateChanges.text = it.changes.joinToString("\n") { change ->
                        listOfNotNull(change.title, change.description).joinToString(": ")
                    }
                    binding.appUpdateChanges.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }
    }
}
