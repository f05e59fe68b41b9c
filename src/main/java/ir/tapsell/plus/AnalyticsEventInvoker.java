/*
 * Holds an event time, an int and a boolean so a listener-set event can later hand them to each
 * AnalyticsListener it is invoked with. The kind picks which DefaultAnalyticsCollector static
 * method gets the three values.
 */
package ir.tapsell.plus;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int value;
    public final boolean flag;

    /**
     * The three-argument form fixes kind at 1, so invoke always forwards to q.
     */
    public AnalyticsEventInvoker(final AnalyticsListener.EventTime eventTime, final int value, final boolean flag) {
        this.kind = 1;
        this.eventTime = eventTime;
        this.value = value;
        this.flag = flag;
    }

    /**
     * The caller supplies kind: 0 selects q0, 1 selects q, and any other value selects C. The
     * boolean comes before the int here, the reverse of the other constructor.
     */
    public AnalyticsEventInvoker(final AnalyticsListener.EventTime eventTime, final boolean flag, final int value, final int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.flag = flag;
        this.value = value;
    }

    @Override
    public final void invoke(final Object o) {
        switch (this.kind) {
            // The listener is cast to AnalyticsListener, so a listener of another type throws
            // ClassCastException.
            default -> DefaultAnalyticsCollector.C(this.eventTime, this.value, this.flag, (AnalyticsListener)o);
            case 0 -> DefaultAnalyticsCollector.q0(this.eventTime, this.value, this.flag, (AnalyticsListener)o);
            case 1 -> DefaultAnalyticsCollector.q(this.eventTime, this.value, this.flag, (AnalyticsListener)o);
        }
    }
}
