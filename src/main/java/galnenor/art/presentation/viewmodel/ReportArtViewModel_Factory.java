/*
 * Builds ReportArtViewModel instances from two providers, one for the report reasons use case and
 * one for ReportArtUseCase. Each get() reads both once, casts them and passes them to newInstance,
 * which calls the constructor.
 */
package galnenor.art.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.art.domain.ReportArtUseCase;
import galnenor.domain.usecase.GetReportReasonsUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReportArtViewModel_Factory implements Factory {
  // Its value is cast to GetReportReasonsUseCase in get().
  private final Provider getProductReportReasonsUseCaseProvider;

  private final Provider reportArtUseCaseProvider;

  // The two parameters are positional. Swapping them in create compiles but fails at runtime,
  // since each value is cast to a fixed type.
  private ReportArtViewModel_Factory(
      Provider getProductReportReasonsUseCaseProvider,
      Provider reportArtUseCaseProvider) {
    this.getProductReportReasonsUseCaseProvider = getProductReportReasonsUseCaseProvider;
    this.reportArtUseCaseProvider = reportArtUseCaseProvider;
  }

  @Override
  public ReportArtViewModel get() {
    return newInstance((GetReportReasonsUseCase) getProductReportReasonsUseCaseProvider.get(), (ReportArtUseCase) reportArtUseCaseProvider.get());
  }

  public static ReportArtViewModel_Factory create(
      Provider getProductReportReasonsUseCaseProvider,
      Provider reportArtUseCaseProvider) {
    return new ReportArtViewModel_Factory(getProductReportReasonsUseCaseProvider, reportArtUseCaseProvider);
  }

  public static ReportArtViewModel newInstance(GetReportReasonsUseCase getProductReportReasonsUseCase,
      ReportArtUseCase reportArtUseCase) {
    return new ReportArtViewModel(getProductReportReasonsUseCase, reportArtUseCase);
  }
}
