/*
 * Builds a developer-consent option message in the protobuf-lite style. Each setter first calls
 * copyOnWrite so the builder works on its own copy of the message, then delegates to the message's
 * setter. getType2 only reads the current instance, so it does not copy.
 */
package ir.tapsell.plus;

import gateway.v1.DeveloperConsentOuterClass$DeveloperConsentOption;

public final class DeveloperConsentOptionBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements ObservableContract {
    public DeveloperConsentOptionBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final ConsentType getType2() {
        return ((DeveloperConsentOuterClass$DeveloperConsentOption) this.instance).getType();
    }

    /**
     * copyOnWrite must run before the cast and the write; otherwise a message already returned by
     * build could be changed.
     */
    public final void setCustomType2(String developerConsent) {
        copyOnWrite();
        ((DeveloperConsentOuterClass$DeveloperConsentOption) this.instance).setCustomType(developerConsent);
    }

    public final void setType2(ConsentType developerConsent) {
        copyOnWrite();
        ((DeveloperConsentOuterClass$DeveloperConsentOption) this.instance).setType(developerConsent);
    }

    public final void setValue2(ConsentValue developerConsent) {
        copyOnWrite();
        ((DeveloperConsentOuterClass$DeveloperConsentOption) this.instance).setValue(developerConsent);
    }
}
