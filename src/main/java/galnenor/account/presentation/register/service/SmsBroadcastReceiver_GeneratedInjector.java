package galnenor.account.presentation.register.service;

// Injection graph interface for SmsBroadcastReceiver

public interface SmsBroadcastReceiver_GeneratedInjector {

    /**
     * Called with the receiver to set its injected field.
     */
    void injectSmsBroadcastReceiver(SmsBroadcastReceiver smsBroadcastReceiver);
}
