/*
 * Encodes a MetricsSnapshot for the Firebase encoders framework as four protobuf fields tagged 1
 * to 4: window, log source metrics, global metrics and app namespace. The descriptors are built
 * once as static fields through PathShapes.withTag. The shared instance has no instance fields.
 */
package ir.tapsell.plus;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class MetricsWindowEncoder implements ObjectEncoder {
    public static final MetricsWindowEncoder instance = new MetricsWindowEncoder();
    public static final FieldDescriptor windowDescriptor = PathShapes.withTag(1, FieldDescriptor.builder("window"));
    public static final FieldDescriptor logSourceMetricsDescriptor = PathShapes.withTag(2, FieldDescriptor.builder("logSourceMetrics"));
    public static final FieldDescriptor globalMetricsDescriptor = PathShapes.withTag(3, FieldDescriptor.builder("globalMetrics"));
    public static final FieldDescriptor appNamespaceDescriptor = PathShapes.withTag(4, FieldDescriptor.builder("appNamespace"));

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        MetricsSnapshot metrics = (MetricsSnapshot) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Fields are added in tag order. obj must be a MetricsSnapshot and obj2 an
        // ObjectEncoderContext, or the casts throw.
        objectEncoderContext.add(windowDescriptor, metrics.window);
        objectEncoderContext.add(logSourceMetricsDescriptor, metrics.logSourceMetrics);
        objectEncoderContext.add(globalMetricsDescriptor, metrics.globalMetrics);
        objectEncoderContext.add(appNamespaceDescriptor, metrics.appNamespace);
    }
}
