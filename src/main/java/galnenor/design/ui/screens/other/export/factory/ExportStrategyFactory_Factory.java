/*
 * Supplies an ExportStrategyFactory built from four export strategies, the mid quality, high
 * quality, share project and project ones, each obtained from its own provider. create only stores
 * the providers; get resolves all four on each call and passes them in that fixed order to
 * newInstance, which calls the constructor. Adding, removing or reordering a strategy means
 * changing the fields, the constructor, create, get and newInstance together, since they all rely
 * on the same positional order.
 */
package galnenor.design.ui.screens.other.export.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.design.ui.screens.other.export.strategy.ExportProjectStrategy;
import galnenor.design.ui.screens.other.export.strategy.ExportShareProjectStrategy;
import galnenor.design.ui.screens.other.export.strategy.HighQualityExportStrategy;
import galnenor.design.ui.screens.other.export.strategy.MidQualityExportStrategy;

/**
 * A creator for instances of {@link ExportStrategyFactory}.
 */
public final class ExportStrategyFactory_Factory implements Factory {
  private final Provider midQualityExportStrategyProvider;

  private final Provider highQualityExportStrategyProvider;

  private final Provider exportShareProjectStrategyProvider;

  private final Provider exportProjectStrategyProvider;

  private ExportStrategyFactory_Factory(Provider midQualityExportStrategyProvider,
      Provider highQualityExportStrategyProvider,
      Provider exportShareProjectStrategyProvider,
      Provider exportProjectStrategyProvider) {
    this.midQualityExportStrategyProvider = midQualityExportStrategyProvider;
    this.highQualityExportStrategyProvider = highQualityExportStrategyProvider;
    this.exportShareProjectStrategyProvider = exportShareProjectStrategyProvider;
    this.exportProjectStrategyProvider = exportProjectStrategyProvider;
  }

  @Override
  public ExportStrategyFactory get() {
    // Providers are resolved left to right; a cast throws ClassCastException if a provider is
    // bound to another type, and an exception from any provider stops the factory from being
    // built.
    return newInstance((MidQualityExportStrategy) midQualityExportStrategyProvider.get(), (HighQualityExportStrategy) highQualityExportStrategyProvider.get(), (ExportShareProjectStrategy) exportShareProjectStrategyProvider.get(), (ExportProjectStrategy) exportProjectStrategyProvider.get());
  }

  public static ExportStrategyFactory_Factory create(
      Provider midQualityExportStrategyProvider,
      Provider highQualityExportStrategyProvider,
      Provider exportShareProjectStrategyProvider,
      Provider exportProjectStrategyProvider) {
    return new ExportStrategyFactory_Factory(midQualityExportStrategyProvider, highQualityExportStrategyProvider, exportShareProjectStrategyProvider, exportProjectStrategyProvider);
  }

  /**
   * Static entry point for callers that already hold the four strategies, bypassing the providers
   * entirely.
   */
  public static ExportStrategyFactory newInstance(MidQualityExportStrategy midQualityExportStrategy,
      HighQualityExportStrategy highQualityExportStrategy,
      ExportShareProjectStrategy exportShareProjectStrategy,
      ExportProjectStrategy exportProjectStrategy) {
    return new ExportStrategyFactory(midQualityExportStrategy, highQualityExportStrategy, exportShareProjectStrategy, exportProjectStrategy);
  }
}
