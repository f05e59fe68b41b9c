/*
 * Zero-argument supplier whose result is fixed by the classId given at construction. It returns
 * values from AndroidCompositionLocals_androidKt, CompositionLocalsKt and ComposeProvidersKt
 * factories, ActivityResultRegistry, AndroidUiDispatcher, ComposeUiNode or a no-op API helper.
 * Some ids return boxed constants or null instead. Each invoke repeats the static call.
 */
package ir.tapsell.plus;

import androidx.activity.result.ActivityResultRegistry;
import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.accessibility.CollectionInfo_androidKt;

import kotlin.jvm.functions.Function0;

import galnenor.base.ui.theme.ComposeProvidersKt;
import galnenor.base.ui.util.ApiStateHelperKt;

public final class DefaultValueSupplier implements Function0 {
    public final int classId;

    public DefaultValueSupplier(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ActivityResultRegistry.a();
            case 1:
                return AndroidCompositionLocals_androidKt.c();
            case 2:
                return AndroidCompositionLocals_androidKt.e();
            case 3:
                return AndroidCompositionLocals_androidKt.d();
            case 4:
                return AndroidCompositionLocals_androidKt.b();
            case 5:
                return AndroidCompositionLocals_androidKt.a();
            case 6:
                return AndroidUiDispatcher.d();
            case 7:
                return ApiStateHelperKt.doNothingApi();
            // Ids 8, 10 and 11 return autoboxed constants (Float 1.0, Boolean false and Boolean
            // true), so the caller must cast to the type that matches its id.
            case 8:
                return 1.0f;
            // Ids 9 and 21 to 24 all return null.
            case 9:
                return null;
            case 10:
                return false;
            case 11:
                return true;
            // Ids 12 to 19 each forward to one default factory in ComposeProvidersKt, in the order
            // listed.
            case 12:
                return ComposeProvidersKt.defaultAppVersion();
            case 13:
                return ComposeProvidersKt.defaultLocale();
            case 14:
                return ComposeProvidersKt.defaultDarkMode();
            case 15:
                return ComposeProvidersKt.defaultShape();
            case 16:
                return ComposeProvidersKt.defaultUiWindow();
            case 17:
                return ComposeProvidersKt.defaultDimens();
            case 18:
                return ComposeProvidersKt.defaultMaxWidth();
            case 19:
                return ComposeProvidersKt.defaultAppNavigator();
            case 20:
                return ComposeUiNode.Companion.b();
            case 21:
                return null;
            case 22:
                return null;
            case 23:
                return null;
            case 24:
                return null;
            case 25:
                return CompositionLocalsKt.r();
            case 26:
                return CompositionLocalsKt.h();
            case 27:
                return CompositionLocalsKt.m();
            case 28:
                return CompositionLocalsKt.o();
            // Every unmatched classId, including negatives and values past 28, returns
            // CompositionLocalsKt.E().
            default:
                return CompositionLocalsKt.E();
        }
    }
}
