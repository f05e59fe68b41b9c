/*
 * Builds VitrineReportProductViewModel instances from two providers, one for report reasons and
 * one for the product report action. create only stores them. Each get fetches both values, casts
 * them and passes them to newInstance in that order.
 */
package galnenor.vitrine.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.usecase.GetReportReasonsUseCase;
import galnenor.vitrine.domain.usecase.ReportProductUseCase;

public final class VitrineReportProductViewModel_Factory implements Factory {
  /**
   * Must supply a GetReportReasonsUseCase from galnenor.domain.usecase rather than the vitrine
   * package, because get() casts to that type.
   */
  private final Provider getProductReportReasonsUseCaseProvider;

  /**
   * Must yield a ReportProductUseCase; a raw Provider gives no compile-time check, so a wrong type
   * fails at the cast in get.
   */
  private final Provider reportProductUseCaseProvider;

  private VitrineReportProductViewModel_Factory(Provider getProductReportReasonsUseCaseProvider,
      Provider reportProductUseCaseProvider) {
    this.getProductReportReasonsUseCaseProvider = getProductReportReasonsUseCaseProvider;
    this.reportProductUseCaseProvider = reportProductUseCaseProvider;
  }

  public static VitrineReportProductViewModel_Factory create(
      Provider getProductReportReasonsUseCaseProvider, Provider reportProductUseCaseProvider) {
    return new VitrineReportProductViewModel_Factory(getProductReportReasonsUseCaseProvider,
        reportProductUseCaseProvider);
  }

  /**
   * Lets callers build the view model from ready use cases without going through the providers.
   */
  public static VitrineReportProductViewModel newInstance(
      GetReportReasonsUseCase getProductReportReasonsUseCase,
      ReportProductUseCase reportProductUseCase) {
    return new VitrineReportProductViewModel(getProductReportReasonsUseCase, reportProductUseCase);
  }

  @Override
  public VitrineReportProductViewModel get() {
    return newInstance((GetReportReasonsUseCase) getProductReportReasonsUseCaseProvider.get(),
        (ReportProductUseCase) reportProductUseCaseProvider.get());
  }
}
