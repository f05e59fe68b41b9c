package galnenor.account.domain.repository.account;

import ir.tapsell.plus.an1;

/**
 * create() always returns one shared factory because it holds nothing. Each get() constructs a
 * fresh ReadOtpIntentRepository.
 */
public final class ReadOtpIntentRepository_Factory implements an1 {

    public static final class InstanceHolder {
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
