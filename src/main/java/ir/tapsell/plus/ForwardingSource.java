/*
 * Wraps another ByteSource and passes read, timeout and close straight to it, leaving subclasses
 * to override whichever call they want to intercept.
 */
package ir.tapsell.plus;

import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;

public abstract class ForwardingSource implements ByteSource {

    private final ByteSource delegate;

    @kotlin.Deprecated(level = DeprecationLevel.ERROR, message = "moved to val", replaceWith = @ReplaceWith(expression = "delegate", imports = {}))
    public final ByteSource _deprecated_delegate() {
        return this.delegate;
    }

    @Override
    public void close() {
        try {
            this.delegate.close();
        } catch (Throwable undeclared$) {
            // Whatever the delegate's close throws, checked or not, propagates unchanged through
            // the rethrow$ helper instead of being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    public final ByteSource delegate() {
        return this.delegate;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        // Rejects a null sink with NullPointerException before the delegate is reached.
        sink.getClass();
        return this.delegate.read(sink, byteCount);
    }

    @Override
    public SinkTimeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public String toString() {
        // For a subclass named LoggingSource, this yields LoggingSource(...) with the delegate's
        // own toString inside the parentheses.
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }

    public ForwardingSource(ByteSource delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
