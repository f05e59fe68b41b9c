/*
 * Builds MementoViewModel for Dagger from nine undo/redo use cases. create keeps nine providers,
 * and each get asks every one of them once, casts the results and passes them by position to
 * newInstance and the constructor. The factory keeps nothing, so each get yields a separate view
 * model. The order of fields, parameters and arguments must stay aligned across the constructor,
 * create, get and newInstance.
 */
package galnenor.design.ui.viewmodels.memento;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.design.domain.memento.AddRedoUseCase;
import galnenor.design.domain.memento.AddTemporaryMementoUseCase;
import galnenor.design.domain.memento.AddTemporaryUndoMementoUseCase;
import galnenor.design.domain.memento.AddUndoUseCase;
import galnenor.design.domain.memento.GetRedoUseCase;
import galnenor.design.domain.memento.GetUndoUseCase;
import galnenor.design.domain.memento.HasRedoUseCase;
import galnenor.design.domain.memento.HasUndoUseCase;
import galnenor.design.domain.memento.ResetMementoUseCase;

public final class MementoViewModel_Factory implements Factory {
  private final Provider addUndoUseCaseProvider;

  private final Provider addRedoUseCaseProvider;

  /**
   * Although it is named addTemporaryUseCaseProvider, get casts its value to
   * AddTemporaryMementoUseCase and passes it in the third position.
   */
  private final Provider addTemporaryUseCaseProvider;

  private final Provider getUndoUseCaseProvider;

  private final Provider getRedoUseCaseProvider;

  private final Provider hasUndoUseCaseProvider;

  private final Provider hasRedoUseCaseProvider;

  private final Provider resetMementoUseCaseProvider;

  /**
   * This comes last in every parameter list and feeds AddTemporaryUndoMementoUseCase, which is a
   * separate type from the AddTemporaryMementoUseCase in the third position.
   */
  private final Provider addTemporaryUndoMementoUseCaseProvider;

  /**
   * All nine parameters share the Provider type, so swapping two still compiles. The mistake only
   * surfaces as a ClassCastException at the casts in get().
   */
  private MementoViewModel_Factory(Provider addUndoUseCaseProvider,
      Provider addRedoUseCaseProvider,
      Provider addTemporaryUseCaseProvider,
      Provider getUndoUseCaseProvider,
      Provider getRedoUseCaseProvider,
      Provider hasUndoUseCaseProvider,
      Provider hasRedoUseCaseProvider,
      Provider resetMementoUseCaseProvider,
      Provider addTemporaryUndoMementoUseCaseProvider) {
    // The fields are final and set only here, so a factory keeps the same nine providers for its
    // whole life.
    this.addUndoUseCaseProvider = addUndoUseCaseProvider;
    this.addRedoUseCaseProvider = addRedoUseCaseProvider;
    this.addTemporaryUseCaseProvider = addTemporaryUseCaseProvider;
    this.getUndoUseCaseProvider = getUndoUseCaseProvider;
    this.getRedoUseCaseProvider = getRedoUseCaseProvider;
    this.hasUndoUseCaseProvider = hasUndoUseCaseProvider;
    this.hasRedoUseCaseProvider = hasRedoUseCaseProvider;
    this.resetMementoUseCaseProvider = resetMementoUseCaseProvider;
    this.addTemporaryUndoMementoUseCaseProvider = addTemporaryUndoMementoUseCaseProvider;
  }

  @Override
  public MementoViewModel get() {
    // The providers are called left to right in field order, so if one throws, the ones after it
    // are never asked. For example, if the getUndo provider returns the wrong type, the fourth
    // cast throws after the first three values have already been obtained.
    return newInstance((AddUndoUseCase) addUndoUseCaseProvider.get(), (AddRedoUseCase) addRedoUseCaseProvider.get(), (AddTemporaryMementoUseCase) addTemporaryUseCaseProvider.get(), (GetUndoUseCase) getUndoUseCaseProvider.get(), (GetRedoUseCase) getRedoUseCaseProvider.get(), (HasUndoUseCase) hasUndoUseCaseProvider.get(), (HasRedoUseCase) hasRedoUseCaseProvider.get(), (ResetMementoUseCase) resetMementoUseCaseProvider.get(), (AddTemporaryUndoMementoUseCase) addTemporaryUndoMementoUseCaseProvider.get());
  }

  public static MementoViewModel_Factory create(Provider addUndoUseCaseProvider,
      Provider addRedoUseCaseProvider,
      Provider addTemporaryUseCaseProvider,
      Provider getUndoUseCaseProvider,
      Provider getRedoUseCaseProvider,
      Provider hasUndoUseCaseProvider,
      Provider hasRedoUseCaseProvider,
      Provider resetMementoUseCaseProvider,
      Provider addTemporaryUndoMementoUseCaseProvider) {
    // The argument order matches the private constructor one for one.
    return new MementoViewModel_Factory(addUndoUseCaseProvider, addRedoUseCaseProvider, addTemporaryUseCaseProvider, getUndoUseCaseProvider, getRedoUseCaseProvider, hasUndoUseCaseProvider, hasRedoUseCaseProvider, resetMementoUseCaseProvider, addTemporaryUndoMementoUseCaseProvider);
  }

  public static MementoViewModel newInstance(AddUndoUseCase addUndoUseCase,
      AddRedoUseCase addRedoUseCase, AddTemporaryMementoUseCase addTemporaryMementoUseCase,
      GetUndoUseCase getUndoUseCase, GetRedoUseCase getRedoUseCase, HasUndoUseCase hasUndoUseCase,
      HasRedoUseCase hasRedoUseCase, ResetMementoUseCase resetMementoUseCase,
      AddTemporaryUndoMementoUseCase addTemporaryUndoMementoUseCase) {
    // This can also be used without providers when all nine use cases are already built.
    return new MementoViewModel(addUndoUseCase, addRedoUseCase, addTemporaryMementoUseCase, getUndoUseCase, getRedoUseCase, hasUndoUseCase, hasRedoUseCase, resetMementoUseCase, addTemporaryUndoMementoUseCase);
  }
}
