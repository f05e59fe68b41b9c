/*
 * Shows the user's purchases as a paginated, pull-to-refresh list under a toolbar, and opens a
 * product screen when a purchase is tapped. onCreateView inflates the binding and looks up the
 * toolbar views that back the overridden base-class properties. onViewCreated then wires the list,
 * a scroll listener and the refresh hook, and subscribes to the view model once the fragment is
 * started. Each emitted state goes through renderPurchases, which passes the items, retry
 * handling, emptiness check and empty-state setup to parseContinuousApiResponse.
 */
package galnenor.vitrine.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import galnenor.base.domain.ContinuousDeferredData
import galnenor.base.ui.applyStatusBarSize
import galnenor.base.ui.model.ApiStateInfoView
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.findFraggerController
import galnenor.base.ui.util.px
import galnenor.base.ui.util.parseContinuousApiResponse
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visible
import galnenor.base.ui.widget.layout.GalnenorPaginateRecyclerView
import galnenor.base.util.applyScrollBehaviour
import galnenor.vitrine.R
import galnenor.vitrine.databinding.FragmentMyPurchasesBinding
import galnenor.vitrine.domain.MyPurchase
import galnenor.vitrine.ui.adapter.MyPurchasesAdapter
import galnenor.vitrine.ui.adapter.MyPurchasesDiffCallback
import galnenor.vitrine.ui.viewmodel.MyPurchasesViewModel

@AndroidEntryPoint
internal class MyPurchasesFragment :
    Hilt_MyPurchasesFragment() {

    private val viewModel: MyPurchasesViewModel by viewModels()
    /**
     * Nullable so destroyBinding can drop it; the !! uses in onCreateView rely on it having just
     * been assigned.
     */
    private var binding: FragmentMyPurchasesBinding? = null
    /**
     * Created once per fragment instance and reattached to each new RecyclerView in onViewCreated,
     * so its items outlive a destroyed view.
     */
    private val adapter = MyPurchasesAdapter()
    /**
     * This screen supplies no search field to the base class.
     */
    override val searchEditText: EditText? = null
    private lateinit var appBarLayout: AppBarLayout
    override lateinit var avatarImageView: ImageView
    override lateinit var toolbar: MaterialToolbar
    private lateinit var paginateRecyclerView: GalnenorPaginateRecyclerView
    private lateinit var toolbarContent: View

    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyPurchasesBinding.inflate(inflater, container, false)
        // Each lookup throws if the id is missing, and all of them must run before onViewCreated
        // reads these lateinit fields.
        avatarImageView = binding?.root?.findViewById(R.id.userAvatar)!!
        toolbar = binding?.root?.findViewById(R.id.textToolbar)!!
        toolbarContent = binding?.root?.findViewById(R.id.toolbarContent)!!
        appBarLayout = binding?.root?.findViewById(R.id.textToolbarAppBar)!!
        paginateRecyclerView=binding!!.vitrineProductsPaginateView
        binding?.root?.findViewById<View>(R.id.toolbarStatusBar)!!.applyStatusBarSize()

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listener added in onViewCreated, so a recreated view does not stack a second
        // one.
        paginateRecyclerView.recyclerView.clearOnScrollListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setItemClickListener(::onPurchaseClicked)
        appBarLayout.visible()
        view.findViewById<TextView>(R.id.textToolbarTextView).text= resources.getString(R.string.my_purchases)
        paginateRecyclerView.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL,false)
        paginateRecyclerView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The app bar gets elevation only when the list can still scroll up, meaning it is
                // not at the top; with the first row at the top the elevation is 0.
                appBarLayout.elevation = if (recyclerView.canScrollVertically(-1)) 2.px.toFloat() else 0.0f
                // Reached the bottom of the list: load the next page
                if (!recyclerView.canScrollVertically(1)) {
                    // onScrolled can fire several times while the list rests at the bottom, so
                    // reloadClicked may be called more than once per page.
                    viewModel.reloadClicked()
                }
            }
        })
        paginateRecyclerView.recyclerView.adapter = adapter
        runWhenStarted {
            // The observation is only set up once the fragment reaches the started state.
            viewModel.observe(::renderPurchases)
        }
        paginateRecyclerView.setOnRefreshListener = {
            viewModel.refresh()
        }
    }

    fun renderPurchases(data: ContinuousDeferredData<List<MyPurchase>>) {
        // The toolbar's scroll behaviour depends on having items; a null or empty list gives
        // false.
        toolbarContent.applyScrollBehaviour { hasNonEmptyData(data) }
        paginateRecyclerView.parseContinuousApiResponse(
            data,
            ::submitItems,
            ::onRetryClicked,
            ::isEmptyResult,
            true,
            ::bindEmptyState
        )
    }

    /**
     * The flag is ignored; every retry reloads.
     */
    fun onRetryClicked(reload: Boolean) {
        // reloadClicked is the same call the scroll listener makes at the bottom of the list.
        viewModel.reloadClicked()
    }

    fun bindEmptyState(apiStateInfoView: ApiStateInfoView) {
        apiStateInfoView.imageView.setImageResource(R.drawable.ic_empty_box)
        apiStateInfoView.title.text = resources.getString(R.string.no_purchase)
        apiStateInfoView.button.text = resources.getString(R.string.back)
        // The empty-state button leaves this screen rather than retrying.
        apiStateInfoView.button.setOnSafeClickListener { onBackClicked(it) }
    }

    private fun hasNonEmptyData(data: ContinuousDeferredData<List<MyPurchase>>?): Boolean {
        return !data?.data.isNullOrEmpty()
    }

    private fun isEmptyResult(data: ContinuousDeferredData<List<MyPurchase>>?): Boolean {
        // True only when a list is present and empty, so a state with a null list is not shown as
        // the empty result.
        return data?.data?.isEmpty() == true
    }

    fun submitItems(data: List<MyPurchase>?) {
        // A null list becomes empty, which clears the adapter; the diff runs against the items
        // currently shown.
        adapter.updateItems(MyPurchasesDiffCallback(adapter.items, data.orEmpty()))
    }

    private fun onPurchaseClicked(myPurchase: MyPurchase, _i: Int) {
        // The row position is unused; only the purchased product's id is passed on.
        findFraggerController()?.pushFragment(ProductFragment.create(myPurchase.product.id))
    }

    fun onBackClicked(view: View) {
        // Nothing happens if no controller is found.
        findFraggerController()?.popFragment()
    }

}
