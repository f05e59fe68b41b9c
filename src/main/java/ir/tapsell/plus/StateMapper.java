/*
 * Packs many stateless single-argument mappers into one Function1, and kind alone picks the case.
 * Cases forward to view-model, semantics and text-field helpers, or act inline: return Unit or
 * true, draw content, build a BottomAppBarState from a list, or pass a Long through. Any kind from
 * 29 up, or below 0, reaches CalligraphyViewModel.updateState. Each case casts its argument, so a
 * mismatch throws ClassCastException.
 */
package ir.tapsell.plus;

import android.content.Context;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback;
import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.BasicSecureTextField_androidKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.BottomDrawerValue;
import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material.BottomSheetValue;
import androidx.compose.material3.BottomAppBarState;
import androidx.compose.material3.ButtonGroupKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.internal.BasicEdgeToEdgeDialog_androidKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;

import java.util.List;

import kotlin.jvm.functions.Function1;

import galnenor.art.domain.model.TalarPost;
import galnenor.art.domain.model.UserTalarPost;
import galnenor.art.presentation.viewmodel.BaseTalarPostsViewModel;
import galnenor.art.presentation.viewmodel.BaseUserPageViewModel;
import galnenor.base.domain.PermissibleData;
import galnenor.design.ui.screens.shared.calligraphy.CalligraphyViewModel;
import galnenor.design.ui.screens.shared.vitrine.base.BaseVitrinePhotosViewModel;
import galnenor.design.ui.screens.text.blur.BlurViewModel;
import androidx.compose.material3.AppBarKt;
import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import kotlin.Unit;

public final class StateMapper implements Function1 {
    public final /* synthetic */ int kind;

    public /* synthetic */ StateMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Cases 0 to 6 forward to static helpers on the talar-post, user-page and vitrine view
            // models, each cast to the type named in the call.
            case 0:
                return BaseTalarPostsViewModel.getPostId((UserTalarPost) obj);
            case 1:
                return BaseTalarPostsViewModel.withArtsRefreshed((BaseTalarPostsViewModel.State) obj);
            case 2:
                return BaseTalarPostsViewModel.passThroughList((List) obj);
            case 3:
                return BaseUserPageViewModel.copyStateArts((BaseUserPageViewModel.State) obj);
            case 4:
                return BaseUserPageViewModel.asList((List) obj);
            case 5:
                return BaseUserPageViewModel.getPostId((TalarPost) obj);
            case 6:
                return BaseVitrinePhotosViewModel.toGrantedState((PermissibleData) obj);
            // Cases 7 and 8 change the receiver's semantics and then return Unit, since those
            // semantics calls return nothing.
            case 7:
                SemanticsPropertiesKt.dialog((SemanticsPropertyReceiver) obj); return Unit.INSTANCE;
            case 8:
                SemanticsPropertiesKt.setContentType((SemanticsPropertyReceiver) obj, ContentType.Companion.getPassword()); return Unit.INSTANCE;
            // Cases 9 and 10 pass a Context to BasicSecureTextField_androidKt helpers and return
            // their results.
            case 9:
                return BasicSecureTextField_androidKt.e((Context) obj);
            case 10:
                return BasicSecureTextField_androidKt.c((Context) obj);
            // Cases 11 to 14 ignore the argument entirely, so even null yields Unit.
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            // Unboxes and reboxes, so null throws NullPointerException here, while cases 23 and 24
            // return null unchanged.
            case 15:
                return Long.valueOf((Long) obj);
            case 16:
                return BlurViewModel.zeroIndex((Integer) obj);
            // Cases 17 and 28 only draw the wrapped content, with nothing drawn before or after.
            case 17:
                ((ContentDrawScope) obj).drawContent(); return Unit.INSTANCE;
            // Expects a list of at least three Numbers, read in order as three floats: for example
            // [-120, 0, 40] gives BottomAppBarState(-120f, 0f, 40f), and a shorter list throws
            // IndexOutOfBoundsException.
            case 18:
                return AppBarKt.BottomAppBarState(((Number) ((List) obj).get(0)).floatValue(), ((Number) ((List) obj).get(1)).floatValue(), ((Number) ((List) obj).get(2)).floatValue());
            // Cases 19 to 22 return a boxed true for any argument, null included.
            case 19:
                return true;
            case 20:
                return true;
            case 21:
                return true;
            case 22:
                return true;
            // Cases 23 and 24 only check the type and return the same Long object.
            case 23:
                return (Long) obj;
            case 24:
                return (Long) obj;
            // Cases 25 and 27 call the imported material3 ButtonKt, while case 26 names the
            // material ButtonKt with its full package.
            case 25:
                return ButtonKt.p((SemanticsPropertyReceiver) obj);
            case 26:
                return androidx.compose.material.ButtonKt.a((SemanticsPropertyReceiver) obj);
            case 27:
                return ButtonKt.j((SemanticsPropertyReceiver) obj);
            case 28:
                ((ContentDrawScope) obj).drawContent(); return Unit.INSTANCE;
            // Reached by every kind from 29 up and by negative kinds.
            default:
                return CalligraphyViewModel.updateState((CalligraphyViewModel.State) obj);
        }
    }
}
