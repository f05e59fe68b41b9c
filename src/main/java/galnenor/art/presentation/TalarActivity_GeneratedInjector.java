/*
 * Type that Hilt_TalarActivity casts its component to when injecting a TalarActivity.
 */
package galnenor.art.presentation;

public interface TalarActivity_GeneratedInjector {
    void injectTalarActivity(TalarActivity unsafeCast);
}
