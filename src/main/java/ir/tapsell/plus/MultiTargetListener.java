/*
 * Implements twenty-one callback interfaces in one object that keeps a single target and an
 * integer kind. Each callback hands target, usually cast to the one type it expects, to a handler
 * together with the callback's own arguments. Five callbacks (menu selection, the one-argument
 * listener event, activity results, color changes and scroll changes) switch on kind to choose
 * among several targets. The rest ignore kind and assume a single target type. An instance is only
 * meaningful for the interface it is registered as, and a target of the wrong type fails at the
 * cast with ClassCastException.
 */
package ir.tapsell.plus;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Format;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.ProgressiveDownloader;
import androidx.media3.exoplayer.scheduler.RequirementsWatcher;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.RecyclerView;

import com.adivery.sdk.H0;
import com.adivery.sdk.K;
import com.adivery.sdk.U;
import com.bumptech.glide.Glide;
import com.bumptech.glide.util.GlideSuppliers;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.chip.ChipGroup;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import galnenor.account.presentation.profile.fragment.PaymentFragment;
import galnenor.account.presentation.register.fragment.RegisterFragment;
import galnenor.arts.ui.fragment.MyArtViewFragment;
import galnenor.base.ui.ExtensionsKt;
import galnenor.blog.presentation.blog.fragment.PostDetailsFragment;
import galnenor.cropper.ui.CropperActivity;
import galnenor.design.ui.screens.other.grid.GridLinesFragment;
import galnenor.design.ui.screens.shared.eraser.EraserFragment;
import galnenor.design.ui.screens.sticker.edit.EditStickerFragment;
import galnenor.design.ui.widget.colorpicker.OnColorChangedListener;
import galnenor.settings.presentation.fragment.SettingsFragment;
import galnenor.tools.widgets.eraser.EraserView;
import galnenor.vitrine.ui.dialog.PurchaseProductBottomSheet;
import galnenor.vitrine.ui.fragment.ProductFragment;

/* Callback shared by many listeners; kind selects which target handles the call. */
public final class MultiTargetListener implements OnMenuItemSelectedListener, ExtractorsFactory, RequirementsWatcher.Listener, OnColorChangedListener, OnApplyWindowInsetsListener, OnSuccessListener, BinarySearchSeeker.SeekTimestampConverter, FragmentResultListener, GlideSuppliers.GlideSupplier, U, com.adivery.sdk.h0, ActivityResultCallback, NestedScrollView.OnScrollChangeListener, CacheWriter.ProgressListener, ProgressiveMediaExtractor.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory, OnChipGroupCheckedListener, ReadOnlyProperty, Continuation, ListenerSet.Event, ListenerSet.IterationFinishedEvent {
    /**
     * Read only by the five switching callbacks. The values they test are 0, 3 and 4 (menu), 5
     * (color), 14, 16 and 21 (results), 17 (scroll) and 27 (listener event); every other value
     * takes that callback's default branch.
     */
    public final int kind;
    /**
     * Stored as Object, and its real type is fixed by whichever callback the instance was created
     * for.
     */
    public final Object target;

    public MultiTargetListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 0, 3 and 4 go to app screens. Any other kind treats target as a NavController and
        // passes it with the item to NavigationUI.
        switch (kind) {
            case 0:
                return CropperActivity.onNavigationItemSelected((CropperActivity) target, item);
            case 3:
                return EditStickerFragment.onNavItemSelected((EditStickerFragment) target, item);
            case 4:
                return EraserFragment.onMenuItemSelected((EraserFragment) target, item);
            default:
                return NavigationUI.e((NavController) target, item);
        }
    }

    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }

    @Override
    public Extractor[] createExtractors() {
        // Both createExtractors overloads build the extractor set from the captured Format alone,
        // so uri and responseHeaders have no effect.
        return DefaultMediaSourceFactory.a((Format) this.target);
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // playerId is not used, and each call wraps target in a new BundledExtractorsAdapter.
        return new BundledExtractorsAdapter((ExtractorsFactory) this.target);
    }

    @Override
    public void onCheckedChanged(ChipGroup chipGroup, ArrayList checkedIds) {
        // The chip group and its list of checked ids are passed to the registration screen
        // unchanged.
        RegisterFragment.onChipGroupChecked((RegisterFragment) this.target, chipGroup, checkedIds);
    }

    @Override
    public Object get() {
        return Glide.a((Glide) this.target);
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        // target is not cast here. It goes to the saver helper together with thisRef and property.
        return SavedStateHandleSaverKt.a(this.target, thisRef, property);
    }

    @Override
    public void invoke(Object listener) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 27 passes a Tracks target with the listener. Every other kind treats target as
        // MediaMetadata.
        switch (kind) {
            case 27:
                SimpleBasePlayer.F((Tracks) target, (Player.Listener) listener);
                return;
            default:
                SimpleBasePlayer.g0((MediaMetadata) target, (Player.Listener) listener);
                return;
        }
    }

    @Override
    public void onActivityResult(Object result) {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 14, 16 and 21 expect an ActivityResult, and the default expects a Boolean
        // permission result. The result type therefore has to match the kind, or the cast fails.
        switch (kind) {
            case 14:
                MyArtViewFragment.handleActivityResult((MyArtViewFragment) target, (ActivityResult) result);
                return;
            case 16:
                PaymentFragment.handlePaymentResult((PaymentFragment) target, (ActivityResult) result);
                return;
            case 21:
                PurchaseProductBottomSheet.handlePurchaseResult((PurchaseProductBottomSheet) target, (ActivityResult) result);
                return;
            default:
                SettingsFragment.onNotificationPermissionResult((SettingsFragment) target, (Boolean) result);
                return;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // target is the RecyclerView that receives the padding adjustment, and the insets returned
        // are whatever that helper yields.
        return ExtensionsKt.applyRecyclerViewPaddingListener((RecyclerView) this.target, view, windowInsetsCompat);
    }

    @Override
    public void onColorChanged(int color) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 5 treats target as an EraserView and passes it to the eraser screen. Every other
        // kind treats it as the grid-lines screen.
        switch (kind) {
            case 5:
                EraserFragment.onEraserColorChanged((EraserView) target, color);
                return;
            default:
                GridLinesFragment.onColorChanged((GridLinesFragment) target, color);
                return;
        }
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        // target is itself the Function2 result callback. requestKey and bundle reach it through
        // FragmentKt.
        FragmentKt.a((Function2) this.target, requestKey, bundle);
    }

    @Override
    public void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        ProgressiveDownloader.a((ProgressiveDownloader) this.target, requestLength, bytesCached, newBytesCached);
    }

    @Override
    public void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int notMetRequirements) {
        DownloadManager.a((DownloadManager) this.target, requirementsWatcher, notMetRequirements);
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 17 routes scrolls to the post-details screen, and every other kind routes them to
        // the product screen. All four coordinates are passed through.
        switch (kind) {
            case 17:
                PostDetailsFragment.onScrollChanged((PostDetailsFragment) target, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
                return;
            default:
                ProductFragment.onScrollChanged((ProductFragment) target, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
                return;
        }
    }

    @Override
    public void onSuccess(Object result) {
        // The success value is cast to Void, which only a null result passes.
        FirebaseMessaging.j((FirebaseMessaging) this.target, (Void) result);
    }

    @Override
    public Object then(Task task) {
        return SessionReportingCoordinator.b((SessionReportingCoordinator) this.target, task);
    }

    @Override
    public long timeUsToTargetTime(long timeUs) {
        // Turns a seek time in microseconds into a FLAC sample number using the stream metadata
        // held as target.
        return ((FlacStreamMetadata) this.target).getSampleNumber(timeUs);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        return DefaultMediaSourceFactory.a((Format) this.target);
    }

    @Override
    public void invoke(Object listener, FlagSet flagSet) {
        // The two-argument invoke ignores kind and always treats target as the SimpleBasePlayer,
        // passing along the listener and the FlagSet.
        SimpleBasePlayer.t((SimpleBasePlayer) this.target, (Player.Listener) listener, flagSet);
    }

    @Override
    public void a_4(Object value) {
        H0.a((ValueCallback) this.target, value);
    }

    @Override
    public Object a(Object value) {
        return K.a((ValueMapper) this.target, value);
    }
}
