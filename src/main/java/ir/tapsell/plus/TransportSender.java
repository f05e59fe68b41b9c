/*
 * Turns an EventInput into a built Event and hands it to the runtime's executor. The payload is
 * converted to bytes by the transformer and tagged with the encoding name, both clocks are read,
 * the transport name is set and any extras are copied. The queued task also receives a query
 * adjusted to the event's priority, plus the caller's callback.
 */
package ir.tapsell.plus;

import java.util.HashMap;

public final class TransportSender implements Transport {
    public final String name;
    public final EncodingName encoder;
    public final EventDispatchRuntime runtimeConfig;
    public final ValueMapper transformer;
    public final EventBatchQuery transportContext;

    public TransportSender(EventBatchQuery eventBatchQuery, String str, EncodingName encodingName, ValueMapper valueMapper, EventDispatchRuntime eventDispatchRuntime) {
        this.transportContext = eventBatchQuery;
        this.name = str;
        this.encoder = encodingName;
        this.transformer = valueMapper;
        this.runtimeConfig = eventDispatchRuntime;
    }

    public final void send(EventInput eventInput, SendCallback sendCallback) {
        ValueMapper valueMapper = this.transformer;
        // Without a transformer nothing is built or queued, and only reportNull runs, so the
        // callback is not invoked by this method.
        if (valueMapper != null) {
            EventDispatchRuntime eventDispatchRuntime = this.runtimeConfig;
            ExecutorHolder executorHolder = eventDispatchRuntime.executorHolder;
            EventPriority priority = eventInput.priority;
            // The query carries this event's own priority, taken from the input, rather than a
            // fixed one.
            EventBatchQuery query = this.transportContext.withPriority(priority);
            EventBuilder eventBuilder = new EventBuilder();
            eventBuilder.metadata = new HashMap();
            // Event time and uptime come from two separate clocks, and both are read now, at send
            // time, not when the input was created.
            eventBuilder.eventMillis = eventDispatchRuntime.eventClock.getTime();
            eventBuilder.uptimeMillis = eventDispatchRuntime.uptimeClock.getTime();
            eventBuilder.transportName = this.name;
            // The transformer must return a byte[]. Any other result throws ClassCastException
            // here, before anything is queued.
            eventBuilder.payload = new EncodedPayload(this.encoder, (byte[]) valueMapper.apply(eventInput.payload));
            eventBuilder.code = null;
            EventExtras eventExtras = eventInput.extras;
            // Extras are optional; when they are absent, extraData is simply left unset on the
            // builder.
            if (eventExtras != null) {
                eventBuilder.extraData = eventExtras.getData();
            }
            Event event = eventBuilder.build();
            // The built event, the adjusted query and the callback go to the executor together, so
            // send returns once execute has accepted the task.
            executorHolder.executor.execute(new io.sentry.android.core.internal.util.j(1, executorHolder, query, sendCallback, event));
            return;
        }
        ErrorLogger.reportNull("Null transformer");
    }
}
