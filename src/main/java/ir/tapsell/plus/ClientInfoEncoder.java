/*
 * Serializes a ClientInfo2 for the Firebase encoders library by writing its client type and its
 * Android client info as two named fields through the encoder context.
 */
package ir.tapsell.plus;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ClientInfoEncoder implements ObjectEncoder {
    /**
     * A single shared instance is enough because the encoder holds no state and its descriptors
     * are static.
     */
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
    public static final FieldDescriptor CLIENT_TYPE_DESCRIPTOR = FieldDescriptor.of("clientType");
    public static final FieldDescriptor ANDROID_CLIENT_INFO_DESCRIPTOR = FieldDescriptor.of("androidClientInfo");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException if the encoder is handed any other object or context
        // type.
        ClientInfo2 clientInfo = (ClientInfo2) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(CLIENT_TYPE_DESCRIPTOR, clientInfo.getClientType());
        objectEncoderContext.add(ANDROID_CLIENT_INFO_DESCRIPTOR, clientInfo.getAndroidClientInfo());
    }
}
