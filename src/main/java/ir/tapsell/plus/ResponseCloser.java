/*
 * A stateless Kotlin Function3, shared through the CLOSE_RESPONSE singleton, that closes the
 * OkHttp Response passed as its second argument and returns Unit.
 */
package ir.tapsell.plus;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import okhttp3.Response;

public final class ResponseCloser implements Function3 {
    public static final ResponseCloser CLOSE_RESPONSE;

    static {
        CLOSE_RESPONSE = new ResponseCloser();
    }

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        final Throwable t = (Throwable)p1;
        final Response response = (Response)p2;
        final CoroutineContext coroutineContext = (CoroutineContext)p3;

        try {
            response.close();
        }
        catch (final RuntimeException ex) {
            // Unchecked exceptions from close reach the caller; only checked ones are swallowed
            // below.
            throw ex;
        }
        catch (final Exception ex) {
            // checked failures while closing are ignored
        }
        return Unit.INSTANCE;
    }
}
