/*
 * Batch processor that routes each batch to a static handler chosen by kind: 0 for a
 * BufferedFileWriter target, 1 for an Ib target, any other value for an n3 target.
 */
package ir.tapsell.plus;

import io.appmetrica.analytics.coreutils.internal.buffering.BatchProcessor;
import io.appmetrica.analytics.coreutils.internal.io.BufferedFileWriter;
import io.appmetrica.analytics.impl.Ib;

import java.util.List;

public final class DispatchingBatchProcessor implements BatchProcessor {

    /**
     * Must match the runtime type of target, or the cast in processBatch throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DispatchingBatchProcessor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void processBatch(List list) {
        switch (kind) {
            case 0:
                BufferedFileWriter.b((BufferedFileWriter) target, list);
                break;
            case 1:
                Ib.a((Ib) target, list);
                break;
            default:
                io.appmetrica.analytics.impl.n3.a((io.appmetrica.analytics.impl.n3) target, list);
        }
    }
}
