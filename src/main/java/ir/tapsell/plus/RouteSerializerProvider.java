/*
 * Defers a call on a captured KSerializer until invoke runs, returning RouteSerializerKt.e of it
 * for type 0 and RouteSerializerKt.b of it for any other type.
 */
package ir.tapsell.plus;

import androidx.navigation.serialization.RouteSerializerKt;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;

public final class RouteSerializerProvider implements Function0 {
    public final int type;
    public final KSerializer serializer;

    /**
     * The argument order is serializer, then type; nothing is computed until invoke.
     */
    public RouteSerializerProvider(KSerializer serializer, int type) {
        this.type = type;
        this.serializer = serializer;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        KSerializer serializer = this.serializer;
        switch (type) {
            case 0:
                return RouteSerializerKt.e(serializer);
            default:
                return RouteSerializerKt.b(serializer);
        }
    }
}
