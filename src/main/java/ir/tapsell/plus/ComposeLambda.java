package ir.tapsell.plus;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ButtonGroupKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import galnenor.base.ui.window.UiWindow;
import galnenor.splash.presentation.model.SplashListItemTypeUiModel;
import galnenor.splash.presentation.screen.components.BannersRowKt;

/**
 * One Function2 that restarts one of two composables, picked by kind. The fields are shared by
 * both, so their names only fit the kind 1 case.
 */
public final class ComposeLambda implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object content;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ float spacing;
    public final /* synthetic */ Object horizontalArrangement;
    public final /* synthetic */ Object verticalAlignment;
    public final /* synthetic */ Function1 callback;
    public final /* synthetic */ int changed;
    public final /* synthetic */ int changedFlags;

    /**
     * Kind 0 puts the UiWindow in horizontalArrangement and the LazyListState in
     * verticalAlignment. invoke casts those slots back to these types, so each argument must stay
     * in the slot its cast expects.
     */
    public /* synthetic */ ComposeLambda(SplashListItemTypeUiModel.Banners banners, UiWindow uiWindow, LazyListState lazyListState, Function1 callback, float spacing, Modifier modifier, int changed, int changedFlags) {
        this.kind = 0;
        this.content = banners;
        this.horizontalArrangement = uiWindow;
        this.verticalAlignment = lazyListState;
        this.callback = callback;
        this.spacing = spacing;
        this.modifier = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 1 stores each argument in the field of the matching name.
     */
    public /* synthetic */ ComposeLambda(Function3 content, Modifier modifier, float spacing, Arrangement.Horizontal horizontal, Alignment.Vertical vertical, Function1 callback, int changed, int changedFlags) {
        this.kind = 1;
        this.content = content;
        this.modifier = modifier;
        this.spacing = spacing;
        this.horizontalArrangement = horizontal;
        this.verticalAlignment = vertical;
        this.callback = callback;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The runtime passes the composer and flags as Object, with flags boxed as an Integer. Any
        // kind other than 0 goes to ButtonGroupKt.g. changed and changedFlags pass through
        // unchanged.
        switch (this.kind) {
            case 0:
                return BannersRowKt.restartBannersRow((SplashListItemTypeUiModel.Banners) this.content, (UiWindow) this.horizontalArrangement, (LazyListState) this.verticalAlignment, this.callback, this.spacing, this.modifier, this.changed, this.changedFlags, (Composer) composer, ((Integer) flags).intValue());
            default:
                return ButtonGroupKt.g((Function3) this.content, this.modifier, this.spacing, (Arrangement.Horizontal) this.horizontalArrangement, (Alignment.Vertical) this.verticalAlignment, this.callback, this.changed, this.changedFlags, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
