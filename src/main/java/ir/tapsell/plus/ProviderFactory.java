/*
 * Supplies one of two objects on each get call, chosen by kind. kind 0 gives a fresh single-thread
 * executor wrapped in ExecutorWrapper. Any other kind builds a TransportConfig that maps the
 * DEFAULT, HIGHEST and VERY_LOW priorities to their own ConfigValue.
 */
package ir.tapsell.plus;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ProviderFactory implements ViewModelMarker {
    public final int kind;

    public ProviderFactory(int i) {
        this.kind = i;
    }

    @Override // ir.tapsell.plus.ViewModelMarker
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Each call creates a new executor, and its one worker thread runs tasks in
                // submission order.
                return new ExecutorWrapper((ExecutorService) Executors.newSingleThreadExecutor());
            default:
                // One config value per priority; returns null when a check fails
                ConfigBuilder configBuilder = new ConfigBuilder(6);
                HashMap hashMap = new HashMap();
                EventPriority eventPriority = EventPriority.DEFAULT;
                Set set = Collections.EMPTY_SET;
                TransportConfig transportConfig = null;
                if (set != null) {
                    // DEFAULT gets 30000 and 86400000 with no flags.
                    hashMap.put(eventPriority, new ConfigValue(30000L, 86400000L, set));
                    EventPriority eventPriority2 = EventPriority.HIGHEST;
                    if (set != null) {
                        // HIGHEST gets 1000 and 86400000, also with no flags.
                        hashMap.put(eventPriority2, new ConfigValue(1000L, 86400000L, set));
                        EventPriority eventPriority3 = EventPriority.VERY_LOW;
                        if (set != null) {
                            WorkConstraint[] workConstraintArr = {WorkConstraint.DEVICE_IDLE};
                            // VERY_LOW is the only priority with a flag: an unmodifiable set
                            // holding just DEVICE_IDLE. Its two values are both 86400000.
                            Set unmodifiableSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(workConstraintArr)));
                            if (unmodifiableSet != null) {
                                hashMap.put(eventPriority3, new ConfigValue(86400000L, 86400000L, unmodifiableSet));
                                // Only three priorities are put into the map, so this passes only
                                // when EventPriority declares no more than those three constants.
                                if (hashMap.keySet().size() >= EventPriority.values().length) {
                                    new HashMap();
                                    transportConfig = new TransportConfig(configBuilder, hashMap);
                                } else {
                                    MultiDispatcher.throwIllegalStateMessage("Not all priorities have been configured");
                                }
                            } else {
                                ErrorLogger.reportNull("Null flags");
                            }
                        } else {
                            ErrorLogger.reportNull("Null flags");
                        }
                    } else {
                        ErrorLogger.reportNull("Null flags");
                    }
                } else {
                    ErrorLogger.reportNull("Null flags");
                }
                return transportConfig;
        }
    }
}
