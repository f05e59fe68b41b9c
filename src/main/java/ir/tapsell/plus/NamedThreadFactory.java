package ir.tapsell.plus;

import java.util.concurrent.ThreadFactory;

/**
 * The priority field only selects a branch; both make a thread named namePrefix unchanged.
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
                return new Thread(runnable, this.namePrefix);
            default:
                return new Thread(runnable, this.namePrefix);
        }
    }
}
