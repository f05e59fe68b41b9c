/*
 * Packs up to thirty one-argument targets behind a single stateless function: cases 0 to 28, plus
 * a default for any other kind. The targets include progress-indicator keyframe builders, a
 * semantics setter, pull-to-refresh drawing, a database query, a view binding, state mappers and
 * event handlers. Each case casts the argument to the type its target expects, so a value of the
 * wrong type throws ClassCastException.
 */
package ir.tapsell.plus;

import android.view.View;

import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.foundation.ProgressSemanticsKt;
import androidx.compose.foundation.content.internal.ReceiveContentDragAndDropNode_androidKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorTransformKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.art.presentation.dialog.ReportArtBottomSheet;
import galnenor.art.presentation.dialog.ReportTalarPostBottomSheet;
import galnenor.art.presentation.viewmodel.ReportArtViewModel;
import galnenor.design.data.quote.database.QuoteDao_Impl;
import galnenor.design.domain.quote.Quote;
import galnenor.design.ui.screens.text.quotes.fragment.QuoteFragment;
import galnenor.design.ui.screens.text.quotes.viewmodel.QuoteViewModel;
import galnenor.settings.presentation.viewmodel.RestoreBackupFileViewModel;
import galnenor.splash.presentation.viewmodel.PromoteSubscriptionViewModel;
import galnenor.vitrine.ui.dialog.ReportProductBottomSheet;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

public final class DispatchingFunction1 implements Function1 {
    public final int kind;

    public DispatchingFunction1(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // A plain alias of the argument. No case changes it before casting.
        Object obj2 = obj;
        switch (this.kind) {
            // Cases 0 to 9 each build keyframes from a KeyframesSpecConfig. Kinds 0, 1, 2, 4 and 9
            // use the material ProgressIndicatorKt, and kinds 3 and 5 to 8 use the fully qualified
            // material3 one, since both classes share a simple name.
            case 0:
                return ProgressIndicatorKt.t((KeyframesSpec.KeyframesSpecConfig) obj2);
            case 1:
                return ProgressIndicatorKt.f((KeyframesSpec.KeyframesSpecConfig) obj2);
            case 2:
                return ProgressIndicatorKt.l((KeyframesSpec.KeyframesSpecConfig) obj2);
            case 3:
                return androidx.compose.material3.ProgressIndicatorKt.f((KeyframesSpec.KeyframesSpecConfig) obj2);
            case 4:
                return ProgressIndicatorKt.i((KeyframesSpec.KeyframesSpecConfig) obj2);
            case 5:
                return androidx.compose.material3.ProgressIndicatorKt.c((KeyframesSpec.KeyframesSpecConfig) obj2);
            case 6:
                return androidx.compose.material3.ProgressIndicatorKt.D((KeyframesSpec.KeyframesSpecConfig) obj2);
            case 7:
                return androidx.compose.material3.ProgressIndicatorKt.B((KeyframesSpec.KeyframesSpecConfig) obj2);
            case 8:
                return androidx.compose.material3.ProgressIndicatorKt.A((KeyframesSpec.KeyframesSpecConfig) obj2);
            case 9:
                return ProgressIndicatorKt.m((KeyframesSpec.KeyframesSpecConfig) obj2);
            case 10:
                // Kinds 10 and 13 ignore the argument entirely and return Unit.
                return Unit.INSTANCE;
            case 11:
                // Marks the receiver's progress range as indeterminate, then returns Unit because
                // the setter returns nothing.
                SemanticsPropertiesKt.setProgressBarRangeInfo((SemanticsPropertyReceiver) obj2, ProgressBarRangeInfo.Companion.getIndeterminate()); return Unit.INSTANCE;
            case 12:
                return PromoteSubscriptionViewModel.onBooleanResult((Boolean) obj2);
            case 13:
                return Unit.INSTANCE;
            case 14:
                // Kinds 14 and 15 both take a ContentDrawScope but delegate to different
                // pull-refresh libraries: material's transform helper for 14 and material3's
                // defaults for 15.
                return PullRefreshIndicatorTransformKt.b((ContentDrawScope) obj2);
            case 15:
                return PullToRefreshDefaults.n((ContentDrawScope) obj2);
            case 16:
                // The argument must be a boxed Float. A null or other number type fails the cast.
                return PullToRefreshStateImpl.b((Float) obj2);
            case 17:
                // Receives a live SQLiteConnection, so this kind should only run where the caller
                // holds that connection.
                return QuoteDao_Impl.runQuery((SQLiteConnection) obj2);
            case 18:
                return QuoteFragment.bindView((View) obj2);
            case 19:
                // Kinds 19 to 22 all route to QuoteViewModel but take different argument types: a
                // List, a State twice, then a single Quote.
                return QuoteViewModel.mapQuotes((List) obj2);
            case 20:
                return QuoteViewModel.mapState((QuoteViewModel.State) obj2);
            case 21:
                return QuoteViewModel.copyState((QuoteViewModel.State) obj2);
            case 22:
                return QuoteViewModel.mapQuote((Quote) obj2);
            case 23:
                // Ignores the argument and returns true, autoboxed to Boolean.TRUE.
                return true;
            case 24:
                // Kinds 24, 26 and 27 each expect a Unit event and pass it to a different report
                // bottom sheet.
                return ReportArtBottomSheet.onEvent((Unit) obj2);
            case 25:
                return ReportArtViewModel.mapState((ReportArtViewModel.State) obj2);
            case 26:
                return ReportProductBottomSheet.onEvent((Unit) obj2);
            case 27:
                return ReportTalarPostBottomSheet.onEvent((Unit) obj2);
            case 28:
                BillingRecord record = (BillingRecord) obj2;
                BillingOption option = BillingDefaults.current;
                // The result depends only on record.value as formatted by BillingLogger.
                return BillingLogger.format(record.value);
            default:
                // Catches every kind above 28, and negative kinds too, treating the argument as a
                // BackupViewModelState.
                return RestoreBackupFileViewModel.mapState((RestoreBackupFileViewModel.BackupViewModelState) obj2);
        }
    }
}
