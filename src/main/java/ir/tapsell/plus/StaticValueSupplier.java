/*
 * Zero-argument supplier that returns a fixed value or calls a no-argument factory, chosen by
 * kind, on every invoke. Fixed values include FALSE for kind 10, TRUE for kinds 18 to 20 and Unit
 * for kind 26.
 */
package ir.tapsell.plus;

import androidx.activity.ImmLeaksCleaner;
import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.material3.FloatingToolbarKt;
import androidx.compose.material3.InteractiveComponentSizeKt;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonElementSerializer;

import galnenor.base.ui.model.FileSrc;
import galnenor.base.ui.util.ExtensionsKt;
import galnenor.design.ui.widget.colorpicker.LineColorPicker;
import galnenor.splash.presentation.model.HomeActionsKt;
import kotlin.Unit;

public final class StaticValueSupplier implements Function0 {
    public final int kind;

    public StaticValueSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean z;
        // Factories are re-invoked on every call. Kinds 0 to 4 are the snack actions from
        // ExtensionsKt, 5 the FileSrc serializer, 6 to 9 FloatingToolbarKt, 11 to 16 the
        // HomeActionsKt preview clicks, 17 ImmLeaksCleaner, 21 to 25 JsonElementSerializer, and 27
        // and 28 LineColorPicker.
        switch (this.kind) {
            case 0:
                return ExtensionsKt.emptySnackDismissAction();
            case 1:
                return ExtensionsKt.emptySnackAction();
            case 2:
                return ExtensionsKt.emptyActivitySnackStartAction();
            case 3:
                return ExtensionsKt.emptyActivitySnackDismissAction();
            case 4:
                return ExtensionsKt.emptyActivitySnackAction();
            case 5:
                return FileSrc.createSerializer();
            case 6:
                return FloatingToolbarKt.C();
            case 7:
                return FloatingToolbarKt.k();
            case 8:
                return FloatingToolbarKt.N();
            case 9:
                return FloatingToolbarKt.m();
            case 10:
                return Boolean.FALSE;
            case 11:
                return HomeActionsKt.previewProfileClick();
            case 12:
                return HomeActionsKt.previewSubscribeClick();
            case 13:
                return HomeActionsKt.previewNewArtClick();
            case 14:
                return HomeActionsKt.previewRetryClick();
            case 15:
                return HomeActionsKt.previewNoticePrimaryClick();
            case 16:
                return HomeActionsKt.previewNoticeNeutralClick();
            case 17:
                return ImmLeaksCleaner.a();
            case 18:
                // Kinds 18 and 19 leave the switch and are boxed at the end, while kind 20
                // autoboxes true directly. All three produce Boolean.TRUE.
                z = true;
                break;
            case 19:
                z = true;
                break;
            case 20:
                return true;
            case 21:
                return JsonElementSerializer.d();
            case 22:
                return JsonElementSerializer.b();
            case 23:
                return JsonElementSerializer.c();
            case 24:
                return JsonElementSerializer.f();
            case 25:
                return JsonElementSerializer.e();
            case 26:
                return Unit.INSTANCE;
            case 27:
                return LineColorPicker.createDefault();
            case 28:
                return LineColorPicker.createFallback();
            // Any kind not listed, including negative values and values above 28, lands here.
            default:
                return LocalActivityResultRegistryOwner.a();
        }
        // Only kinds 18 and 19 reach this line.
        return Boolean.valueOf(z);
    }
}
