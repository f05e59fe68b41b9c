/*
 * Four-argument function whose target and call depend on kind. Kind 0 treats target as
 * AndroidParagraphIntrinsics and passes a font family, weight, style and synthesis. Kind 1 treats
 * it as a SupportSQLiteQuery and passes a database, cursor driver, String and query. Any other
 * value treats it as a Function3 and passes a lazy item scope, two Integers and a Composer.
 */
package ir.tapsell.plus;

import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AndroidParagraphIntrinsics;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class FourArgInvoker implements Function4 {

    public final int kind;

    /**
     * Its type is fixed only by kind; a target that does not match its kind throws
     * ClassCastException in invoke.
     */
    public final Object target;

    public FourArgInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (this.kind) {
            case 0:
                return AndroidParagraphIntrinsics.a((AndroidParagraphIntrinsics) this.target, (FontFamily) first, (FontWeight) second, (FontStyle) third, (FontSynthesis) fourth);
            case 1:
                return FrameworkSQLiteDatabase.P((SupportSQLiteQuery) this.target, (SQLiteDatabase) first, (SQLiteCursorDriver) second, (String) third, (SQLiteQuery) fourth);
        }
        return LazyListIntervalContent.c((Function3) this.target, (LazyItemScope) first, (Integer) second, (Composer) third, (Integer) fourth);
    }

}
