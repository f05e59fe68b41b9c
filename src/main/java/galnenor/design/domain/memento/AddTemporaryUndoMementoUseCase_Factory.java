/*
 * Assembles AddTemporaryUndoMementoUseCase from three other memento use cases:
 * GetTemporaryMementoUseCase, ResetTemporaryMementoUseCase and AddUndoUseCase. Each get() asks all
 * three providers and passes the results to the constructor, so a new object is built per call.
 * newInstance does the construction when the three use cases are already available.
 */
package galnenor.design.domain.memento;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddTemporaryUndoMementoUseCase_Factory implements Factory {
  /**
   * Each of the three providers is read once per get(), left to right in the order the fields are
   * declared.
   */
  private final Provider getTemporaryMementoUseCaseProvider;

  private final Provider resetTemporaryMementoUseCaseProvider;

  private final Provider addUndoUseCaseProvider;

  private AddTemporaryUndoMementoUseCase_Factory(
      Provider getTemporaryMementoUseCaseProvider,
      Provider resetTemporaryMementoUseCaseProvider,
      Provider addUndoUseCaseProvider) {
    this.getTemporaryMementoUseCaseProvider = getTemporaryMementoUseCaseProvider;
    this.resetTemporaryMementoUseCaseProvider = resetTemporaryMementoUseCaseProvider;
    this.addUndoUseCaseProvider = addUndoUseCaseProvider;
  }

  @Override
  public AddTemporaryUndoMementoUseCase get() {
    // If any provider returns the wrong type, its cast throws before the constructor runs.
    return newInstance((GetTemporaryMementoUseCase) getTemporaryMementoUseCaseProvider.get(), (ResetTemporaryMementoUseCase) resetTemporaryMementoUseCaseProvider.get(), (AddUndoUseCase) addUndoUseCaseProvider.get());
  }

  public static AddTemporaryUndoMementoUseCase_Factory create(
      Provider getTemporaryMementoUseCaseProvider,
      Provider resetTemporaryMementoUseCaseProvider,
      Provider addUndoUseCaseProvider) {
    return new AddTemporaryUndoMementoUseCase_Factory(getTemporaryMementoUseCaseProvider, resetTemporaryMementoUseCaseProvider, addUndoUseCaseProvider);
  }

  public static AddTemporaryUndoMementoUseCase newInstance(GetTemporaryMementoUseCase gtmuc,
      ResetTemporaryMementoUseCase rtmuc, AddUndoUseCase auuc) {
    // The argument order gtmuc, rtmuc, auuc matches the order of the providers passed to create.
    return new AddTemporaryUndoMementoUseCase(gtmuc, rtmuc, auuc);
  }
}
