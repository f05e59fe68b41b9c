/*
 * Shows the comments returned by RestApi.myComments in a vertical list that loads one page at a
 * time. The view is inflated once and kept in cachedView. Later calls to onCreateView reuse it
 * when comments are already loaded, and only rebuild the adapter. getComments shows the progress
 * bar for the requested page. A first-page result replaces the list, creates the adapter and
 * attaches an endless-scroll listener that asks for later pages, which are then appended. Server
 * errors and unauthorized replies close the fragment, and network failures show a retry control.
 * Tapping a comment pushes a ProductChild for it.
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
import com.ma.textgraphy.data.models.Comment
import com.ma.textgraphy.helper.functionary.EndlessRecyclerViewScrollListener
import com.ma.textgraphy.helper.functionary.UserInfo
import com.ma.textgraphy.ui.vitrine.adapters.ProductCommentsAdapter
import com.ma.textgraphy.Fragger.Base.BaseFragment

class MyCommentsChild : BaseFragment() {

    /**
     * A new RestApi is created in initView and again on each view reuse. It is destroyed in both
     * onDestroyView and onDestroy.
     */
    private var restApi: RestApi? = null
    private var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var progressBar2: ProgressBar
    private var loadMoreTV: TextView? = null
    private lateinit var retryTV: TextView
    private var commentsAdapter: ProductCommentsAdapter? = null
    /**
     * Holds the same list object the adapter was built with. A first-page result replaces it, and
     * later pages are appended to it.
     */
    private var commentList: MutableList<Comment> = ArrayList()
    private lateinit var gridLayoutManager2: LinearLayoutManager
    private var cachedView: View? = null
    private lateinit var userInfo: UserInfo

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The layout is rebuilt and page 1 is requested again when no view exists yet or no
        // comments were loaded. Otherwise the kept view is returned as is.
        if (cachedView == null || commentList.size == 0) {
            cachedView = inflater.inflate(R.layout.vitrin_home_fragment_child, container, false)
            initView(cachedView!!)
            baseInitView(cachedView!!, false)
        } else {
            // restApi was destroyed in onDestroyView, so the reuse path needs a fresh client, and
            // the adapter is rebuilt to use it.
            restApi = RestApi(context)
            commentsAdapter = ProductCommentsAdapter(commentList, false, restApi, userInfo)
            recyclerView.adapter = commentsAdapter
            commentsAdapter?.setOnCommentItemClickListener {
                if (fraggerNavigation != null)
                    fraggerNavigation?.pushFragment(ProductChild.newInstance(it))
            }
        }

        return cachedView
    }

    private fun initView(view: View) {
        userInfo = UserInfo(context)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        val titleToolbar = view.findViewById<TextView>(R.id.titleToolbar)
        toolbar.setNavigationIcon(R.drawable.leftarrow)
        toolbar.setNavigationOnClickListener {
            if (fraggerNavigation != null)
                fraggerNavigation!!.backPress()
        }
        recyclerView = view.findViewById(R.id.fragmentrecycler)
        progressBar = view.findViewById(R.id.progressBar3)
        progressBar2 = view.findViewById(R.id.progressBar6)
        retryTV = view.findViewById(R.id.retrytext)
        loadMoreTV = view.findViewById(R.id.retrymoretext)
        titleToolbar.text = context!!.resources.getString(R.string.my_comments)
        restApi = RestApi(context)
        gridLayoutManager2 = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = gridLayoutManager2
        recyclerView.hasFixedSize()

        getComments(1, "likes")

        retryTV.setOnClickListener {
            retryTV.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            getComments(1, "likes")
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): MyCommentsChild {
            val args = Bundle()
            val fragment = MyCommentsChild()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        restApi?.destroy()
    }

    /**
     * Page 1 uses progressBar and retryTV, while later pages use progressBar2 and loadMoreTV. This
     * way a failed load-more does not hide the comments already shown.
     */
    fun getComments(page: Int, order: String) {
        if (page == 1) {
            progressBar.visibility = View.VISIBLE
            retryTV.visibility = View.GONE
        } else {
            progressBar2.visibility = View.VISIBLE
            loadMoreTV?.visibility = View.GONE
        }

        restApi?.myComments(object : RestApi.OnMyCommentsReceived {
            // Error and unauthorized replies hide both spinners and leave the screen through
            // backPress, without offering a retry.
            override fun onError(errors: Map<String, MutableList<String>>?) {
                progressBar.visibility = View.GONE
                progressBar2.visibility = View.GONE
                fraggerNavigation?.backPress()
            }

            override fun onUnAuth() {
                progressBar.visibility = View.GONE
                progressBar2.visibility = View.GONE
                fraggerNavigation?.backPress()
            }

            override fun onOk(comments: MutableList<Comment>?) {
                progressBar.visibility = View.GONE
                progressBar2.visibility = View.GONE
                retryTV.visibility = View.GONE

                comments?.let { list ->
                    if (page == 1) {
                        // The adapter is built on this list itself, so the appends for later pages
                        // below change what it shows.
                        commentList = list
                        commentsAdapter = ProductCommentsAdapter(commentList, false, restApi, userInfo)
                        recyclerView.adapter = commentsAdapter
                        endlessRecyclerViewScrollListener = object : EndlessRecyclerViewScrollListener(gridLayoutManager2) {
                            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                                // Asks for the page after the one the scroll listener reports, and
                                // passes the same order string along.
                                getComments(page + 1, order)
                            }
                        }
                        recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener!!)

                        commentsAdapter?.setOnCommentItemClickListener {
                            if (fraggerNavigation != null)
                                fraggerNavigation?.pushFragment(ProductChild.newInstance(it))
                        }
                    } else {
                        // The new page is added to the adapter's own list, so notifyDataSetChanged
                        // is enough to show it.
                        commentList.addAll(list)
                        commentsAdapter?.notifyDataSetChanged()
                    }
                }
            }

            override fun onFailed() {
                progressBar.visibility = View.GONE
                progressBar2.visibility = View.GONE
                // A failure on the first page shows the full-screen retry, and a failure on a
                // later page shows the load-more retry instead.
                if (page == 1)
                    retryTV.visibility = View.VISIBLE
                else {
                    loadMoreTV?.visibility = View.VISIBLE
                    loadMoreTV?.setOnClickListener {
                        // The retry asks for the same page that failed, with the same order.
                        getComments(page, order)
                    }
                }
            }
        }, page)
    }

    override fun onDestroy() {
        super.onDestroy()
        // restApi is destroyed here as well as in onDestroyView.
        restApi?.destroy()
    }

}
