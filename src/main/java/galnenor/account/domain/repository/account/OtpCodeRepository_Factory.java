/*
 * Dagger factory for OtpCodeRepository, which is built with no arguments. create hands out a
 * single shared factory, while get makes a new repository on each call.
 */
package galnenor.account.domain.repository.account;

import dagger.internal.Factory;

public final class OtpCodeRepository_Factory implements Factory {

    public static final class InstanceHolder {
        /**
         * Built on the first create call, when the holder class is initialized.
         */
        static final OtpCodeRepository_Factory INSTANCE = new OtpCodeRepository_Factory();

        private InstanceHolder() {}
    }

    public static OtpCodeRepository_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OtpCodeRepository newInstance() {
        return new OtpCodeRepository();
    }

    @Override
    public OtpCodeRepository get() {
        return newInstance();
    }
}
