/*
 * Shows a five-tab bottom-bar screen whose tab contents and pushed pages are run by a Fragger
 * built over a fixed fragment list. Bottom-bar ids are turned into indices in that list and passed
 * to the Fragger. Fragment navigation callbacks, back presses and saved state are also handed to
 * the Fragger. On a fresh start only, the launching intent can open a product or designer page,
 * either from explicit extras or from a deep-link path.
 */
package com.ma.textgraphy.ui.vitrine

import android.os.Bundle
import android.os.Environment

import androidx.fragment.app.Fragment

import com.ma.textgraphy.R
import com.ma.textgraphy.helper.functionary.TapsellInfos
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity
import com.ma.textgraphy.Fragger.Fragger
import com.ma.textgraphy.Fragger.Base.BaseFragment
import com.ma.textgraphy.ui.vitrine.fragments.category.CatChild
import com.ma.textgraphy.ui.vitrine.fragments.designers.DesignersChild
import com.ma.textgraphy.ui.vitrine.fragments.designers.OwnerChild
import com.ma.textgraphy.ui.vitrine.fragments.home.HomeChild
import com.ma.textgraphy.ui.vitrine.fragments.home.ProductChild
import com.ma.textgraphy.ui.vitrine.fragments.search.SearchChild
import com.ma.textgraphy.ui.vitrine.fragments.top.TopsChild
import com.roughike.bottombar.BottomBar

class VitrinActivity : BaseLocalizationActivity(),
    Fragger.FraggerListener, BaseFragment.FraggerNavigation {
    private lateinit var fragger: Fragger

    private lateinit var bottomBar: BottomBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bottom_tabs)

        bottomBar = findViewById(R.id.bottomBar)

        // Order matters, because each index here is the tab position the bottom-bar listeners
        // send: 0 HomeChild, 1 TopsChild, 2 CatChild, 3 SearchChild, 4 DesignersChild.
        val fragmentList: MutableList<Fragment> = ArrayList()
        fragmentList.add(HomeChild.newInstance())
        fragmentList.add(TopsChild.newInstance())
        fragmentList.add(CatChild.newInstance())
        fragmentList.add(SearchChild.newInstance())
        fragmentList.add(DesignersChild.newInstance())

        fragger = Fragger(fragmentList, 0)
            .setContainer(findViewById(R.id.container))


        fragger
            .setFirstTab(0)
            .setSupportFragment(supportFragmentManager)
            .setTabHistoryStrategy(Fragger.UNIQUETABHISTORY)
            .setMaxBackNavigation(Fragger.SINGLEBACKHOME)
            .setListener(this)

        // Builds a folder path by appending a string resource to the external storage root, and
        // stores it on TapsellInfos for other code to read.
        TapsellInfos.jmd_folder =Environment.getExternalStorageDirectory().absolutePath
            .plus(resources.getString(R.string.jamedadisrc))

            // Reselect and select use the same id-to-index table, and any unknown id falls back to
            // tab 0. Both tables must change together with the fragment list order.
            bottomBar.setOnTabReselectListener {
                val tabPosition = when (it) {
                    R.id.bb_menu_favorites -> 2
                    R.id.bb_menu_tops -> 1
                    R.id.bb_menu_nearby -> 3
                    R.id.bb_menu_users -> 4
                    else -> {
                        0
                    }
                }

                fragger.onTabItemReselected(tabPosition)
            }
            bottomBar.setOnTabSelectListener {

                val tabPosition = when (it) {
                    R.id.bb_menu_favorites -> 2
                    R.id.bb_menu_tops -> 1
                    R.id.bb_menu_nearby -> 3
                    R.id.bb_menu_users -> 4
                    else -> {
                        0
                    }
                }

                fragger.onTabItemSelected(tabPosition)
            }

        // On recreation the Fragger gets its stacks back through onRestoreInstanceState, so
        // returning here keeps the intent's page from being pushed a second time.
        if (savedInstanceState != null) return
        val i = intent

        // product_id is checked before owner_id, and the data URI is read only when neither extra
        // is present.
        if (i.hasExtra("product_id")) {
            pushFragment(ProductChild.newInstance(i.getIntExtra("product_id",0)))
        } else if (i.hasExtra("owner_id")) {
            pushFragment(OwnerChild.newInstance(
                i.getIntExtra("owner_id",0),
                i.getStringExtra("owner_name"),
                i.getBooleanExtra("verified", false)
            ))
        } else if (i.data != null) {
            val str = i.data!!.toString()
            // Splitting on "/" keeps the empty piece between the two scheme slashes, so the pieces
            // are scheme, empty, host and one more segment, with the type letter at index 4.
            val sp = str.split("/")

            // Deep link: the fifth segment picks a product ("p") or a designer ("u"), the sixth is its key
            if (sp.size > 5) {
                if (sp[4]=="p") {
                    // A non-numeric product key gives null from toIntOrNull, so nothing is pushed.
                    // The designer key is passed on as text to a different OwnerChild factory.
                    sp[5].toIntOrNull()?.let { pushFragment(ProductChild.newInstance(it)) }
                } else if (sp[4]=="u") {
                    pushFragment(OwnerChild.newInstance(sp[5]))
                }
            }
        }

    }
    override fun pushFragment(fragment: Fragment) {
        fragger.pushFragment(fragment)
    }

    override fun backPress() {
        fragger.backButtonPressed()
    }

    override fun popFragment() {
        fragger.popFragment()
    }

    /**
     * Back goes to the Fragger, and the activity finishes only through onBackButtonClickListener
     * on this listener, which was registered with setListener(this).
     */
    override fun onBackPressed() {
        fragger.backButtonPressed()
    }


    override fun setBottomBarTabIndex(tabIndex: Int) {
        bottomBar.selectTabAtPosition(tabIndex)
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Reads back the Fragger state that saveState wrote into the bundle in
        // onSaveInstanceState.
        fragger.onResume(savedInstanceState)
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        fragger.saveState(outState)
    }

    override fun onBackButtonClickListener() {
        finish()
    }

}
