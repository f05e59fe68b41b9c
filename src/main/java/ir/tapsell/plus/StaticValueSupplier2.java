/*
 * Supplies one value per instance, chosen by the kind given at construction, and takes no
 * arguments when invoked. Kinds 0 to 28 each name a fixed source, such as a shared instance, a
 * call on a library class, or a static method on a Memento or MementoUiModel type. Any other kind
 * falls to NavigationEventHandlerKt.c. Each invoke runs its source again, so kind 27 gives a new
 * random UUID every time, while kind 26 always returns the shared Unit.
 */
package ir.tapsell.plus;

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.material3.ModalBottomSheet_androidKt;
import androidx.compose.runtime.retain.ManagedRetainedValuesStoreKt;
import androidx.compose.ui.MediaQueryKt;
import androidx.compose.ui.layout.LookaheadScopeKt;
import androidx.navigationevent.compose.NavigationEventHandlerKt;

import kotlin.jvm.functions.Function0;

import galnenor.base.ui.common.adapter.GalnenorAdDiffUtilAdapter;
import galnenor.base.ui.widget.layout.GalnenorPaginateRecyclerView;
import galnenor.design.domain.memento.Memento;
import galnenor.design.domain.memento.MementoUiModel;
import galnenor.filters.LutSerializedTransformation;
import java.util.UUID;
import kotlin.Unit;

public final class StaticValueSupplier2 implements Function0 {
    public final int kind;

    public StaticValueSupplier2(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The numbers are matched by the code that constructs these objects, so renumbering a case
        // changes what existing callers receive even though this file still compiles.
        return switch (this.kind) {
            case 0 -> SingletonValue.INSTANCE;
            case 1 -> LocalOnBackPressedDispatcherOwner.a();
            case 2 -> LookaheadScopeKt.a();
            case 3 -> LutSerializedTransformation.fileSrcSerializer();
            case 4 -> ManagedRetainedValuesStoreKt.a();
            case 5 -> GalnenorAdDiffUtilAdapter.AdViewHolder.ignoreUnit();
            case 6 -> GalnenorPaginateRecyclerView.emptyRefreshAction();
            case 7 -> MediaQueryKt.a();
            case 8 -> Memento.createSealedSerializer();
            case 9 -> Memento.Alignment.childSerializer();
            case 10 -> Memento.ShapeMemento.secondChildSerializer();
            case 11 -> Memento.ShapeMemento.firstChildSerializer();
            case 12 -> Memento.TextStyleChanged.childSerializer();
            case 13 -> Memento.ViewColored.Gradient.firstChildSerializer();
            case 14 -> Memento.ViewColored.Gradient.secondChildSerializer();
            case 15 -> Memento.ViewColored.Gradient.thirdChildSerializer();
            case 16 -> Memento.ViewErased.childSerializer();
            case 17 -> Memento.ViewErased.EraseMemento.childSerializer();
            case 18 -> Memento.ViewErased.EraseMemento.EraseType.createSerializer();
            case 19 -> Memento.ViewHatched.childSerializer();
            case 20 -> Memento.ViewHatched.HatchMemento.childSerializer();
            case 21 -> Memento.ViewHatched.HatchMemento.HatchType.createSerializer();
            case 22 -> Memento.ViewRemoved.ViewRemovedMemento.childSerializer();
            case 23 -> MementoUiModel.createSealedSerializer();
            case 24 -> MementoUiModel.MementoList.mementoListSerializer();
            case 25 -> MementoUiModel.SingleMemento.mementoSerializer();
            case 26 -> Unit.INSTANCE;
            // Made on each invoke and never cached, so two calls on the same instance give
            // different values.
            case 27 -> UUID.randomUUID();
            case 28 -> NavigationEventHandlerKt.f();
            // The default covers 29 and above as well as negative kinds.
            default -> NavigationEventHandlerKt.c();
        };
    }
}
