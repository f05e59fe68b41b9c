/*
 * Shows a Tapsell Plus native ad inside a RecyclerView row. On construction the holder finds the
 * row's ad container and creates an ad holder for it with a text ad layout. Calling bind with a
 * request id shows the ad through that holder, and clear removes any views from the container.
 */
package com.ma.textgraphy.ui.design.adapters.holders

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.ma.textgraphy.R

import ir.tapsell.plus.AdHolder
import ir.tapsell.plus.AdShowListener
import ir.tapsell.plus.TapsellPlus
import ir.tapsell.plus.model.TapsellPlusAdModel
import ir.tapsell.plus.model.TapsellPlusErrorModel

class TapsellItemHolder(itemView: View, private val activity: Activity) :
    RecyclerView.ViewHolder(itemView) {
    val adContainer: FrameLayout = itemView.findViewById(R.id.adContainer)
    /**
     * Created once when the holder is constructed, so the same ad holder and container are reused
     * every time the row is bound again.
     */
    var adHolder: AdHolder? = TapsellPlus.createAdHolder(
        activity,
        adContainer,
        R.layout.widget_tapsell_ad_layout_text
    )


    fun clear() {
        adContainer.removeAllViews()
    }

    fun bind(requestId: String?){
        TapsellPlus.showNativeAd(
            activity,
            requestId,
            adHolder,
            object : AdShowListener() {
                override fun onOpened(tapsellPlusAdModel: TapsellPlusAdModel) {
                    super.onOpened(tapsellPlusAdModel)
                }

                override fun onError(tapsellPlusErrorModel: TapsellPlusErrorModel) {
                    super.onError(tapsellPlusErrorModel)
                }

            }
        )
    }
}
