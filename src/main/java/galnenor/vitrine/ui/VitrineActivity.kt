/*
 * Hosts four tab fragments behind a bottom navigation bar, with a promotion card above them. A
 * FraggerController owns the tab fragments. Bar taps reach it as tab indices, and it reports index
 * changes back through a callback that sets the bar's selection; getIndex and getMenuId translate
 * in both directions. Back presses reach the controller through backHandler, which the controller
 * enables or disables and which is registered only between onResume and onPause. On a fresh start,
 * launch extras can select a tab and push product, designer or list screens, while the view
 * model's state flow shows or hides the card.
 */
package galnenor.vitrine.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import ir.tapsell.plus.FraggerController
import ir.tapsell.plus.HomeTabHistoryStrategy
import ir.tapsell.plus.FraggerControllerProvider
import ir.tapsell.plus.FragmentSwitcher
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.applyStatusBarSize
import galnenor.base.ui.buttonLabelStringRes
import galnenor.base.ui.descriptionStringRes
import galnenor.base.ui.titleStringRes
import galnenor.base.ui.handleSubscribePromotionClick
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.statusBarExtraPadding
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.widget.card.InformationView
import galnenor.base.ui.widget.card.InformationViewType
import galnenor.domain.model.SubscriptionPromotionArea
import galnenor.vitrine.R
import galnenor.vitrine.databinding.ActivityVitrineBinding
import galnenor.vitrine.ui.fragment.BaseVitrineFragment
import galnenor.vitrine.ui.fragment.ProductFragment
import galnenor.vitrine.ui.fragment.VitrineCategoryFragment
import galnenor.vitrine.ui.fragment.VitrineDesignerFragment
import galnenor.vitrine.ui.fragment.VitrineHomeFragment
import galnenor.vitrine.ui.fragment.VitrineProductsFragment
import galnenor.vitrine.ui.fragment.VitrineTopDesignersFragment
import galnenor.vitrine.ui.fragment.VitrineTopProductsFragment
import galnenor.vitrine.ui.viewmodel.VitrineSubscribePromotionViewModel

@AndroidEntryPoint
class VitrineActivity : Hilt_VitrineActivity(), FraggerControllerProvider {

    private lateinit var binding: ActivityVitrineBinding
    private lateinit var bottomNavigation: BottomNavigationView
    private lateinit var navigationController: FraggerController
    /**
     * Its stateFlow decides whether the information card is shown, and the card's dismiss button
     * reports back to it.
     */
    internal val viewModel: VitrineSubscribePromotionViewModel by viewModels()

    /**
     * Assigned from the binding in onCreate; as a lateinit it must not be read before then.
     */
    internal lateinit var informationView: InformationView

    /**
     * Starts disabled, so system back gets default handling until the controller enables it
     * through setBackCallbackEnabled; once enabled, back presses go to the controller.
     */
    private val backHandler = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            navigationController.onBackPressed()
        }
    }

    /**
     * Holds the launch product id only during handleIntent and is cleared right after the product
     * fragment is pushed.
     */
    private var selectedProductId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVitrineBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.statusBarOverlay.applyStatusBarSize(extraPadding = statusBarExtraPadding)

        bottomNavigation = binding.navView
        informationView = binding.vitrineInformationView
        // Must follow the two view assignments, because the controller's tab callback writes to
        // bottomNavigation; handleIntent below needs the controller.
        createFragmentNavigation(savedInstanceState)
        // Extras are applied only on a fresh start; on recreation the controller gets the saved
        // bundle instead, so the same screens are not pushed again.
        if (savedInstanceState == null) {
            handleIntent()
        }

        runWhenResumed {
            viewModel.stateFlow.collect { state ->
                informationView.visibleIf(state != null)

                // A null state hides the card; otherwise the card is configured again from the new
                // state on each emission.
                if (state != null) {
                    informationView.setIcon(R.drawable.ic_info_bold)
                    // The mode flag is true only when the state has a description; a title-only
                    // state passes false and skips setDescription.
                    informationView.setMode(state.descriptionStringRes != null)
                    informationView.setTitle(resources.getString(state.titleStringRes))
                    state.descriptionStringRes?.let {
                        informationView.setDescription(resources.getString(it))
                    }
                    informationView.setCardType(InformationViewType.Info)
                    informationView.showDismissButton()
                    informationView.hideHideForever()
                    informationView.hideNeutralButton()
                    informationView.setButtonText(resources.getString(state.buttonLabelStringRes))
                    informationView.onDismissButtonClick {
                        viewModel.dismissButtonClicked()
                    }
                    informationView.onActionButtonClick {
                        // The state handles the click itself, tagged with the Vitrine area, and
                        // any screen it asks for is started as a new activity built by the
                        // navigator.
                        state.handleSubscribePromotionClick(area = SubscriptionPromotionArea.Vitrine) { screen ->
                            startActivity(navigator.navigateTo(this@VitrineActivity, screen))
                        }
                    }
                }
            }
        }
    }

    private fun createFragmentNavigation(savedInstanceState: Bundle?) {

        // List position is the tab index, so positions 0 to 3 must stay in line with getIndex and
        // getMenuId.
        val fragments = listOf<BaseVitrineFragment>(
            VitrineHomeFragment(),
            VitrineTopProductsFragment(),
            VitrineCategoryFragment(),
            VitrineTopDesignersFragment()
        )

        // The lambda receives a tab index and moves the bar's selection to match. The saved bundle
        // goes back to the controller on recreation, and setBackCallbackEnabled lets it toggle
        // backHandler.
        navigationController = FraggerController(
            fragments,
            { bottomNavigation.selectedItemId = getMenuId(it) },
            0,
            HomeTabHistoryStrategy(0),
            supportFragmentManager,
            FragmentSwitcher(
                R.id.nav_host_fragment_activity_vitrine,
                requireNotNull(supportFragmentManager),
                false
            ),
            savedInstanceState,
            ::setBackCallbackEnabled
        )

        bottomNavigation.setOnItemSelectedListener(::selectNavigationItem)
        bottomNavigation.setOnItemReselectedListener(::reselectNavigationItem)
    }

    /**
     * Returning true lets the bar show the tapped item as selected.
     */
    private fun selectNavigationItem(item: MenuItem): Boolean {
        navigationController.switchTab(getIndex(item))
        return true
    }

    /**
     * A repeat tap on the current tab is also passed to switchTab, leaving what it does to the
     * controller.
     */
    private fun reselectNavigationItem(item: MenuItem) {
        navigationController.switchTab(getIndex(item))
    }

    /**
     * Inverse of getMenuId: navigation_cats gives 2, and getMenuId(2) gives navigation_cats back;
     * any other id, home included, maps to 0.
     */
    private fun getIndex(item: MenuItem): Int {
        return when (item.itemId) {
            R.id.navigation_tops -> 1
            R.id.navigation_cats -> 2
            R.id.navigation_designers -> 3
            else -> 0
        }
    }

    /**
     * Any index outside 1 to 3 falls back to the home item.
     */
    private fun getMenuId(index: Int): Int {
        return when (index) {
            1 -> R.id.navigation_tops
            2 -> R.id.navigation_cats
            3 -> R.id.navigation_designers
            else -> R.id.navigation_home
        }
    }

    // Opens the tab or screen requested through the launching intent's extras
    private fun handleIntent() {
        // 0 is the default for a missing extra, so it stands for no product and a product id of 0
        // cannot be requested.
        val productId = intent.getIntExtra("VitrineProductId", 0)

        selectedProductId = if (productId == 0) null else productId

        selectedProductId?.let {
            navigationController.pushFragment(ProductFragment.create(it))
            selectedProductId = null
        }

        // Each flag sets both the bar and the controller; if several are present, the later checks
        // decide the final tab.
        if (intent.getBooleanExtra("VitrineTopProducts", false)) {
            bottomNavigation.selectedItemId = getMenuId(1)
            navigationController.switchTab(1)
        }

        if (intent.getBooleanExtra("VitrineCategory", false)) {
            bottomNavigation.selectedItemId = getMenuId(2)
            navigationController.switchTab(2)
        }

        // A designer id such as "42" switches to tab 3 and pushes that designer, while a
        // non-numeric id only switches the tab.
        intent.getStringExtra("VitrineDesigner")?.let { designerId ->
            bottomNavigation.selectedItemId = getMenuId(3)
            navigationController.switchTab(3)
            designerId.toIntOrNull()?.let {
                navigationController.pushFragment(VitrineDesignerFragment.create(it))
            }
        }

        // All three list extras must be present. Type "tag" with key "7" builds a Tag with id 7,
        // while "cat" with key "x" or an unknown type yields null, and nothing is pushed.
        intent.getStringExtra("VitrineList")?.let { type ->
            intent.getStringExtra("VitrineListKey")?.let { key ->
                intent.getStringExtra("VitrineListTitle")?.let { title ->
                    when (type) {
                        "custom" -> ProductsParamsModel.Custom(
                            payload = key,
                            title = title
                        )

                        "cat", "category" -> key.toIntOrNull()?.run {
                            ProductsParamsModel.Category(
                                id = this,
                                title = title
                            )
                        }

                        "tag" -> key.toIntOrNull()?.run {
                            ProductsParamsModel.Tag(
                                id = this,
                                title = title
                            )
                        }

                        else -> null
                    }?.let { model ->
                        findFraggerController().pushFragment(VitrineProductsFragment.create(model))
                    }
                }
            }
        }
    }

    /**
     * Called by the controller; it only flips the flag, while registration is handled in onResume
     * and onPause.
     */
    private fun setBackCallbackEnabled(enabled: Boolean) {
        backHandler.isEnabled = enabled
    }

    override fun onPause() {
        super.onPause()
        // Paired with the add in onResume, so the callback stays registered only while the
        // activity is resumed.
        backHandler.remove()
    }

    override fun onResume() {
        super.onResume()
        onBackPressedDispatcher.addCallback(backHandler)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The controller writes its state into the same bundle that onCreate later hands back to
        // its constructor.
        navigationController.saveState(outState)
    }

    /**
     * Lets code that sees this activity only as a FraggerControllerProvider reach the controller;
     * handleIntent also pushes list screens through it.
     */
    override fun findFraggerController(): FraggerController {
        return navigationController
    }
}
