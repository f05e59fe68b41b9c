/*
 * Serves as a no-argument provider function whose kind selects one of sixteen branches:
 * serializers for splash data and shimmer UI models, Compose defaults, two constant true values,
 * and results from a few short-named helpers. Each invoke makes a fresh call, so nothing is cached
 * here.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.graphics.vector.VectorComponent;
import androidx.room.TriggerBasedInvalidationTracker;

import kotlin.jvm.functions.Function0;

import galnenor.splash.data.models.SplashDto;
import galnenor.splash.data.models.SplashListDto;
import galnenor.splash.presentation.model.SplashShimmerUiModel;
import galnenor.splash.presentation.model.SplashShimmersUiModel;
import androidx.compose.foundation.text.selection.DefaultTextSelectionColors_androidKt;
import androidx.compose.material3.tokens.TypographyTokensKt;
import kotlin.Unit;

public final class SplashProviderLambda implements Function0 {
    /**
     * Values 0 to 14 select a specific branch; anything else, negatives included, falls through to
     * VectorComponent.c.
     */
    public final int kind;

    public SplashProviderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 7 return serializers for the splash DTOs and shimmer models.
                return SplashDto.createListSerializer();
            case 1:
                return SplashListDto.bannersSerializer();
            case 2:
                return SplashListDto.instagramPostsSerializer();
            case 3:
                return SplashListDto.artsSerializer();
            case 4:
                return SplashListDto.postsSerializer();
            case 5:
                return SplashListDto.productsSerializer();
            case 6:
                return SplashShimmerUiModel.createSealedSerializer();
            case 7:
                return SplashShimmersUiModel.createChildSerializers();
            case 8:
                return SurfaceKt.g();
            case 9:
                return TypographyTokensKt.getDefaultTextStyle();
            case 10:
                return DefaultTextSelectionColors_androidKt.getDefaultTextSelectionColors();
            case 11:
                // Kinds 11 and 12 both return Boolean.TRUE through autoboxing.
                return true;
            case 12:
                return true;
            case 13:
                return TriggerBasedInvalidationTracker.d();
            case 14:
                return TypographyKt.a();
            default:
                return VectorComponent.c();
        }
    }
}
