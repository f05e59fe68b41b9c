package ir.tapsell.plus;

import androidx.media3.common.util.Util;

import java.util.concurrent.ThreadFactory;

/**
 * The priority field only selects a factory: 0 uses Util.d, and any other value uses Util.e. Both
 * receive namePrefix unchanged.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final /* synthetic */ int priority;
    public final String namePrefix;

    public /* synthetic */ NamedThreadFactory(String str, int i) {
        this.priority = i;
        this.namePrefix = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.priority) {
            case 0:
                return Util.d(runnable, this.namePrefix);
            default:
                return Util.e(runnable, this.namePrefix);
        }
    }
}
