/*
 * Packages one media event (event time, format and decoder reuse evaluation) so a ListenerSet can
 * deliver it to each registered AnalyticsListener. ListenerSet calls invoke once per listener, and
 * the variant fixed at construction picks which static method of DefaultAnalyticsCollector
 * receives the captured values and that listener.
 */
package ir.tapsell.plus;

import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker2 implements ListenerSet.Event {
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    public final Format format;
    public final DecoderReuseEvaluation evaluation;

    public AnalyticsEventInvoker2(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation, int i) {
        this.variant = i;
        this.eventTime = eventTime;
        this.format = format;
        this.evaluation = decoderReuseEvaluation;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Variant 0 goes to j, and every other value, not only 1, falls to l. The listener
        // argument is cast, so an object that is not an AnalyticsListener throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                DecoderReuseEvaluation decoderReuseEvaluation = this.evaluation;
                DefaultAnalyticsCollector.j(this.eventTime, this.format, decoderReuseEvaluation, (AnalyticsListener) obj);
                return;
            default:
                DecoderReuseEvaluation decoderReuseEvaluation2 = this.evaluation;
                DefaultAnalyticsCollector.l(this.eventTime, this.format, decoderReuseEvaluation2, (AnalyticsListener) obj);
                return;
        }
    }
}
