/*
 * Static factories that hand out fresh builders for platform ad-selection requests and
 * frequency-cap filters, so callers never construct these platform builders themselves.
 */
package ir.tapsell.plus;

import android.adservices.adselection.GetAdSelectionDataRequest;
import android.adservices.adselection.PersistAdSelectionResultRequest;
import android.adservices.common.FrequencyCapFilters;
import android.adservices.common.KeyedFrequencyCap;

import java.time.Duration;

public abstract class AdSelectionBuilders {
    // Intentionally empty.
    public static void noOp() {
    }

    /**
     * Each call returns a new builder, so no builder state is shared between callers.
     */
    public static GetAdSelectionDataRequest.Builder createAdSelectionDataRequestBuilder() {
        return new GetAdSelectionDataRequest.Builder();
    }

    public static PersistAdSelectionResultRequest.Builder createPersistAdSelectionResultRequestBuilder() {
        return new PersistAdSelectionResultRequest.Builder();
    }

    public static FrequencyCapFilters.Builder createFrequencyCapFiltersBuilder() {
        return new FrequencyCapFilters.Builder();
    }

    /**
     * The two ints and the duration go to the KeyedFrequencyCap.Builder constructor unchanged and
     * in the same order; any checking of them is left to that platform builder.
     */
    public static KeyedFrequencyCap.Builder createKeyedFrequencyCapBuilder(int i, int i2, Duration duration) {
        return new KeyedFrequencyCap.Builder(i, i2, duration);
    }

    // Intentionally empty.
    public static void noOpAlternate() {
    }
}
