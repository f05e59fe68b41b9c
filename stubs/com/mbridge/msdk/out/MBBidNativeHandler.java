// Stand-in for the Mintegral SDK (com.mbridge.msdk; not served): com.mbridge.msdk.out.MBBidNativeHandler (getNativeProperties: the request map of a unit).
package com.mbridge.msdk.out;

import java.util.HashMap;
import java.util.Map;

public class MBBidNativeHandler {
    public static Map<String, Object> getNativeProperties(String placementId, String unitId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("placement_id", placementId);
        properties.put("unit_id", unitId);
        return properties;
    }
}
