/*
 * Implements LogListener but declares no members, so it adds nothing beyond what that interface
 * itself defines.
 */
package ir.tapsell.plus;

import com.ironsource.mediationsdk.logger.LogListener;

public final class NoOpLogListener implements LogListener {
}
