package galnenor.art.presentation.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.art.domain.ReportArtUseCase;
import galnenor.domain.usecase.GetReportReasonsUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReportArtViewModel_Factory implements an1 {
  private final an1 getProductReportReasonsUseCaseProvider;

  private final an1 reportArtUseCaseProvider;

  private ReportArtViewModel_Factory(
      an1 getProductReportReasonsUseCaseProvider,
      an1 reportArtUseCaseProvider) {
    this.getProductReportReasonsUseCaseProvider = getProductReportReasonsUseCaseProvider;
    this.reportArtUseCaseProvider = reportArtUseCaseProvider;
  }

  @Override
  public ReportArtViewModel get() {
    // The first provider must yield GetReportReasonsUseCase, or this cast throws
    // ClassCastException.
    return newInstance((GetReportReasonsUseCase) getProductReportReasonsUseCaseProvider.get(), (ReportArtUseCase) reportArtUseCaseProvider.get());
  }

  // The only way to get a factory, since the constructor is private. The reasons provider comes
  // first.
  public static ReportArtViewModel_Factory create(
      an1 getProductReportReasonsUseCaseProvider,
      an1 reportArtUseCaseProvider) {
    return new ReportArtViewModel_Factory(getProductReportReasonsUseCaseProvider, reportArtUseCaseProvider);
  }

  public static ReportArtViewModel newInstance(GetReportReasonsUseCase getProductReportReasonsUseCase,
      ReportArtUseCase reportArtUseCase) {
    return new ReportArtViewModel(getProductReportReasonsUseCase, reportArtUseCase);
  }
}
