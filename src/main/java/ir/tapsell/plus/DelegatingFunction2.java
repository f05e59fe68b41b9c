/*
 * Packs many unrelated one-argument callbacks into one Function1. The constructor stores a
 * captured target and an int type, and invoke switches on that type to pick one of thirty
 * branches. Each branch casts the target and the argument to the types it expects and forwards
 * them to a helper, returning that helper's result. The two branches that call a setter directly
 * return Unit instead. Target and type must match when the object is built, because nothing checks
 * them until invoke runs.
 */
package ir.tapsell.plus;

import android.os.CancellationSignal;
import android.view.View;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.contextmenu.ContextMenuGesturesKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.shape.GenericShape;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.DrawerKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.FabVisibleNode;
import androidx.compose.material3.FloatingActionButtonMenuKt;
import androidx.compose.material3.FloatingToolbarKt;
import androidx.compose.material3.FloatingToolbarState;
import androidx.compose.material3.internal.ChildSemanticsNode;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDropNode;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.unit.Density;
import androidx.navigation.NavGraphBuilder;
import androidx.room.CoroutinesRoom;
import androidx.sqlite.SQLiteConnection;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

import galnenor.account.presentation.profile.fragment.ChangePasswordFragment;
import galnenor.account.presentation.profile.fragment.EditProfileFragment;
import galnenor.account.presentation.register.dialog.ForgotPasswordBottomSheet;
import galnenor.art.presentation.dialog.DeleteTalarPostBottomSheet;
import galnenor.art.presentation.dialog.DownloadArtBottomSheet;
import galnenor.art.presentation.dialog.DownloadTalarArtBottomSheet;
import galnenor.art.presentation.dialog.DownloadedArtBottomSheet;
import galnenor.art.presentation.fragment.FollowingsPostsFragment;
import galnenor.cropper.domain.model.CropFilterType;
import galnenor.cropper.ui.viewmodel.CropperBitmapViewModel;
import galnenor.design.ui.layers.EmbossLayer;
import galnenor.design.ui.screens.sticker.paint.DrawingState;
import galnenor.design.ui.screens.sticker.paint.DrawingViewModel;
import galnenor.design.ui.screens.text.emboss.EmbossViewModel;
import galnenor.filters.removebg.BackgroundBlurFilter;
import galnenor.splash.presentation.ComposeActivity;
import galnenor.tools.widgets.paint.DrawingStyle;
import galnenor.vitrine.ui.dialog.DownloadProductBottomSheet;

import okhttp3.internal.cache.DiskLruCache;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import kotlin.Unit;

public final class DelegatingFunction2 implements Function1 {
    /**
     * Values 0 to 28 select the numbered cases; any other value, negative ones included, goes to
     * the default file-system branch.
     */
    public final int type;
    /**
     * Kept as Object; its real type depends on type, e.g. a ChangePasswordFragment for 0 or a Pair
     * for 9.
     */
    public final Object target;

    /**
     * Nothing is validated here; type and target are only stored.
     */
    public DelegatingFunction2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        int type = this.type;
        Object target = this.target;
        // A wrong pairing of target and type shows up here as a ClassCastException from the casts,
        // not in the constructor.
        switch (type) {
            case 0:
                // Cases 0, 10, 12 to 15, 19, 26 and 28 each pass the captured fragment or bottom
                // sheet together with the View given to invoke.
                return ChangePasswordFragment.onSubmitClick((ChangePasswordFragment) target, (View) o);
            case 1:
                return ChildSemanticsNode.a((SemanticsPropertyReceiver) target, (TraversableNode) o);
            case 2:
                // The NavGraphBuilder arrives as the argument, and the activity is the captured
                // target.
                return ComposeActivity.buildNavGraph((ComposeActivity) target, (NavGraphBuilder) o);
            case 3:
                return ComposeScrollCaptureCallback_androidKt.b((CancellationSignal) target, (Throwable) o);
            case 4:
                return ContextMenuGesturesKt.a((ContextMenuState) target, (Offset) o);
            case 5:
                return ContextualSerializer.a((ContextualSerializer) target, (ClassSerialDescriptorBuilder) o);
            case 6:
                return ((CoroutinesRoom.Companion) null).a((Callable) target, (SQLiteConnection) o);
            case 7:
                // Cases 7 and 8 pass a captured filter value into CropperBitmapViewModel helpers
                // along with the state or list given to invoke.
                return CropperBitmapViewModel.reduceBlurRadius((BackgroundBlurFilter) target, (CropperBitmapViewModel.State) o);
            case 8:
                return CropperBitmapViewModel.markSelectedFilterType((CropFilterType) target, (List) o);
            case 9:
                // Here the roles reverse: the argument is the semantics receiver, and the target
                // is a Pair whose first element, cast to String, becomes its content description.
                // The branch returns Unit.
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) o, (String) ((Pair) target).getFirst()); return Unit.INSTANCE;
            case 10:
                return DeleteTalarPostBottomSheet.onCancelClicked((DeleteTalarPostBottomSheet) target, (View) o);
            case 11:
                // The captured DiskLruCache is passed along with the IOException given as the
                // argument.
                return DiskLruCache.d((DiskLruCache) target, (IOException) o);
            case 12:
                return DownloadArtBottomSheet.dismissSheet((DownloadArtBottomSheet) target, (View) o);
            case 13:
                return DownloadProductBottomSheet.dismissOnCancel((DownloadProductBottomSheet) target, (View) o);
            case 14:
                return DownloadTalarArtBottomSheet.dismissSheet((DownloadTalarArtBottomSheet) target, (View) o);
            case 15:
                return DownloadedArtBottomSheet.onNavigateClick((DownloadedArtBottomSheet) target, (View) o);
            case 16:
                return DragAndDropNode.b((DragAndDropEvent) target, (DragAndDropNode) o);
            case 17:
                return DrawerKt.s((BottomDrawerState) target, (Density) o);
            case 18:
                // The captured DrawingStyle is the first argument and the incoming DrawingState
                // the second.
                return DrawingViewModel.applyDrawingStyle((DrawingStyle) target, (DrawingState) o);
            case 19:
                return EditProfileFragment.onSubmitClick((EditProfileFragment) target, (View) o);
            case 20:
                // Cases 20 and 21 both take a Boolean argument but differ in target: the view
                // model itself for 20, and an EmbossLayer.Emboss for 21.
                return EmbossViewModel.isEmbossToggleOff((EmbossViewModel) target, (Boolean) o);
            case 21:
                return EmbossViewModel.isEmbossPresent((EmbossLayer.Emboss) target, (Boolean) o);
            case 22:
                return ExceptionsConstructorKt.d((Method) target, (Throwable) o);
            case 23:
                return FabVisibleNode.b((FabVisibleNode) target, (CacheDrawScope) o);
            case 24:
                return FloatingActionButtonMenuKt.m((GenericShape) target, (GraphicsLayerScope) o);
            // The argument is an AnimationScope whose current value, read as a Number and
            // converted to float, becomes the toolbar offset; the branch returns Unit.
            case 25:
                ((FloatingToolbarState) target).setOffset(((Number) ((AnimationScope) o).getValue()).floatValue()); return Unit.INSTANCE;
            case 26:
                return FollowingsPostsFragment.openRegisterScreen((FollowingsPostsFragment) target, (View) o);
            case 27:
                return FontFamilyResolverImpl.b((FontFamilyResolverImpl) target, (TypefaceRequest) o);
            case 28:
                return ForgotPasswordBottomSheet.navigateToLoginOtp((ForgotPasswordBottomSheet) target, (View) o);
            default:
                {
                    // Default branch: the target is a FileSystemDelegate and the argument a
                    // FilePath, reported through onPathResult with the label listRecursively.
                    FileSystemDelegate fileSystem = (FileSystemDelegate) target;
                    FilePath path = (FilePath) o;
                    return fileSystem.onPathResult(path, "listRecursively");
                }
        }
    }
}
