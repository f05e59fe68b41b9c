/*
 * Event passed to a media3 ListenerSet, which invokes it once per registered AnalyticsListener.
 * Each call hands the captured event time, the load data and the listener to one of two
 * DefaultAnalyticsCollector functions chosen by selector.
 */
package ir.tapsell.plus;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class LoadEventInvoker implements ListenerSet.Event {
    public final int selector;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaLoadData loadData;

    public LoadEventInvoker(AnalyticsListener.EventTime eventTime2, MediaLoadData mediaLoadData, int i) {
        this.selector = i;
        this.eventTime = eventTime2;
        this.loadData = mediaLoadData;
    }

    @Override
    public final void invoke(Object obj) {
        // The fields are captured at construction, so every listener in one dispatch sees the same
        // EventTime and MediaLoadData.
        MediaLoadData mediaLoadData = this.loadData;
        AnalyticsListener.EventTime eventTime2 = this.eventTime;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (this.selector) {
            case 0:
                DefaultAnalyticsCollector.d(eventTime2, mediaLoadData, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.F(eventTime2, mediaLoadData, analyticsListener);
                return;
        }
    }
}
