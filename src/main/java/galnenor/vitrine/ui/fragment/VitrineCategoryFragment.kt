/*
 * Shows product categories in a list under a search toolbar and opens a products screen when a
 * category is tapped. onCreateView inflates the binding and resolves the views, and onViewCreated
 * then uses them to attach the adapter, the scroll listener and the click handler. Once the
 * fragment is started, each view model state goes through renderState. There, the toolbar scroll
 * behaviour follows whether categories exist, and parseApiResponse either sends the data to the
 * adapter diff or routes reload requests back to the view model.
 */
package galnenor.vitrine.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import galnenor.base.ui.applyStatusBarSize
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.findFraggerController
import galnenor.base.ui.util.px
import galnenor.base.ui.util.parseApiResponse
import galnenor.base.util.applyScrollBehaviour
import galnenor.vitrine.R
import galnenor.vitrine.databinding.FragmentVitrineHomeBinding
import galnenor.vitrine.domain.ProductCategory
import galnenor.vitrine.ui.ProductsParamsModel
import galnenor.vitrine.ui.adapter.VitrineCategoryDiffCallback
import galnenor.vitrine.ui.adapter.VitrineProductsCategoryAdapter
import galnenor.vitrine.ui.viewmodel.VitrineCategoryViewModel

@AndroidEntryPoint
class VitrineCategoryFragment : Hilt_VitrineCategoryFragment() {

    private val viewModel: VitrineCategoryViewModel by viewModels()
    /**
     * Held only between onCreateView and destroyBinding, so the !! accesses in onCreateView rely
     * on it having just been inflated.
     */
    private var binding: FragmentVitrineHomeBinding? = null
    override var searchEditText: EditText? = null
    override lateinit var avatarImageView: ImageView
    override lateinit var toolbar: MaterialToolbar
    lateinit var toolbarContent: View

    lateinit var frameLayout: FrameLayout
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var recyclerView: RecyclerView

    /**
     * Created once per fragment instance, so it keeps its items across view recreation and is
     * attached to each new RecyclerView in onViewCreated.
     */
    val adapter = VitrineProductsCategoryAdapter()


    override fun destroyBinding() {
        binding = null
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVitrineHomeBinding.inflate(inflater, container, false)
        searchEditText = binding!!.root.findViewById(R.id.textToolbarEditTextView)
        avatarImageView = binding!!.root.findViewById(R.id.userAvatar)
        toolbar = binding!!.root.findViewById(R.id.textToolbar)
        toolbarContent = binding!!.root.findViewById(R.id.toolbarContent)
        frameLayout = binding!!.vitrineMainFrameLayout
        appBarLayout = binding!!.root.findViewById(R.id.textToolbarAppBar)
        recyclerView = binding!!.vitrineMainRecyclerView
        binding!!.root.findViewById<View>(R.id.toolbarStatusBar).applyStatusBarSize()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the elevation listener added in onViewCreated before this view is discarded.
        recyclerView.clearOnScrollListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) is true once the list has moved away from its top, so
                // the app bar is raised only while content is scrolled beneath it and is flat at
                // the top.
                appBarLayout.elevation = if (recyclerView.canScrollVertically(-1)) 2.px.toFloat() else 0f
            }
        })

        adapter.setItemClickListener(::openCategory)

        runWhenStarted {
            viewModel.observe { renderState(it) }
        }
    }

    fun updateCategoryItems(items: List<ProductCategory>) {
        // Diffs the adapter's current items against the new list so the adapter can apply only the
        // changes.
        adapter.updateItems(VitrineCategoryDiffCallback(adapter.items, items))
    }

    fun renderState(state: VitrineCategoryViewModel.State) {
        // The lambda re-checks this state, so the toolbar's scroll behaviour follows whether the
        // categories are empty.
        toolbarContent.applyScrollBehaviour { hasCategories(state) }
        frameLayout.parseApiResponse(state.categories, ::updateCategoryItems, ::onReloadClicked)
    }


    /**
     * The flag is ignored, and every reload request goes to the view model.
     */
    fun onReloadClicked(reload: Boolean) {
        viewModel.reloadClicked()
    }

    private fun hasCategories(state: VitrineCategoryViewModel.State): Boolean {
        // Null data counts as having no categories, the same as an empty list.
        return state.categories.data.isNullOrEmpty().not()
    }

    /**
     * The safe call means nothing is pushed when no controller is found; otherwise a products
     * screen opens for the category's id and name.
     */
    private fun openCategory(item: ProductCategory, position: Int) {
        findFraggerController()?.pushFragment(
            VitrineProductsFragment.create(
                ProductsParamsModel.Category(
                    item.id,
                    item.name
                )
            )
        )
    }
}
