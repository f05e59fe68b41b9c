/*
 * Routes single-argument callbacks to static handlers on one ProductFragment, picked by kind, so
 * one class can serve as its loaded-product, reload, report, ad-state, download, offer and
 * description callbacks. The argument is cast to the type each handler takes.
 */
package ir.tapsell.plus;

import android.view.View;

import kotlin.jvm.functions.Function1;

import galnenor.domain.model.AdState;
import galnenor.vitrine.domain.ProductModel;
import galnenor.vitrine.ui.fragment.ProductFragment;

public final class ProductFragmentHandler implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ProductFragment fragment;

    public /* synthetic */ ProductFragmentHandler(ProductFragment productFragment, int i) {
        this.kind = i;
        this.fragment = productFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 2, 4, 5, 6 and 7 expect a View, kinds 1 and 8 a Boolean, kind 0 a ProductModel and
        // kind 3 an AdState; a wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ProductFragment.onProductLoaded(this.fragment, (ProductModel) obj);
            case 1:
                return ProductFragment.onReloadClick(this.fragment, (Boolean) obj);
            case 2:
                return ProductFragment.onReportClick(this.fragment, (View) obj);
            case 3:
                return ProductFragment.onAdStateChanged(this.fragment, (AdState) obj);
            case 4:
                return ProductFragment.onDownloadButtonClick(this.fragment, (View) obj);
            case 5:
                return ProductFragment.onToolbarDownloadClick(this.fragment, (View) obj);
            case 6:
                return ProductFragment.onOfferButtonClick(this.fragment, (View) obj);
            case 7:
                return ProductFragment.onDescriptionToggleClick(this.fragment, (View) obj);
            // Also reached by any kind above 8 or below 0.
            default:
                return ProductFragment.onDescriptionExpandChanged(this.fragment, (Boolean) obj);
        }
    }
}
