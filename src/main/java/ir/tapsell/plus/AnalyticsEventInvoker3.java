/*
 * Packages an analytics event time and index as a ListenerSet.Event. When invoke receives a
 * listener, the pair goes to one of six static DefaultAnalyticsCollector methods, chosen by the
 * kind fixed at construction.
 */
package ir.tapsell.plus;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker3 implements ListenerSet.Event {

    /**
     * Picks the target method. Values 0 to 4 each have their own case, and any other value,
     * negative ones included, uses the default branch.
     */
    public final int kind;

    public final AnalyticsListener.EventTime eventTime;
    public final int eventIndex;

    public AnalyticsEventInvoker3(AnalyticsListener.EventTime eventTime, int eventIndex, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.eventIndex = eventIndex;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.D(this.eventTime, this.eventIndex, (AnalyticsListener) listener);
                break;
            case 1:
                DefaultAnalyticsCollector.d0(this.eventTime, this.eventIndex, (AnalyticsListener) listener);
                break;
            case 2:
                DefaultAnalyticsCollector.r(this.eventTime, this.eventIndex, (AnalyticsListener) listener);
                break;
            case 3:
                DefaultAnalyticsCollector.O(this.eventTime, this.eventIndex, (AnalyticsListener) listener);
                break;
            case 4:
                DefaultAnalyticsCollector.n0(this.eventTime, this.eventIndex, (AnalyticsListener) listener);
                break;
            default:
                DefaultAnalyticsCollector.b0(this.eventTime, this.eventIndex, (AnalyticsListener) listener);
                break;
        }
    }

}
