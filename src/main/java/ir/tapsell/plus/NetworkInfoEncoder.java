/*
 * Encodes a DiagnosticsProvider for the Firebase encoders library as an object with two named
 * fields. It uses a shared singleton and field descriptors that are created once.
 */
package ir.tapsell.plus;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class NetworkInfoEncoder implements ObjectEncoder {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final FieldDescriptor networkTypeDescriptor = FieldDescriptor.of("networkType");
    public static final FieldDescriptor mobileSubtypeDescriptor = FieldDescriptor.of("mobileSubtype");

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object context) throws IOException {
        DiagnosticsProvider diagnosticsProvider = (DiagnosticsProvider) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // getFeatures is written under "networkType" and getSettings under "mobileSubtype". A
        // value or context of another type throws ClassCastException at the casts above.
        objectEncoderContext.add(networkTypeDescriptor, diagnosticsProvider.getFeatures());
        objectEncoderContext.add(mobileSubtypeDescriptor, diagnosticsProvider.getSettings());
    }
}
