/*
 * Runs an in-app image picker that shows a grid of photos and a directory list that slides over
 * it, and returns the chosen image to the calling screen. The activity is a passive view for
 * InAppGalleryPresenter. It sends clicks to the presenter and passes each InAppGalleryViewModel
 * LiveData change to it, and the presenter calls back through the InAppGalleryView methods to fill
 * the adapters, set the toolbar, show the spinner and run animations. The presenter must exist
 * before the observers are registered, because every observer calls it. A result leaves through
 * setResult followed by finish, either directly or after an external picker returns through the
 * launcher.
 */
package com.ma.textgraphy.ui.gallery

import android.animation.Animator
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.appbar.AppBarLayout
import com.ma.textgraphy.R
import com.ma.textgraphy.data.models.GalleryItem
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity
import com.ma.textgraphy.ui.gallery.adapters.InAppGalleryAdapter
import com.ma.textgraphy.ui.gallery.adapters.InAppGalleryDirsAdapter
import com.ma.textgraphy.ui.gallery.callback.OnItemClickListener
import com.ma.textgraphy.ui.gallery.presenter.InAppGalleryPresenter
import com.ma.textgraphy.ui.gallery.presenter.InAppGalleryView
import com.ma.textgraphy.ui.gallery.viewModels.InAppGalleryViewModel
import com.ma.textgraphy.view.customViews.CustomFontToast

class InAppGalleryActivity: BaseLocalizationActivity(),
    InAppGalleryView {

    private lateinit var appbarLayout: AppBarLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var dirsRecyclerView: RecyclerView
    private lateinit var viewModel: InAppGalleryViewModel
    private lateinit var inAppGalleryPresenter: InAppGalleryPresenter
    /**
     * Both adapters start empty and are filled later by replacing their whole list, not by
     * inserting items.
     */
    private val galleryAdapter = InAppGalleryAdapter(ArrayList())
    private val galleryDirsAdapter = InAppGalleryDirsAdapter(ArrayList())
    private lateinit var expandIv: ImageView
    private lateinit var toolbarTv: TextView
    private lateinit var spinKitView: SpinKitView
    internal lateinit var toolbar: Toolbar
    /**
     * Registered at construction, as the result API requires. Only RESULT_OK is forwarded, and
     * only the returned data URI is copied into a fresh Intent, so extras from the external picker
     * are dropped. Any other result code leaves this screen open.
     */
    internal val photoPickerIntent: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK){
            resultResponse(it.resultCode, Intent().also {intent ->
                intent.data = it.data?.data
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_in_app_gallery)
        toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbarTv = findViewById<TextView>(R.id.toolbarTv)
        expandIv = findViewById<ImageView>(R.id.expandIv)
        appbarLayout = findViewById(R.id.appbarLayout)
        recyclerView = findViewById(R.id.imagesRv)
        dirsRecyclerView = findViewById(R.id.directoriesRv)
        spinKitView = findViewById<SpinKitView>(R.id.progressBar)
        val linearLayout = findViewById<LinearLayout>(R.id.in_app_gallery_item)
        // Without mounted external storage there is nothing to browse, so a toast is shown and the
        // activity finishes.
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            CustomFontToast(
                resources.getString(R.string.notfound),
                this
            )
            finish()
        }
        viewModel = ViewModelProvider(this).get(InAppGalleryViewModel::class.java)
        toolbarTv.setOnClickListener { onToolbarClick() }
        expandIv.setOnClickListener { onToolbarClick() }
        toolbar.setNavigationOnClickListener { onBackPressed() }
        recyclerView.adapter = galleryAdapter
        recyclerView.hasFixedSize()
        dirsRecyclerView.adapter = galleryDirsAdapter
        val dirsLayoutManager: RecyclerView.LayoutManager
        val orientation = resources.configuration.orientation
        // Number of photo columns by orientation: 6 in landscape, 3 in portrait and 4 for an
        // undefined orientation.
        val spanCount = when (orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> 6
            Configuration.ORIENTATION_PORTRAIT -> 3
            else -> 4
        }
        dirsLayoutManager = GridLayoutManager(this,spanCount,GridLayoutManager.VERTICAL,false)
        // The grid goes on the photo list, while the directory list below it uses a single
        // vertical column.
        recyclerView.layoutManager = dirsLayoutManager
        dirsRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false)
        // The presenter must be created before the observers, since each observer lambda reads the
        // lateinit presenter and would throw if it ran first.
        initPresenter()
        initViewModelObservers()

        // The header row calls the no-argument overload of onDirectoryClick, unlike the directory
        // adapter, which passes the item and its position.
        linearLayout.setOnClickListener {
            inAppGalleryPresenter.onDirectoryClick()
        }
        galleryDirsAdapter.onItemClickListener = OnItemClickListener { item, position ->
            inAppGalleryPresenter.onDirectoryClick(item, position)
        }

        galleryAdapter.onItemClickListener = OnItemClickListener { item, position ->
            inAppGalleryPresenter.onPhotoClick(item)
        }
    }

    override fun onBackPressed() {
        // Back first closes an open directory list by way of the toolbar toggle, and only leaves
        // the screen when the list is hidden.
        if(dirsRecyclerView.visibility == View.VISIBLE) {
            onToolbarClick()
        }else{
            finish()
        }
    }

    override fun onToolbarClick(){
        // With no directories loaded there is nothing to expand, so the toggle is ignored.
        if(galleryDirsAdapter.items.size==0)return
        // The presenter receives the current visibility and decides whether to open or close the
        // list.
        inAppGalleryPresenter.onToolbarClick(dirsRecyclerView.visibility == View.VISIBLE)
    }

    override fun setToolbarNavigationIcon(drawable: Int) {
        toolbar.setNavigationIcon(drawable)
    }

    override fun animateArrow(degree: Float, duration: Int) {
        // Rotates the arrow to an absolute angle, so repeated calls with the same degree leave it
        // unchanged.
        expandIv.animate()
        .rotation(degree)
        .setDuration(200)
    }

    override fun animateRecyclerView(duration: Int, isItemsVisible: Boolean) {
        // When isItemsVisible is true, the list slides down by the photo grid's height; for
        // example, a 1200 px grid moves it 1200 px down. When it is false, the list returns to
        // offset 0.
        var translation = if(isItemsVisible)recyclerView.height.toFloat() else 0f
        dirsRecyclerView.animate()
        .translationY(translation)
        .setDuration(duration.toLong())
        .setListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator?) {
            inAppGalleryPresenter.onDirsAnimationStart(isItemsVisible)
        }
        override fun onAnimationRepeat(animation: Animator?) {}
        override fun onAnimationCancel(animation: Animator?) {}
        override fun onAnimationEnd(animation: Animator?) {
            inAppGalleryPresenter.onDirsAnimationEnd(isItemsVisible)
        }
        })
    }

    private fun initPresenter() {
        inAppGalleryPresenter = InAppGalleryPresenter()
        inAppGalleryPresenter.attachView(this, viewModel, lifecycle)
        inAppGalleryPresenter.listDirectories()
    }

    private fun initViewModelObservers() {
        viewModel.galleryDirs.observe(this) { data ->
            inAppGalleryPresenter.onDirectoriesListed(data)
        }

        viewModel.activeItem.observe(this) { index ->
            inAppGalleryPresenter.onActiveDirectoriesItemChange(index)
        }

        viewModel.toolbarText.observe(this) { string ->
            inAppGalleryPresenter.setToolbarTitle(string)
        }

        viewModel.galleryItems.observe(this) { data ->
            inAppGalleryPresenter.onPhotosListed(data)
        }
    }

    override fun toggleRecyclerViewVisibility(show: Boolean) {
        dirsRecyclerView.visibility = if(show)View.VISIBLE else View.GONE
    }

    /**
     * Gives the presenter access to strings and drawables without holding a Context.
     */
    override val activityResources: Resources
        get() = resources

    override fun expandAppBar() {
        appbarLayout.setExpanded(true, true)
    }

    override fun scrollRecyclerView() {
        recyclerView.smoothScrollBy(0,0)
    }

    override fun launchIntent(intent: Intent) {
        photoPickerIntent.launch(intent)
    }

    override fun toggleLoadingVisibility(show: Boolean) {
        spinKitView.visibility = if(show)View.VISIBLE else View.GONE
    }

    /**
     * Sets the caller's result and closes this screen in one step, so every result path ends the
     * activity.
     */
    override fun resultResponse(resultCode: Int, data: Intent) {
        setResult(resultCode, data)
        finish()
    }

    override fun onDirectoriesListed(galleryList: List<GalleryItem>) {
        // Replaces the list and redraws every row, so a new directory listing fully replaces the
        // old one.
        galleryDirsAdapter.items = galleryList
        galleryDirsAdapter.notifyDataSetChanged()
    }

    override fun onPhotosListed(galleryList: List<GalleryItem>) {
        galleryAdapter.items = galleryList
        galleryAdapter.notifyDataSetChanged()
    }

    override fun setToolbarTitle(string: String?) {
        // A null title falls back to the choose_photo string.
        if(string!=null){
            toolbarTv.text = string
        }else{
            toolbarTv.text = resources.getString(R.string.choose_photo)
        }
    }

    override fun onActiveDirectoriesItemChange(position: Int) {
        // The adapter moves the selection highlight to the given position.
        galleryDirsAdapter.changeSelectedItem(position)
    }

}
