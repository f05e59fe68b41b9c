package galnenor.design.ui.screens.other.export.factory;

import ir.tapsell.plus.an1;

import galnenor.design.ui.screens.other.export.strategy.ExportProjectStrategy;
import galnenor.design.ui.screens.other.export.strategy.ExportShareProjectStrategy;
import galnenor.design.ui.screens.other.export.strategy.HighQualityExportStrategy;
import galnenor.design.ui.screens.other.export.strategy.MidQualityExportStrategy;

/**
 * A creator for instances of {@link ExportStrategyFactory}.
 */
public final class ExportStrategyFactory_Factory implements an1 {
  /**
   * The four held objects are read only in get(), so each ExportStrategyFactory receives what they
   * return at that moment.
   */
  private final an1 midQualityExportStrategyProvider;

  private final an1 highQualityExportStrategyProvider;

  private final an1 exportShareProjectStrategyProvider;

  private final an1 exportProjectStrategyProvider;

  /**
   * This constructor is private, so instances come only from create.
   */
  private ExportStrategyFactory_Factory(an1 midQualityExportStrategyProvider,
      an1 highQualityExportStrategyProvider,
      an1 exportShareProjectStrategyProvider,
      an1 exportProjectStrategyProvider) {
    this.midQualityExportStrategyProvider = midQualityExportStrategyProvider;
    this.highQualityExportStrategyProvider = highQualityExportStrategyProvider;
    this.exportShareProjectStrategyProvider = exportShareProjectStrategyProvider;
    this.exportProjectStrategyProvider = exportProjectStrategyProvider;
  }

  @Override
  public ExportStrategyFactory get() {
    // Each cast assumes the held object yields the matching strategy type. A mismatch fails here
    // with ClassCastException, not when the factory is created.
    return newInstance((MidQualityExportStrategy) midQualityExportStrategyProvider.get(), (HighQualityExportStrategy) highQualityExportStrategyProvider.get(), (ExportShareProjectStrategy) exportShareProjectStrategyProvider.get(), (ExportProjectStrategy) exportProjectStrategyProvider.get());
  }

  public static ExportStrategyFactory_Factory create(
      an1 midQualityExportStrategyProvider,
      an1 highQualityExportStrategyProvider,
      an1 exportShareProjectStrategyProvider,
      an1 exportProjectStrategyProvider) {
    return new ExportStrategyFactory_Factory(midQualityExportStrategyProvider, highQualityExportStrategyProvider, exportShareProjectStrategyProvider, exportProjectStrategyProvider);
  }

  /**
   * The argument order follows the ExportStrategyFactory constructor: mid quality, high quality,
   * share project, then project.
   */
  public static ExportStrategyFactory newInstance(MidQualityExportStrategy midQualityExportStrategy,
      HighQualityExportStrategy highQualityExportStrategy,
      ExportShareProjectStrategy exportShareProjectStrategy,
      ExportProjectStrategy exportProjectStrategy) {
    return new ExportStrategyFactory(midQualityExportStrategy, highQualityExportStrategy, exportShareProjectStrategy, exportProjectStrategy);
  }
}
