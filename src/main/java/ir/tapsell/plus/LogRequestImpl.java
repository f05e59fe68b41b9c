/*
 * Holds an immutable record of a log request's timing, client info, source, events and
 * quality-of-service tier, read through the generic accessors of ResultModel. Values are stored
 * exactly as passed, so the events list is the caller's own instance, and later changes to it show
 * through items, equals and hashCode. equals, hashCode and toString all cover the same seven
 * fields in declaration order, so equal objects always produce equal hashes.
 */
package ir.tapsell.plus;

import java.util.ArrayList;
import java.util.List;

public final class LogRequestImpl extends ResultModel {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfo2 clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final List logEvents;
    public final QosTier qosTier;

    public LogRequestImpl(
            long requestTimeMs,
            long requestUptimeMs,
            ClientInfo clientInfo,
            Integer logSource,
            String logSourceName,
            ArrayList logEvents,
            QosTier qosTier) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    /**
     * Accessor names differ from field names: startTime and endTime return the request time and
     * uptime milliseconds, status the client info, code and message the source id and name, items
     * the events, and payload the tier.
     */
    @Override
    public final long startTime() {
        return requestTimeMs;
    }

    @Override
    public final ClientInfo2 status() {
        return clientInfo;
    }

    @Override
    public final long endTime() {
        return requestUptimeMs;
    }

    @Override
    public final Integer code() {
        return logSource;
    }

    @Override
    public final String message() {
        return logSourceName;
    }

    @Override
    public final List items() {
        return logEvents;
    }

    @Override
    public final QosTier payload() {
        return qosTier;
    }

    @Override
    public final String toString() {
        // Prints the field names rather than the accessor names, and string concatenation renders
        // any null field as null.
        return "LogRequest{"
                + "requestTimeMs="
                + requestTimeMs
                + ", requestUptimeMs="
                + requestUptimeMs
                + ", clientInfo="
                + clientInfo
                + ", logSource="
                + logSource
                + ", logSourceName="
                + logSourceName
                + ", logEvents="
                + logEvents
                + ", qosTier="
                + qosTier
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        // The identity shortcut skips the field comparisons when an object is compared with
        // itself.
        if (o == this) {
            return true;
        }
        if (o instanceof ResultModel) {
            LogRequestImpl that = (LogRequestImpl) (ResultModel) o;
            // Longs compare with ==, and each reference field matches when both sides are null or
            // when equals on this side returns true, so a null field never triggers a call on
            // null.
            return (this.requestTimeMs == that.requestTimeMs)
                    && (this.requestUptimeMs == that.requestUptimeMs)
                    && ((this.clientInfo == null)
                            ? (that.clientInfo == null)
                            : this.clientInfo.equals(that.clientInfo))
                    && ((this.logSource == null)
                            ? (that.logSource == null)
                            : this.logSource.equals(that.logSource))
                    && ((this.logSourceName == null)
                            ? (that.logSourceName == null)
                            : this.logSourceName.equals(that.logSourceName))
                    && ((this.logEvents == null)
                            ? (that.logEvents == null)
                            : this.logEvents.equals(that.logEvents))
                    && ((this.qosTier == null)
                            ? (that.qosTier == null)
                            : this.qosTier.equals(that.qosTier));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in
        // that field's hash, with overflow wrapping as Java int arithmetic does.
        int h$ = 1;
        h$ *= 1000003;
        // Folds the long into an int by XORing its high 32 bits into the low ones; with
        // requestTimeMs 5 the fold is 5, and 1000003 ^ 5 gives 1000006.
        h$ ^= (int) ((requestTimeMs >>> 32) ^ requestTimeMs);
        h$ *= 1000003;
        h$ ^= (int) ((requestUptimeMs >>> 32) ^ requestUptimeMs);
        h$ *= 1000003;
        // A null field contributes 0, which keeps hashing consistent with equals, where two nulls
        // count as equal.
        h$ ^= (clientInfo == null) ? 0 : clientInfo.hashCode();
        h$ *= 1000003;
        h$ ^= (logSource == null) ? 0 : logSource.hashCode();
        h$ *= 1000003;
        h$ ^= (logSourceName == null) ? 0 : logSourceName.hashCode();
        h$ *= 1000003;
        h$ ^= (logEvents == null) ? 0 : logEvents.hashCode();
        h$ *= 1000003;
        h$ ^= (qosTier == null) ? 0 : qosTier.hashCode();
        return h$;
    }

}
