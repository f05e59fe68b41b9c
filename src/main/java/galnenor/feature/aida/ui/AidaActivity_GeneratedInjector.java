/*
 * Declares the method a component implements to inject fields into an AidaActivity.
 */
package galnenor.feature.aida.ui;

public interface AidaActivity_GeneratedInjector {
  void injectAidaActivity(AidaActivity aidaActivity);
}
