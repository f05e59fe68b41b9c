/*
 * Process-wide event runtime. initialize builds a single instance from an Android Context, and
 * getInstance returns it but fails until initialize has run. newEvent turns a payload into an
 * EventRequest that carries its encodings, a query for the cct backend and this runtime. The
 * constructor stores its four collaborators and also submits a task to the executor held in the
 * socket component builder.
 */
package ir.tapsell.plus;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class EventDispatchRuntime {
    /**
     * The field is volatile so the unlocked reads in initialize and getInstance see a fully
     * published holder. It stores the holder, not the runtime itself.
     */
    public static volatile SingletonHolder instance;
    public final DeleteEventsJob eventStore;
    public final ExecutorHolder scheduler;
    public final ConfigBuilder uptimeClock;
    public final ConfigBuilder wallClock;

    public EventDispatchRuntime(ConfigBuilder configBuilder, ConfigBuilder configBuilder2, ExecutorHolder executorHolder, DeleteEventsJob deleteEventsJob, SocketComponentBuilder socketComponentBuilder) {
        this.uptimeClock = configBuilder;
        this.wallClock = configBuilder2;
        this.scheduler = executorHolder;
        this.eventStore = deleteEventsJob;
        ((Executor) socketComponentBuilder.socket).execute(new io.sentry.y4(socketComponentBuilder, 15));
    }

    public static void initialize(Context context) {
        // Double-checked locking: the outer check skips the lock once the holder is set, and the
        // inner check stops two racing threads from both building one.
        if (instance == null) {
            synchronized (EventDispatchRuntime.class) {
                if (instance == null) {
                    AdNetworkManager adNetworkManager = new AdNetworkManager();
                    // This call makes a null context throw NullPointerException before it is
                    // stored.
                    context.getClass();
                    adNetworkManager.delegate = context;
                    instance = adNetworkManager.buildAdComponent();
                }
            }
        }
    }

    public final EventRequest newEvent(EventPayload eventPayload) {
        Set setUnmodifiableSet;
        // The encodings are the payload's supported set wrapped read-only, and otherwise a single
        // "proto" entry.
        if (eventPayload instanceof EventPayload) {
            setUnmodifiableSet = Collections.unmodifiableSet(EventPayload.supportedEncodings);
        } else {
            setUnmodifiableSet = Collections.singleton(new EncodingName("proto"));
        }
        EventBatchQueryBuilder builder = EventFactory.create();
        // null check on the payload
        eventPayload.getClass();
        builder.backend = "cct";
        String endPoint = eventPayload.endPoint;
        String apiKey = eventPayload.apiKey;
        // When both the endpoint and the API key are null there are no payload bytes. Otherwise
        // StringHelper.concat receives "1$", the endpoint, a backslash and the key (or "" when the
        // key is null), and the result is encoded as UTF-8.
        builder.payload = apiKey == null && endPoint == null ? null
                : StringHelper.concat("1$", endPoint, "\\", apiKey == null ? "" : apiKey).getBytes(Charset.forName("UTF-8"));
        EventBatchQuery eventBatchQueryBuild = builder.build();
        return new EventRequest(setUnmodifiableSet, eventBatchQueryBuild, this);
    }

    public static EventDispatchRuntime getInstance() {
        SingletonHolder singletonHolder = instance;
        if (singletonHolder != null) {
            // The holder keeps the runtime behind value.get(), so it is cast back here.
            return (EventDispatchRuntime) singletonHolder.value.get();
        }
        // This is reached before initialize has run. The message goes to MultiDispatcher, and if
        // that call returns, the caller receives null.
        MultiDispatcher.throwIllegalStateMessage("Not initialized!");
        return null;
    }
}
