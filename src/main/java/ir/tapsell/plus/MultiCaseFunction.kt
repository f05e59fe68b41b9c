/*
 * Bundles the stored values of nineteen unrelated callbacks into one class. Its invoke takes the
 * single callback argument and forwards it, with four stored values, to the call that kind
 * selects. Each branch casts navigation, context, socialLinks and viewModel to the types its
 * target expects, and the names match what the fields hold only in kind 9. Nothing checks that
 * kind and the stored types agree, so a mismatch throws ClassCastException only when invoke runs,
 * not when the object is built. The target's return value, Unit included, becomes invoke's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package ir.tapsell.plus

import android.content.Context
import android.view.View
import androidx.collection.MutableIntIntMap
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BackdropValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SwipeableState
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.ScrollFieldState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.unit.Density
import com.adivery.sdk.F
import com.adivery.sdk.L
import com.adivery.sdk.y
import com.adivery.sdk.networks.adivery.AdiveryAdapter
import com.adivery.sdk.networks.adivery.`AdiveryAdapter$c`
import com.adivery.sdk.networks.adivery.`AdiveryAdapter$d`
import com.adivery.sdk.networks.adivery.`AdiveryAdapter$e`
import com.adivery.sdk.networks.adivery.`AdiveryAdapter$f`
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import galnenor.base.domain.usecase.GalnenorNavigationUseCase
import galnenor.base.ui.ads.AdProvider
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.common.viewmodel.AdListViewModel
import galnenor.base.ui.onListAdRequested
import galnenor.base.ui.viewmodel.SocialLinkViewModel
import galnenor.design.ui.layers.SerializableProject
import galnenor.design.ui.screens.other.export.SavePhotoFragment
import galnenor.splash.presentation.model.SplashItemTypeUiModel
import galnenor.splash.presentation.screen.handleMainItemClick
import galnenor.splash.presentation.viewmodel.MainFragmentViewModel
import galnenor.vitrine.domain.VitrineHomeBannerModel
import galnenor.vitrine.ui.adapter.VitrineHomeAdapter

/**
 * The primary constructor is public, so a caller can set any kind directly. The secondary
 * constructors cover only kinds 1, 2 and 9. A kind outside 0 to 17, negatives included, falls to
 * the banner-click branch.
 */
class MultiCaseFunction(
    @JvmField val kind: Int,
    @JvmField val navigation: Any?,
    @JvmField val context: Any?,
    @JvmField val socialLinks: Any?,
    @JvmField val viewModel: Any?,
) : (Any?) -> Any? {
    /**
     * Kind 2, where socialLinks holds a nullable Long rather than a view model. Example: building
     * with (adapter, ctx, l, 5L) and invoking with an a value calls the $e helper as (adapter,
     * ctx, l, 5L, value), so navigation comes before the Long.
     */
    constructor(
        viewModel: AdiveryAdapter,
        context: Context,
        navigation: L,
        socialLinks: Long?,
    ) : this(2, navigation, context, socialLinks, viewModel)

    /**
     * Kind 1, whose navigation slot holds a String callback. Unlike the kind 2 constructor, this
     * one takes the Long before the callback.
     */
    constructor(
        viewModel: AdiveryAdapter,
        context: Context,
        socialLinks: Long?,
        navigation: (String) -> Unit,
    ) : this(1, navigation, context, socialLinks, viewModel)

    /**
     * Kind 9, the only constructor whose parameter names match what the fields hold.
     */
    constructor(
        viewModel: MainFragmentViewModel,
        context: Context,
        navigation: GalnenorNavigationUseCase,
        socialLinks: SocialLinkViewModel,
    ) : this(9, navigation, context, socialLinks, viewModel)

    override operator fun invoke(value: Any?): Any? = when (kind) {
        // Kinds 0 to 3 all pass the adapter, a Context, a nullable Long and a callback object,
        // with the argument last. They differ only in which nested helper is called and in the
        // order of the first four arguments. A null Long passes the Long? cast.
        0 -> `AdiveryAdapter$c`.a(
            navigation as y,
            context as Context,
            socialLinks as Long?,
            viewModel as AdiveryAdapter,
            value as com.adivery.sdk.networks.adivery.a,
        )
        1 -> `AdiveryAdapter$d`.a(
            viewModel as AdiveryAdapter,
            context as Context,
            socialLinks as Long?,
            navigation as (String) -> Unit,
            value as com.adivery.sdk.networks.adivery.a,
        )
        2 -> `AdiveryAdapter$e`.a(
            viewModel as AdiveryAdapter,
            context as Context,
            navigation as L,
            socialLinks as Long?,
            value as com.adivery.sdk.networks.adivery.a,
        )
        3 -> `AdiveryAdapter$f`.a(
            navigation as F,
            context as Context,
            socialLinks as Long?,
            viewModel as AdiveryAdapter,
            value as com.adivery.sdk.networks.adivery.a,
        )
        // The argument is forwarded uncast, so any value reaches the target. The stored values
        // here are two Function1s, a Function0 and a Float animation spec.
        4 -> AnchoredDraggableState.Companion.b(
            navigation as Function1<Any?, Any?>,
            context as Function0<Any?>,
            socialLinks as AnimationSpec<Float>,
            viewModel as Function1<Any?, Any?>,
            value,
        )
        // The only branch that passes the argument first, as a BackdropValue, ahead of the stored
        // Density.
        5 -> BackdropScaffoldState.Companion.b(
            value as BackdropValue,
            navigation as Density,
            context as AnimationSpec<Float>,
            socialLinks as Function1<BackdropValue, Boolean>,
            viewModel as SnackbarHostState,
        )
        6 -> androidx.compose.foundation.text.i(
            navigation as LegacyTextFieldState,
            context as TextInputService,
            socialLinks as TextFieldValue,
            viewModel as ImeOptions,
            value as DisposableEffectScope,
        )
        // The argument is cast to Int?, so a null argument is passed on rather than rejected.
        7 -> onListAdRequested(
            navigation as AdListViewModel,
            context as () -> Unit,
            socialLinks as AdProvider,
            viewModel as () -> Unit,
            value as Int?,
        )
        // Kinds 8 and 13 both call material3.i, but with different argument types. Density with a
        // DrawScope here, String with a SemanticsPropertyReceiver in kind 13, decides which
        // overload runs.
        8 -> androidx.compose.material3.i(
            navigation as Density,
            context as Function1<Any?, Any?>,
            socialLinks as Function0<Any?>,
            viewModel as Function1<Any?, Any?>,
            value as DrawScope,
        )
        // Context goes first here, followed by navigation, socialLinks and viewModel, then the
        // item model from the argument.
        9 -> handleMainItemClick(
            context as Context,
            navigation as GalnenorNavigationUseCase,
            socialLinks as SocialLinkViewModel,
            viewModel as MainFragmentViewModel,
            value as SplashItemTypeUiModel,
        )
        10 -> androidx.compose.ui.text.a(
            navigation as Ref.ObjectRef<Any?>,
            context as Function3<Any?, Any?, Any?, Any?>,
            socialLinks as AnnotatedString,
            viewModel as MutableIntIntMap,
            value as List<Any?>,
        )
        11 -> MouseWheelScrollingLogic.a(
            navigation as Ref.FloatRef,
            context as MouseWheelScrollingLogic,
            socialLinks as NestedScrollScope,
            viewModel as Function1<Any?, Any?>,
            value as AnimationScope<*, *>,
        )
        // The fragment sits in navigation, and the list, size and grid options fill the other
        // slots. The View argument comes last.
        12 -> SavePhotoFragment.onSaveButtonClicked(
            navigation as SavePhotoFragment,
            context as List<Any?>,
            socialLinks as SerializableProject.SerializedSize,
            viewModel as SerializableProject.SerializedGridOptions,
            value as View,
        )
        13 -> androidx.compose.material3.i(
            navigation as String,
            context as Function1<Any?, Any?>,
            socialLinks as ScrollFieldState,
            viewModel as CoroutineScope,
            value as SemanticsPropertyReceiver,
        )
        14 -> SearchBarState.Companion.b(
            navigation as AnimationSpec<Float>,
            context as AnimationSpec<Float>,
            socialLinks as AnimationSpec<Float>,
            viewModel as AnimationSpec<Float>,
            value as List<Any?>,
        )
        // navigation is passed without a cast, so this branch accepts any value in that slot.
        15 -> androidx.compose.material.a(
            navigation,
            context as SwipeableState<Any?>,
            socialLinks as Function1<Any?, Any?>,
            viewModel as MutableState<Any?>,
            value as DisposableEffectScope,
        )
        // Kinds 16 and 17 both store a TextFieldSelectionState, but in different slots: viewModel
        // for 16 and socialLinks for 17.
        16 -> androidx.compose.foundation.text.input.internal.selection.b(
            navigation as State<Any?>,
            context as ContextMenuState,
            socialLinks as Function2<Any?, Any?, Any?>,
            viewModel as TextFieldSelectionState,
            value as ContextMenuScope,
        )
        17 -> androidx.compose.foundation.text.input.internal.selection.g(
            navigation as Function0<Any?>,
            context as Function0<Any?>,
            socialLinks as TextFieldSelectionState,
            viewModel as TextToolbarState,
            value as TextContextMenuSession,
        )
        else -> VitrineHomeAdapter.MultiBannerViewHolder.onMultiBannerClick(
            navigation as VitrineHomeAdapter,
            context as VitrineHomeAdapter.MultiBannerViewHolder,
            socialLinks as RecyclerViewItemClick.RecyclerViewNestedAdapterItemClickListener,
            viewModel as VitrineHomeBannerModel,
            value as View,
        )
    }
}
