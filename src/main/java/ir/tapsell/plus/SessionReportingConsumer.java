/*
 * Consumer that casts each accepted value to Integer and passes it, with the stored coordinator
 * and string, to SessionReportingCoordinator.f. A non-Integer value throws ClassCastException.
 */
package ir.tapsell.plus;

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;

import java.util.function.Consumer;

public final class SessionReportingConsumer implements Consumer {
    public final SessionReportingCoordinator arg0;
    public final String arg1;

    public SessionReportingConsumer(SessionReportingCoordinator sessionReportingCoordinator, String str) {
        this.arg0 = sessionReportingCoordinator;
        this.arg1 = str;
    }

    @Override
    public final void accept(Object obj) {
        SessionReportingCoordinator.f(this.arg0, this.arg1, (Integer) obj);
    }
}
