/*
 * A filename filter that hands every accept decision, with the directory and name unchanged, to a
 * static CrashlyticsReportPersistence method.
 */
package ir.tapsell.plus;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class CrashReportFileFilter implements FilenameFilter {
    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        return CrashlyticsReportPersistence.c(file, str);
    }
}
