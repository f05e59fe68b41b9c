/*
 * Injection contract for VitrineActivity; Hilt_VitrineActivity.inject casts its component to this
 * type and calls it.
 */
package galnenor.vitrine.ui;

public interface VitrineActivity_GeneratedInjector {
  void injectVitrineActivity(VitrineActivity vitrineActivity);
}
