/*
 * Dagger factory for ReadOtpIntentRepository, which takes no dependencies. create always returns
 * one shared factory instance; each get call constructs a new repository through newInstance.
 */
package galnenor.account.domain.repository.account;

import dagger.internal.Factory;

public final class ReadOtpIntentRepository_Factory implements Factory {

    public static final class InstanceHolder {
        /**
         * Initialized with the holder class on the first create call, then reused.
         */
        static final ReadOtpIntentRepository_Factory INSTANCE = new ReadOtpIntentRepository_Factory();

        private InstanceHolder() {}
    }

    public static ReadOtpIntentRepository_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ReadOtpIntentRepository newInstance() {
        return new ReadOtpIntentRepository();
    }

    @Override
    public ReadOtpIntentRepository get() {
        return newInstance();
    }
}
