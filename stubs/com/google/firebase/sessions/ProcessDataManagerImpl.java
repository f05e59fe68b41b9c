// Stand-in for Firebase Sessions 2.1+ (only 2.0.7 is served): the one member the code calls of
// com.google.firebase.sessions.ProcessDataManagerImpl, the lazily made id of this process.
package com.google.firebase.sessions;

public final class ProcessDataManagerImpl {
    private ProcessDataManagerImpl() {
    }

    public static String c(UuidGenerator uuidGenerator) {
        return uuidGenerator.next().toString();
    }
}
