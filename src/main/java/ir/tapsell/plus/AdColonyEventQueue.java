/*
 * Buffers analytics event messages until the SDK has a non-empty API key and reports itself
 * initialized, then sends each message as a web request. logEvent either queues a message or sends
 * it. flushPendingEvents replays the queue through logEvent once the SDK is ready. The queue is
 * one static synchronized list that every caller shares.
 */
package ir.tapsell.plus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;

public abstract class AdColonyEventQueue {
    public static final List pendingEvents = Collections.synchronizedList(new ArrayList());

    public static boolean hasPendingEvents() {
        synchronized (pendingEvents) {
            return pendingEvents.size() != 0;
        }
    }

    public static void flushPendingEvents() {
        SdkController controller = ServiceLocator.sdkClient();
        if (SdkController.apiKey.equals("") || !controller.state.initialized) {
            return;
        }
        // Iterating a synchronized list needs its lock held by hand. The clear runs under the same
        // lock, so no event can be added by another thread between the replay and the clear.
        synchronized (pendingEvents) {
            Iterator it = pendingEvents.iterator();
            while (it.hasNext()) {
                logEvent((JsonMessage) it.next());
            }
            pendingEvents.clear();
        }
    }

    public static void logEvent(JsonMessage jsonMessage) {
        SdkController controller = ServiceLocator.sdkClient();
        if (SdkController.apiKey.equals("") || !controller.state.initialized) {
            // Hold the event until the SDK is ready, keeping at most 200.
            synchronized (pendingEvents) {
                if (200 > pendingEvents.size()) {
                    pendingEvents.add(jsonMessage);
                }
            }
            return;
        }
        // The payload object gets the API key, or a fixed placeholder in test mode. It is then
        // removed and put back under the same name.
        JsonMessage payload = jsonMessage.getObject("payload");
        if (DebugFlags.testMode) {
            JsonUtils.putString(payload, "api_key", "YOUR_ADCOLONY_API_KEY");
        } else {
            ServiceLocator.sdkClient();
            JsonUtils.putString(payload, "api_key", SdkController.apiKey);
        }
        try {
            jsonMessage.remove("payload");
            jsonMessage.putObject(payload, "payload");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new WebRequest(1, jsonMessage, "AdColony.log_event").send();
    }
}
