/*
 * Shows the signed-in user's purchased products in a vertical list, loading them page by page from
 * RestApi.myPurchases. onCreateView builds the layout once through initView, which wires up the
 * toolbar, progress bars and retry texts, then requests page 1. After page 1 arrives, an endless
 * scroll listener is installed to request the later pages. Results gather in purchaseList: page 1
 * replaces it and later pages append to it. Errors and lost authorization navigate back, while
 * network failures show a retry text for the page that failed.
 */
package com.ma.textgraphy.ui.vitrine.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ma.textgraphy.R
import com.ma.textgraphy.data.RestApi
import com.ma.textgraphy.data.models.Purchase
import com.ma.textgraphy.helper.functionary.EndlessRecyclerViewScrollListener
import com.ma.textgraphy.helper.functionary.UserInfo
import com.ma.textgraphy.ui.vitrine.adapters.PurchasedProductAdapter
import com.ma.textgraphy.Fragger.Base.BaseFragment

class MyPurchasesChild : BaseFragment() {
    private lateinit var recyclerView: RecyclerView
    private var purchaseAdapter: PurchasedProductAdapter? = null
    private lateinit var progressBar: ProgressBar
    private lateinit var progressBar2: ProgressBar
    private lateinit var retryTV: TextView
    private var retryMoreTV: TextView? = null
    /**
     * Kept across view recreation, so the same hierarchy, with its adapter and loaded rows, is
     * returned again once purchases exist.
     */
    private var cachedView: View? = null
    private var userInfo: UserInfo? = null
    private var restApi: RestApi? = null
    private var gridLayoutManager2: LinearLayoutManager? = null
    private var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener? =
        null
    /**
     * Page 1 replaces this with the returned list, and later pages append to it before
     * notifyDataSetChanged is called.
     */
    private var purchaseList = mutableListOf<Purchase>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuse the already built view when purchases were loaded before
        if (cachedView == null || purchaseList.size == 0) {
            cachedView = inflater.inflate(
                R.layout.vitrin_home_fragment_child,
                container,
                false
            )

            initView(cachedView!!)

            baseInitView(cachedView!!, false)
        } else {
            // The cached view is reused, but onDestroyView destroyed the previous RestApi, so a
            // fresh one is needed before any further page request.
            restApi = RestApi(context)
        }

        return cachedView
    }

    private fun initView(view: View) {
        userInfo = UserInfo(context)

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        val title = view.findViewById<TextView>(R.id.titleToolbar)
        toolbar.setNavigationIcon(R.drawable.leftarrow)
        toolbar.setNavigationOnClickListener { _ ->
            if (fraggerNavigation != null) fraggerNavigation.backPress()
        }

        recyclerView = view.findViewById<View>(R.id.fragmentrecycler) as RecyclerView
        progressBar = view.findViewById(R.id.progressBar3)
        progressBar2 = view.findViewById(R.id.progressBar6)
        retryTV = view.findViewById(R.id.retrytext)
        retryMoreTV = view.findViewById(R.id.retrymoretext)

        // context!! relies on the fragment being attached, which holds while onCreateView runs.
        title.text = context!!.resources.getString(R.string.my_purchases)

        restApi = RestApi(context)

        gridLayoutManager2 = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = gridLayoutManager2
        recyclerView.hasFixedSize()
        // Starting at page 1 makes getPurchases show the full-screen progress bar and build the
        // adapter and scroll listener.
        getPurchases(1, "likes")

        // Retry for a failed first page: it hides itself, shows the main progress bar and requests
        // page 1 again.
        retryTV.setOnClickListener {
            retryTV.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            getPurchases(1, "likes")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the new RestApi that onCreateView creates when it returns the cached view.
        restApi?.destroy()
    }

    /**
     * Page 1 toggles progressBar and retryTV, and any other page toggles the bottom progressBar2
     * and retryMoreTV; the callbacks below branch on the same page value.
     */
    fun getPurchases(page: Int, order: String) {
        if (page == 1) {
            progressBar.visibility = View.VISIBLE
            retryTV.visibility = View.GONE
        } else {
            progressBar2.visibility = View.VISIBLE
            retryMoreTV?.visibility = View.GONE
        }
        restApi?.myPurchases(object : RestApi.OnMyPurchasesReceived {
            override fun onOk(purchases: MutableList<Purchase>?) {
                progressBar.visibility = View.GONE
                progressBar2.visibility = View.GONE
                retryTV.visibility = View.GONE

                if (purchases != null) {
                    // Only the first page creates the adapter, the item click handling and the
                    // endless scroll listener, so later pages reuse them.
                    if (page == 1) {
                        purchaseList = purchases
                        purchaseAdapter = PurchasedProductAdapter(
                            purchaseList
                        )
                        recyclerView.adapter = purchaseAdapter
                        endlessRecyclerViewScrollListener = object :
                            EndlessRecyclerViewScrollListener(gridLayoutManager2) {
                            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                                // Requests the page after the listener's counter, for example a
                                // counter of 1 requests page 2, and keeps the same order argument.
                                getPurchases(page + 1, order)
                            }
                        }
                        recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener!!)
                        purchaseAdapter?.setOnItemClickListener { _, purchase ->
                            if (fraggerNavigation != null) {
                                // Opens the product detail for the tapped purchase through its
                                // product id.
                                fraggerNavigation.pushFragment(ProductChild.newInstance(purchase.product.id))
                            }
                        }
                    } else {
                        purchaseList.addAll(purchases)
                        purchaseAdapter?.notifyDataSetChanged()
                    }
                }
            }

            override fun onError(errors: MutableMap<String, MutableList<String?>?>?) {
                progressBar.visibility = View.GONE
                progressBar2.visibility = View.GONE
                // Error contents are not shown here; the fragment simply leaves through back
                // navigation.
                if (fraggerNavigation != null) fraggerNavigation.backPress()
            }

            override fun onUnAuth() {
                progressBar.visibility = View.GONE
                progressBar2.visibility = View.GONE
                if (fraggerNavigation != null) fraggerNavigation.backPress()
            }

            override fun onFailed() {
                progressBar.visibility = View.GONE
                progressBar2.visibility = View.GONE

                // A failed later page leaves the rows already loaded in place, and tapping
                // retryMoreTV requests that same page again.
                if (page == 1) retryTV.visibility = View.VISIBLE
                else {
                    retryMoreTV?.visibility = View.VISIBLE
                    retryMoreTV?.setOnClickListener {
                        getPurchases(page, order)
                    }
                }
            }
        }, page)
    }

    override fun onDestroy() {
        super.onDestroy()
        restApi?.destroy()
    }

    companion object {
        /**
         * Attaches an empty arguments bundle; nothing in this class reads from it.
         */
        @JvmStatic
        fun newInstance(): MyPurchasesChild {
            val fragment = MyPurchasesChild()
            val args = Bundle()

            fragment.arguments = args
            return fragment
        }
    }
}
