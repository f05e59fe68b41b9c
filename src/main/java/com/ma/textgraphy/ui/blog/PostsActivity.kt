/*
 * Hosts three BlogPostsFragment tabs, created with arguments 1, 2 and 3, behind an
 * AnimatedBottomBar. Tab switching, back stacks and state saving are left to a Fragger bound to
 * the content frame. Tab taps on the bar go to fragger.onTabItemSelected, and the navigation
 * callbacks from fragments push or pop through the same Fragger. fragger is only assigned in
 * onCreate, so every other method relies on onCreate having run first.
 */
package com.ma.textgraphy.ui.blog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.view.MenuItem
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.ma.textgraphy.R
import com.ma.textgraphy.helper.functionary.ThemeOptions
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity
import com.ma.textgraphy.Fragger.Fragger
import com.ma.textgraphy.ui.blog.fragments.BlogPostsFragment
import com.ma.textgraphy.Fragger.Base.BaseFragment

import nl.joery.animatedbottombar.AnimatedBottomBar

class PostsActivity : BaseLocalizationActivity(), BaseFragment.FraggerNavigation ,Fragger.FraggerListener {
    internal var idName = 0
    internal lateinit var fragger: Fragger
    internal var prev = 0
    private var whi: Int = 0
    internal var contentFrame: FrameLayout? = null
    override fun onBackButtonClickListener() {
        finish()
    }

    override fun setBottomBarTabIndex(tabIndex: Int) {
        TODO("not implemented")
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        idName = ThemeOptions(applicationContext).currentTheme
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.leftarrow)
        toolbar.setNavigationOnClickListener {
            finish()
        }
        val bar: AnimatedBottomBar = findViewById(R.id.tabs)

        try{
            val intent = intent
            // The akhbar extra defaults to 0 when absent, and any exception also leaves whi at 0.
            whi = intent.getIntExtra("akhbar",0)
        }catch (e:Exception){

        }


        val fragmentsList: MutableList<Fragment> = ArrayList()
        fragmentsList.add(BlogPostsFragment.newInstance(1))
        fragmentsList.add(BlogPostsFragment.newInstance(2))
        fragmentsList.add(BlogPostsFragment.newInstance(3))



        // Because it is posted with a 10 ms delay, the switch to tab 1 runs after onCreate
        // returns. By then the select listener below is set and hands the new index to fragger.
        if (whi == 0) {
            Handler(Looper.getMainLooper()).postDelayed({bar.selectTabAt(1)},10)
        }
            fragger = Fragger(fragmentsList, 0 ).setContainer(findViewById(R.id.content_frame))
        fragger.setFirstTab(0).setSupportFragment(supportFragmentManager)
            .setTabHistoryStrategy(
                    Fragger.CURRENTTABHISTORY
            )
                .setMaxBackNavigation(
                    Fragger.CURRENTTABBACK
                )
                .setListener(this@PostsActivity)
            // Shows tab 0 at once; when whi is 0, the posted bar change then moves the view to tab
            // 1.
            fragger.onTabItemSelected(0)

        bar.setOnTabSelectListener(object: AnimatedBottomBar.OnTabSelectListener {
            override fun onTabSelected(
                lastIndex: Int,
                lastTab: AnimatedBottomBar.Tab?,
                newIndex: Int,
                newTab: AnimatedBottomBar.Tab
            ) {
                fragger.onTabItemSelected(newIndex)
                // prev keeps the index of the tab that was just left.
                prev = lastIndex
            }

        })


    }
    override fun pushFragment(fragment: Fragment) {
        fragger.pushFragment(fragment)
    }

    override fun backPress() {
        finish()
    }

    override fun popFragment() {
        fragger.popFragment()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Both save overloads hand the bundle to fragger so its tab state survives recreation.
        fragger.saveState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        fragger.saveState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The restored bundle goes back to fragger through its onResume.
        fragger.onResume(savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Toolbar home goes to fragger's back handling rather than finishing, unlike the
        // navigation icon listener set in onCreate.
        when (item.itemId) {
            android.R.id.home -> {
                fragger.backButtonPressed()
                return true
            }
        }
        // Every other item is also reported as handled.
        return true
    }
}
