/*
 * Protobuf lite builder for a DiagnosticEvent message. Each mutator first calls copyOnWrite, so
 * the message being edited is not one already handed out by build, and then writes to it. The tag
 * getters wrap the message's maps in unmodifiable views, so tag changes must go through the putAll
 * methods.
 */
package ir.tapsell.plus;

import gateway.v1.DiagnosticEventRequestOuterClass$DiagnosticEvent;
import gateway.v1.TimestampsOuterClass$Timestamps;

import java.util.Collections;
import java.util.Map;

public final class DiagnosticEventBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements DiagnosticEventOrBuilder {
    /**
     * Does not call copyOnWrite, so it reads the message's current tags, including any earlier
     * puts.
     */
    public final Map getIntTags() {
        return Collections.unmodifiableMap(((DiagnosticEventRequestOuterClass$DiagnosticEvent) this.instance).getIntTagsMap());
    }

    public final Map getStringTags() {
        return Collections.unmodifiableMap(((DiagnosticEventRequestOuterClass$DiagnosticEvent) this.instance).getStringTagsMap());
    }

    /**
     * Map.putAll merges the entries: a key already present gets the new value, and other existing
     * keys are kept.
     */
    public final void putAllIntTags(Map map) {
        copyOnWrite();
        ((DiagnosticEventRequestOuterClass$DiagnosticEvent) this.instance).getMutableIntTagsMap().putAll(map);
    }

    public final void putAllStringTags(Map map) {
        copyOnWrite();
        ((DiagnosticEventRequestOuterClass$DiagnosticEvent) this.instance).getMutableStringTagsMap().putAll(map);
    }

    public final void setCustomEventType(String str) {
        copyOnWrite();
        ((DiagnosticEventRequestOuterClass$DiagnosticEvent) this.instance).setCustomEventType(str);
    }

    public final void setEventType(DiagnosticEventType eventType) {
        copyOnWrite();
        ((DiagnosticEventRequestOuterClass$DiagnosticEvent) this.instance).setEventType(eventType);
    }

    public final void setTimeValue(double timeValue) {
        copyOnWrite();
        ((DiagnosticEventRequestOuterClass$DiagnosticEvent) this.instance).setTimeValue(timeValue);
    }

    public final void setTimestamps(TimestampsOuterClass$Timestamps timestamps) {
        copyOnWrite();
        ((DiagnosticEventRequestOuterClass$DiagnosticEvent) this.instance).setTimestamps(timestamps);
    }

    /**
     * Starts from the given default message; the first mutator's copyOnWrite makes the editable
     * copy.
     */
    public DiagnosticEventBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
