/*
 * Static factory helpers that build Android ad-services (android.adservices) requests and
 * builders, and set bounding rectangles on a WindowInsets.Builder. Each method passes its
 * arguments unchanged to one platform constructor or setter and keeps no state.
 */
package ir.tapsell.plus;

import android.adservices.adselection.ReportEventRequest;
import android.adservices.adselection.ReportImpressionRequest;
import android.adservices.adselection.UpdateAdCounterHistogramRequest;
import android.adservices.common.AdTechIdentifier;
import android.adservices.signals.UpdateSignalsRequest;
import android.net.Uri;
import android.view.WindowInsets;

import java.util.List;

public abstract class AdServicesRequestFactory {

    public static void noopA() {
    }

    public static void noopB() {
    }

    public static void noopC() {
    }

    public static UpdateSignalsRequest.Builder newUpdateSignalsRequestBuilder(Uri uri) {
        return new UpdateSignalsRequest.Builder(uri);
    }

    /**
     * Returns the builder, not the request, so the caller must still call build(); the argument
     * order matches the platform constructor exactly.
     */
    public static UpdateAdCounterHistogramRequest.Builder newUpdateAdCounterHistogramRequestBuilder(
            long adSelectionId, int adEventType, AdTechIdentifier adTech) {
        return new UpdateAdCounterHistogramRequest.Builder(adSelectionId, adEventType, adTech);
    }

    /**
     * Unlike the other factories, this returns a finished request, built directly from the ad
     * selection id.
     */
    public static ReportImpressionRequest newReportImpressionRequest(long adSelectionId) {
        return new ReportImpressionRequest(adSelectionId);
    }

    public static ReportEventRequest.Builder newReportEventRequestBuilder(
            long adSelectionId, String eventKey, String eventData, int reportingDestinations) {
        return new ReportEventRequest.Builder(
                adSelectionId, eventKey, eventData, reportingDestinations);
    }

    /**
     * The type argument is a WindowInsets.Type mask, and the raw List is passed through as is, so
     * its elements must be the Rect values the builder expects.
     */
    public static void setBoundingRects(WindowInsets.Builder builder, int type, List boundingRects) {
        builder.setBoundingRects(type, boundingRects);
    }

    public static void setBoundingRectsIgnoringVisibility(WindowInsets.Builder builder, int type, List boundingRects) {
        builder.setBoundingRectsIgnoringVisibility(type, boundingRects);
    }

}
