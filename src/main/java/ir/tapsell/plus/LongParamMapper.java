/*
 * Captures one long and, when applied to a single argument, passes that long and the argument to
 * one of six functions picked by kind, returning the function's result.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

import kotlin.jvm.functions.Function1;

import galnenor.design.ui.screens.background.filter.OnlinePhotoFilterViewModel;

public final class LongParamMapper implements Function1 {
    public final int kind;
    /**
     * The captured long, always passed as the first argument to the chosen function.
     */
    public final long value;

    public LongParamMapper(final long value, final int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(final Object o) {
        // Kinds 0 to 4 map to the matching cases. Any other value, negatives included, selects
        // selectItemInList, so the argument must then be a List or the cast throws.
        return switch (this.kind) {
            case 0 -> AndroidCursorHandle_androidKt.f(this.value, (CacheDrawScope)o);
            case 1 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.n(this.value, (SupportSQLiteDatabase)o);
            case 2 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.W(this.value, (SupportSQLiteDatabase)o);
            case 3 -> CoreTextFieldKt.a(this.value, (SemanticsPropertyReceiver)o);
            case 4 -> OnlinePhotoFilterViewModel.selectItemInState(this.value, (OnlinePhotoFilterViewModel.State)o);
            default -> OnlinePhotoFilterViewModel.selectItemInList(this.value, (List)o);
        };
    }
}
