/*
 * A one-method contract for injecting fields into an AidaUploadImageScreen instance.
 */
package galnenor.feature.aida.ui.upload;

public interface AidaUploadImageScreen_GeneratedInjector {
  void injectAidaUploadImageScreen(AidaUploadImageScreen aidaUploadImageScreen);
}
