/*
 * Firebase object encoder that writes a LogRequest as a single field named "logRequest", whose
 * value is the request's list of log requests.
 */
package ir.tapsell.plus;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LogRequestEncoder implements ObjectEncoder {
    /**
     * The encoder keeps no state, so this one shared instance serves every encode call.
     */
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    /**
     * The descriptor is created once and reused for every encoded object.
     */
    public static final FieldDescriptor LOG_REQUEST_DESCRIPTOR = FieldDescriptor.of("logRequest");

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        ((ObjectEncoderContext) obj2).add(LOG_REQUEST_DESCRIPTOR, ((LogRequest) obj).getLogRequests());
    }
}
