/*
 * Base for SmsBroadcastReceiver that injects its fields through Hilt the first time a broadcast
 * reaches onReceive, using the receiving Context to find the component.
 */
package galnenor.account.presentation.register.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SmsBroadcastReceiver extends BroadcastReceiver {

    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    public void inject(Context context) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((SmsBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(
                        context
                    )).injectSmsBroadcastReceiver((SmsBroadcastReceiver) UnsafeCasts.unsafeCast(this));
                    // Set only after injection returns, so a failed attempt is retried on the next
                    // broadcast; volatile plus the lock limit a successful injection to one run
                    // across threads.
                    injected = true;
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }
}
