/*
 * Sets a view's layout direction from a stored right-to-left flag, fills ad rows in a RecyclerView
 * with Tapsell native ads, and records whether the parent is paused. requestAds filters the model
 * and calls getNativeBannerAd. That method's callback stores the response id on the model and
 * refreshes the adapter row. saveAction and releaseMemory have empty bodies here.
 */
package com.ma.textgraphy.ui.design.fragmentation.base;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.data.models.base.BaseAdModel;
import com.ma.textgraphy.helper.functionary.UserSawAds;

import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.model.TapsellPlusAdModel;

public class GalnenorFragment extends Fragment {
    /**
     * Only parentPaused and parentResumed change this, so it reflects what the parent reports, not
     * this fragment's own lifecycle.
     */
    private boolean isPaused = false;

    public void setLayoutDirection(Context context, View view) {
        UserSawAds ads = new UserSawAds(context);
        if (ads.isRtl())
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        else
            view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }

    public void saveAction() {

    }

    public void releaseMemory() {

    }

    protected void requestAds(int i, BaseAdModel model, RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        // Only ad slots that have not been filled yet get a new request
        if (model.isAd() && model.getAdResponseId() == null) {
            getNativeBannerAd(model, adapter, i);
        }
    }

    private void getNativeBannerAd(BaseAdModel model, RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, int i) {
       TapsellPlus.requestNativeAd(getActivity(), "YOUR_TAPSELL_NATIVE_ZONE_ID", new AdRequestCallback() {

                    @Override
                    public void response(TapsellPlusAdModel tapsellPlusAdModel) {
                        super.response(tapsellPlusAdModel);
                        // A non-null id marks the slot filled, so later requestAds calls for this
                        // model skip it; notifyItemChanged(i) rebinds row i.
                        model.setAdResponseId(tapsellPlusAdModel.getResponseId());
                        adapter.notifyItemChanged(i);
                    }

                    // The id stays null here, so the next requestAds call for this model requests
                    // again.
                    @Override
                    public void error(String s) {

                    }
                });
    }

    public void parentPaused() {
        isPaused = true;
    }

    public void parentResumed() {
        isPaused = false;
    }

    public boolean isPaused() {return isPaused;  }

}
