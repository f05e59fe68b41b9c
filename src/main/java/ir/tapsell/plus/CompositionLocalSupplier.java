/*
 * Zero-argument supplier whose result is fixed by the classId given at construction. The result is
 * null, Boolean false, the immediate main coroutine dispatcher, a default debug indication, or the
 * result of a static call. Those calls go to CompositionLocalsKt, CrashlyticsWorkers,
 * FrameworkSQLiteDatabase or a few other classes. Each invoke repeats the chosen call.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.IndicationKt;
import androidx.compose.runtime.ComputedProvidableCompositionLocal;
import androidx.compose.runtime.HostDefaultProviderKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;
import androidx.compose.foundation.DefaultDebugIndication;
import androidx.compose.foundation.Indication;

public final class CompositionLocalSupplier implements Function0 {
    public final int classId;

    public CompositionLocalSupplier(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            // Ids 0 to 3, 15 and 27 all return null, so callers cannot tell them apart by their
            // result.
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                return CompositionLocalsKt.s();
            case 5:
                return CompositionLocalsKt.f();
            case 6:
                return CompositionLocalsKt.B();
            case 7:
                return CompositionLocalsKt.C();
            case 8:
                return CompositionLocalsKt.x();
            case 9:
                return CompositionLocalsKt.e();
            case 10:
                return CompositionLocalsKt.t();
            case 11:
                return CompositionLocalsKt.u();
            case 12:
                return CompositionLocalsKt.i();
            case 13:
                return CompositionLocalsKt.n();
            case 14:
                return CompositionLocalsKt.v();
            case 15:
                return null;
            case 16:
                return ComputedProvidableCompositionLocal.a();
            case 17:
                return CrashlyticsWorkers.Companion.c();
            case 18:
                return CrashlyticsWorkers.Companion.a();
            case 19:
                // Id 19 never yields a value, since every invocation throws IllegalStateException
                // with this message.
                throw new IllegalStateException("No NavController found!");
            case 20:
                return FrameworkSQLiteDatabase.G();
            case 21:
                return FrameworkSQLiteDatabase.d();
            case 22:
                return HostDefaultProviderKt.a();
            case 23:
                // The immediate main dispatcher runs work in place when already on the main thread
                // instead of posting it again.
                return Dispatchers.getMain().getImmediate();
            case 24:
                return EmptyFakeMainThreadProvider.create();
            case 25:
                return (Indication) DefaultDebugIndication.INSTANCE;
            case 26:
                // Autoboxed to Boolean.FALSE.
                return false;
            case 27:
                return null;
            case 28:
                return LayoutNode.a();
            default:
                // Any classId outside 0 to 28 falls through here and returns
                // CompositionLocalHolder.value.
                ProvidableCompositionLocal local = CompositionLocalDefinitions.local;
                return CompositionLocalHolder.value;
        }
    }
}
