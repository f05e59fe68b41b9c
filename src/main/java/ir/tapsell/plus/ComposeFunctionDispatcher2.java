/*
 * Packs many unrelated one-argument lambdas into a single Function1 class. The kind fixed at
 * construction selects a branch, which casts the argument to the type it expects and returns a
 * result, or Unit when the branch runs only for its effect. Branches cover scrolling, navigation,
 * semantics, composition-local lookups, image painting, modifier nodes and snapshots. If an
 * argument does not match its kind, the cast throws ClassCastException.
 */
package ir.tapsell.plus;

import android.content.Context;

import androidx.compose.foundation.gestures.AbstractScrollableNodeKt;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.foundation.gestures.DraggableElement;
import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.AppBarKt;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.AlignmentLinesOwner;
import androidx.compose.ui.node.BackwardsCompatNode;
import androidx.compose.ui.node.BackwardsCompatNodeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.MeasurePassDelegate;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.compose.ui.platform.AndroidComposeView_androidKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.DisposableSaveableStateRegistry_androidKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.PlatformTextInputService;
import androidx.datastore.core.CorruptionException;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.fragment.FragmentNavigator;

import coil3.compose.AsyncImagePainter;

import com.google.firebase.sessions.FirebaseSessionsComponent;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import galnenor.base.ui.model.ApiStateInfoView;
import galnenor.base.ui.util.ApiStateHelperKt;
import galnenor.splash.presentation.screen.components.BannersRowKt;
import androidx.compose.ui.semantics.SemanticsNode_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.text.intl.Locale;
import kotlin.collections.CollectionsKt;

public final class ComposeFunctionDispatcher2 implements Function1 {
    /**
     * 0 to 28 each have a branch; any other value falls to the alignment-lines branch at the end.
     */
    public final int kind;

    public ComposeFunctionDispatcher2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return AbstractScrollableNodeKt.a((PointerType) obj);
            case 1:
                return ActivityNavigator.c((Context) obj);
            case 2:
                // Returns whether the semantics node is a link that accessibility ignores.
                return SemanticsNode_androidKt.isAccessibilityIgnoredLink((SemanticsNode) obj);
            case 3:
                // Returns the argument unchanged, checking only that it is a
                // PlatformTextInputService.
                return (PlatformTextInputService) obj;
            case 4:
                return AndroidCompositionLocals_androidKt.f((CompositionLocalAccessorScope) obj);
            case 5:
                return ApiStateHelperKt.ignoreApiStateView((ApiStateInfoView) obj);
            case 6:
                // Marks the receiver as a traversal group, so accessibility moves through its
                // children together; kinds 7 and 9 do the same.
                SemanticsPropertiesKt.setTraversalGroup((SemanticsPropertyReceiver) obj, true); return Unit.INSTANCE;
            case 7:
                SemanticsPropertiesKt.setTraversalGroup((SemanticsPropertyReceiver) obj, true); return Unit.INSTANCE;
            case 8:
                // Kinds 8, 26 and 27 ignore the argument and return Unit.
                return Unit.INSTANCE;
            case 9:
                SemanticsPropertiesKt.setTraversalGroup((SemanticsPropertyReceiver) obj, true); return Unit.INSTANCE;
            case 10:
                return AsyncImagePainter.a((AsyncImageState) obj);
            case 11:
                ((BackwardsCompatNode) obj).onDrawCacheReadsChanged$ui(); return Unit.INSTANCE;
            case 12:
                ((BackwardsCompatNode) obj).updateModifierLocalConsumer(); return Unit.INSTANCE;
            case 13:
                return BannersRowKt.emptyDrawBehind((DrawScope) obj);
            case 14:
                return BringIntoViewSpec_androidKt.a((CompositionLocalAccessorScope) obj);
            case 15:
                ((IgnoredValue) obj).getClass();
                return Unit.INSTANCE;
            case 16:
                return ComposeUiNode.Companion.c((ComposeUiNode) obj);
            case 17:
                return ComposedModifierKt.b((Modifier.Element) obj);
            case 18:
                // Takes the first locale of the current locale list; first throws
                // NoSuchElementException if that list is empty.
                return (Locale) CollectionsKt.first((Iterable) ((CompositionLocalAccessorScope) obj).getCurrentValue(CompositionLocalsKt.getLocalLocaleList()));
            case 19:
                return ((CoroutineDispatcher.Key) null).a((CoroutineContext.Element) obj);
            case 20:
                return DisposableSaveableStateRegistry_androidKt.b(obj);
            case 21:
                // A predicate that accepts every argument.
                return true;
            case 22:
                return ((ExecutorCoroutineDispatcher.Key) null).a((CoroutineContext.Element) obj);
            case 23:
                return FirebaseSessionsComponent.MainModule.Companion.c((CorruptionException) obj);
            case 24:
                return FragmentNavigator.k((CreationExtras) obj);
            case 25:
                return GlobalSnapshot.a(obj);
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return LazyListState.a((List) obj);
            // Clears the flag that the owner's alignment lines are used during the parent's
            // layout.
            default:
                (((AlignmentLinesOwner) obj).getAlignmentLines()).setUsedDuringParentLayout$ui(false); return Unit.INSTANCE;
        }
    }
}
