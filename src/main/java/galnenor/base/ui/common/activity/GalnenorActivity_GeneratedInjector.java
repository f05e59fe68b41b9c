package galnenor.base.ui.common.activity;

/**
 * The component behind generatedComponent() must implement this, because Hilt_GalnenorActivity
 * casts to it.
 */
public interface GalnenorActivity_GeneratedInjector {
  void injectGalnenorActivity(GalnenorActivity galnenorActivity);
}
