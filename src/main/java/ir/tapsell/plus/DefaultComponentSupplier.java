/*
 * Returns one newly built component per get() call, chosen by providerIndex, which is fixed at
 * construction. 0 gives a listening decorator over a single-thread executor, 1 gives the next id
 * from media3's default session id generator, 2 a DefaultLoadControl, 3 a non-fair ReentrantLock,
 * and any other index a ReentrantReadWriteLock.
 */
package ir.tapsell.plus;

import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class DefaultComponentSupplier implements Supplier {
	public final int providerIndex;

	public DefaultComponentSupplier(final int providerIndex) {
		this.providerIndex = providerIndex;
	}

	@Override
	public final Object get() {
		switch (providerIndex) {
			case 0:
				// Every get() call with index 0 starts a separate executor, so each caller holds
				// its own thread.
				return MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());

			case 1:
				return DefaultPlaybackSessionManager.DEFAULT_SESSION_ID_GENERATOR.get();

			case 2:
				return new DefaultLoadControl();

			case 3:
				return new ReentrantLock(false);

			default:
				return new ReentrantReadWriteLock();
		}
	}
}
