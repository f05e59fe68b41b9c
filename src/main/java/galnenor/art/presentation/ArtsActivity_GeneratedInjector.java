/*
 * Type that Hilt_ArtsActivity casts its component to when injecting an ArtsActivity.
 */
package galnenor.art.presentation;

public interface ArtsActivity_GeneratedInjector {
    void injectArtsActivity(ArtsActivity unsafeCast);
}
