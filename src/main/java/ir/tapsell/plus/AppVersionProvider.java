/*
 * Returns one fixed version code on every getAppVersion call.
 */
package ir.tapsell.plus;

import galnenor.domain.util.GetAppVersionUseCase;

public final class AppVersionProvider implements GetAppVersionUseCase {
    @Override
    public final int getAppVersion() {
        return 109050099;
    }
}
