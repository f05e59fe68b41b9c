/*
 * Packs many one-argument callbacks into one Function1 type: each instance captures two objects
 * and an integer that picks which branch invoke runs with the incoming value. Most branches pass
 * target, argument and the value, cast to fixed types, to a static helper, but the order of those
 * three differs between branches: kind 14 passes the value first, and kind 26 takes the view model
 * as the second capture. A few branches act inline and return Unit. Casts happen only inside
 * invoke, so a mismatch between kind and captured objects surfaces as ClassCastException on the
 * first call.
 */
package ir.tapsell.plus;

import android.view.View;

import androidx.compose.foundation.AbstractClickableNode;
import androidx.compose.foundation.BorderModifierNode;
import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue;
import androidx.compose.foundation.gestures.ContentInViewNode;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.foundation.lazy.layout.AwaitFirstLayoutModifier;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropScaffoldState;
import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material3.ripple.BorderLogic;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidPlatformTextInputSession;
import androidx.compose.ui.platform.PlatformTextInputMethodRequest;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.spatial.RelativeLayoutBounds;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupLayout;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.adivery.sdk.A;
import com.adivery.sdk.B0;
import com.adivery.sdk.B0$b;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import galnenor.art.presentation.viewmodel.BaseArtsViewModel;
import galnenor.art.presentation.viewmodel.BaseTalarPostsViewModel;
import galnenor.art.presentation.viewmodel.BaseUserPageViewModel;
import galnenor.arts.ui.adapter.ArtsAdapter;
import galnenor.base.domain.ContinuousDeferredData;
import galnenor.base.ui.model.ErrorDetail;
import galnenor.base.ui.util.ApiStateHelperKt;
import galnenor.blog.presentation.blog.viewmodel.BasePostsViewModel;
import galnenor.challenge.domain.ChallengeDetail;
import galnenor.challenge.presentation.adapter.ChallengesAdapter;
import galnenor.challenge.presentation.viewmodel.ChallengeDetailViewModel;
import galnenor.challenge.presentation.viewmodel.ChallengeViewModel;
import galnenor.feature.aida.ui.adapter.AIdaModelOptionAdapter;
import galnenor.feature.aida.ui.adapter.AidaImageInputAdapter;
import galnenor.feature.aida.ui.adapter.AidaModelsAdapter;
import galnenor.feature.aida.ui.adapter.AidaSelectorInputAdapter;
import androidx.compose.foundation.interaction.Interaction;
import kotlin.Unit;

// One-argument function that forwards to the body selected by kind, with two captured values
public final class DispatchFunction1 implements Function1 {
    /**
     * First captured object; for the click branches it is the adapter, and for kind 28 the
     * MutableState that receives the text layout.
     */
    public final Object target;
    /**
     * Second captured object; kind 17 passes it uncast as a plain Object, and every other branch
     * casts it to a fixed type.
     */
    public final Object argument;
    public final int kind;

    /**
     * Parameter order differs from DispatchFunction02: the kind comes first here, then the two
     * captured objects.
     */
    public DispatchFunction1(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // The adapter click branches, kinds 0, 2, 3, 4, 9, 10 and 27, share one shape:
                // adapter, view holder, then the clicked View passed in as value.
                return AIdaModelOptionAdapter.AidaModelViewHolder.onItemClick((AIdaModelOptionAdapter) this.target, (AIdaModelOptionAdapter.AidaModelViewHolder) this.argument, (View) value);
            case 1:
                ((MutableInteractionSource) this.target).tryEmit((Interaction) (PressInteraction.Cancel) this.argument); return Unit.INSTANCE;
            case 2:
                return AidaImageInputAdapter.AidaModelViewHolder.onItemClick((AidaImageInputAdapter) this.target, (AidaImageInputAdapter.AidaModelViewHolder) this.argument, (View) value);
            case 3:
                return AidaModelsAdapter.AidaModelViewHolder.onItemClick((AidaModelsAdapter) this.target, (AidaModelsAdapter.AidaModelViewHolder) this.argument, (View) value);
            case 4:
                return AidaSelectorInputAdapter.AidaModelViewHolder.onItemClick((AidaSelectorInputAdapter) this.target, (AidaSelectorInputAdapter.AidaModelViewHolder) this.argument, (View) value);
            case 5:
                return AndroidPlatformTextInputSession.a((PlatformTextInputMethodRequest) this.target, (AndroidPlatformTextInputSession) this.argument, (CoroutineScope) value);
            case 6:
                return AndroidPopup_androidKt.m((PopupLayout) this.target, (PopupPositionProvider) this.argument, (DisposableEffectScope) value);
            case 7:
                ((LayoutNode) this.target).setModifier(((Modifier) value).then((Modifier) this.argument)); return Unit.INSTANCE;
            case 8:
                return ApiStateHelperKt.onErrorActionClick((Function1) this.target, (ErrorDetail) this.argument, (View) value);
            case 9:
                return ArtsAdapter.PostThumbnailViewHolder.onThumbnailClick((ArtsAdapter) this.target, (ArtsAdapter.PostThumbnailViewHolder) this.argument, (View) value);
            case 10:
                // Fully qualified because this ArtsAdapter is a different class from the imported
                // galnenor.arts.ui.adapter.ArtsAdapter used by case 9.
                return galnenor.art.presentation.adapter.ArtsAdapter.PostThumbnailViewHolder.onThumbnailClick((galnenor.art.presentation.adapter.ArtsAdapter) this.target, (galnenor.art.presentation.adapter.ArtsAdapter.PostThumbnailViewHolder) this.argument, (View) value);
            case 11:
                // Target is a String and argument an Object array, both fixed at construction,
                // while the database arrives as the call-time value.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.T((String) this.target, (Object[]) this.argument, (SupportSQLiteDatabase) value);
            case 12:
                return AwaitFirstLayoutModifier.Node.a((AwaitFirstLayoutModifier.Node) this.target, (AwaitFirstLayoutModifier) this.argument, (RelativeLayoutBounds) value);
            case 13:
                return B0$b.a((B0) this.target, (B0$b) this.argument, (A) value);
            case 14:
                // Unlike the other helper calls, the call-time value, a placement scope, is the
                // first parameter, followed by the placeable and the list captured earlier.
                return BackdropScaffoldKt.C((Placeable.PlacementScope) value, (Placeable) this.target, (ArrayList) this.argument);
            case 15:
                // Kinds 15 and 23 share one shape: sheet state, coroutine scope, then the
                // semantics receiver passed in as value.
                return BackdropScaffoldKt.z((BackdropScaffoldState) this.target, (CoroutineScope) this.argument, (SemanticsPropertyReceiver) value);
            case 16:
                return BaseArtsViewModel.updateArtsState((BaseArtsViewModel) this.target, (ContinuousDeferredData) this.argument, (BaseArtsViewModel.State) value);
            case 17:
                // The fetched data is forwarded as an uncast Object, so no type check happens
                // before the helper receives it.
                return BasePostsViewModel.withFetchedPosts((BasePostsViewModel) this.target, this.argument, (BasePostsViewModel.State) value);
            case 18:
                return BaseTalarPostsViewModel.withPaginatedArts((BaseTalarPostsViewModel) this.target, (ContinuousDeferredData) this.argument, (BaseTalarPostsViewModel.State) value);
            case 19:
                return BaseUserPageViewModel.addAdsToArts((BaseUserPageViewModel) this.target, (ContinuousDeferredData) this.argument, (BaseUserPageViewModel.State) value);
            case 20:
                return BasicTextFieldKt.q((TextFieldValue) this.target, (Function1) this.argument, (TextFieldValue) value);
            case 21:
                return BorderLogic.c((BorderLogic) this.target, (Brush) this.argument, (DrawScope) value);
            case 22:
                return BorderModifierNode.e((Outline.Generic) this.target, (Brush) this.argument, (ContentDrawScope) value);
            case 23:
                return BottomSheetScaffoldKt.m((BottomSheetState) this.target, (CoroutineScope) this.argument, (SemanticsPropertyReceiver) value);
            case 24:
                return BringIntoViewRequestPriorityQueue.a((BringIntoViewRequestPriorityQueue) this.target, (ContentInViewNode.Request) this.argument, (Throwable) value);
            case 25:
                return ChallengeDetailViewModel.withPhotos((ChallengeDetail) this.target, (List) this.argument, (ChallengeDetailViewModel.State) value);
            case 26:
                // The view model is the second capture here and the loaded data the first, the
                // opposite of kinds 16, 18 and 19.
                return ChallengeViewModel.withChallenges((ContinuousDeferredData) this.target, (ChallengeViewModel) this.argument, (ChallengeViewModel.State) value);
            case 27:
                return ChallengesAdapter.PostThumbnailViewHolder.onThumbnailClick((ChallengesAdapter) this.target, (ChallengesAdapter.PostThumbnailViewHolder) this.argument, (View) value);
            case 28:
                ((MutableState) this.target).setValue((TextLayoutResult) value); ((Function1) this.argument).invoke((TextLayoutResult) value); return Unit.INSTANCE;
            default:
                // Every kind outside 0 to 28 lands here, so an unknown kind fails with
                // ClassCastException unless target is a Function0 and argument a ContextMenuState.
                return ContextMenuAreaKt.c((Function0) this.target, (ContextMenuState) this.argument, (Offset) value);
        }
    }
}
