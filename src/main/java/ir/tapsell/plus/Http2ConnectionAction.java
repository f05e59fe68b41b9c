/*
 * Captures an HTTP/2 connection, a stream id and an ErrorCode so that one of two static
 * Http2Connection operations can run later as a Function0. Variant 0 invokes k0, and any other
 * value invokes e, with the same three stored arguments.
 */
package ir.tapsell.plus;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class Http2ConnectionAction implements Function0 {
    public final int variant;
    public final Http2Connection connection;
    public final int streamId;
    public final ErrorCode errorCode;

    public Http2ConnectionAction(Http2Connection connection, int i, ErrorCode errorCode, int variant) {
        this.variant = variant;
        this.connection = connection;
        this.streamId = i;
        this.errorCode = errorCode;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Http2Connection.k0(this.connection, this.streamId, this.errorCode);
            default:
                return Http2Connection.e(this.connection, this.streamId, this.errorCode);
        }
    }
}
