/*
 * One class implements many single-method callbacks from media3, Compose, AndroidX core, the ad
 * SDK and the app's UI. An integer kind, fixed at construction, picks the branch in methods that
 * have more than one. Several callbacks ignore kind and always act the same way, and some do
 * nothing at all. Static helpers build exception messages and throw, so callers can fail in one
 * line; each helper ends by throwing.
 */
package ir.tapsell.plus;

import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;

import androidx.compose.runtime.CancellationHandle;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.Bundleable;
import androidx.media3.common.ColorInfo;
import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

import com.adivery.sdk.M0;
import com.adivery.sdk.networks.charboost.ChartboostAdapter;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

import galnenor.base.ui.ExtensionsKt;
import galnenor.base.ui.ads.AdLayoutProvider;
import galnenor.challenge.presentation.adapter.ChallengesAdapter;
import galnenor.challenge.presentation.fragment.ChallengeDetailsFragment;
import galnenor.domain.model.AdProviderService;

public final class MultiAdapter implements CancellationHandle, AdLayoutProvider, M0, Bundleable.Creator, DebugViewProvider, ListenerSet.IterationFinishedEvent, Consumer, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, TrackSelector.InvalidationListener, DrmSessionManager.DrmSessionReference, OnApplyWindowInsetsListener, ExtractorsFactory {
    /**
     * Values checked: 15 and 16 in accept; 6, 10, 11, 20, 21 and 22 in fromBundle; 3 in invoke; 18
     * in getConstructor; 27 in onApplyWindowInsets. Any other value takes each method's default
     * branch.
     */
    public final int kind;

    public MultiAdapter(int kind) {
        this.kind = kind;
    }

    public static void throwArgumentCountMismatch(int expected, int provided) {
        // Gives both counts in one sentence, e.g. 2 and 3 produce "Callable expects 2 arguments,
        // but 3 were provided."
        throw new IllegalArgumentException("Callable expects " + expected + " arguments, but " + provided + " were provided.");
    }

    public static void throwFormattedArgumentError(int capacity, Object first, Object second, int firstValue, int secondValue) {
        // Capacity only sizes the builder. The message reads first, firstValue, second,
        // secondValue with no separators added.
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(first);
        builder.append(firstValue);
        builder.append(second);
        builder.append(secondValue);
        throw new IllegalArgumentException(builder.toString());
    }

    public static void throwWithDescription(Object value, String prefix) {
        StringBuilder builder = new StringBuilder(prefix);
        // toString is called directly, so a null value throws NullPointerException instead of
        // appending "null".
        builder.append((Object) value.toString());
        throw new AppException(builder.toString(), 0);
    }

    public static void throwIllegalState(Object first, String prefix, Object second, Object third, Object fourth, Object fifth) {
        // All six parts are concatenated in order with no separators.
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).append(fifth).toString());
    }

    public static void throwReflectionError(String prefix, Object first, Object second, Object third) {
        // A closing ')' is appended after the third value, so the prefix is expected to supply the
        // opening part.
        throw new KotlinReflectionInternalError(new StringBuilder(prefix).append(first).append(second).append(third).append(')').toString());
    }

    public static void throwWithCause(StringBuilder builder, Object value, Exception cause) {
        // The caller's builder is changed in place before it is used as the message, and the cause
        // is kept on the thrown exception.
        builder.append(value);
        throw new AppException(builder.toString(), cause);
    }

    @Override // androidx.media3.common.util.Consumer
    public void accept(Object value) {
        // Kind 15 reports DRM keys removed, kind 16 keys loaded, and any other kind keys restored,
        // each on the given dispatcher.
        switch (this.kind) {
            case 15:
                ((DrmSessionEventListener.EventDispatcher) value).drmKeysRemoved();
                return;
            case 16:
                ((DrmSessionEventListener.EventDispatcher) value).drmKeysLoaded();
                return;
            default:
                ((DrmSessionEventListener.EventDispatcher) value).drmKeysRestored();
                return;
        }
    }

    @Override // androidx.compose.runtime.CancellationHandle
    public void cancel() {
        // Ignores kind and always delegates to the companion's a().
        CancellationHandle.Companion.a();
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        // An empty array means this factory supplies no extractors.
        return new Extractor[0];
    }

    @Override // androidx.media3.common.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        // Kinds 6, 10, 11, 20, 21 and 22 restore ColorInfo, Cue, CueGroup, track-selector
        // Parameters, SelectionOverride and DeviceInfo. Every other kind restores an
        // ExoPlaybackException.
        switch (this.kind) {
            case 6:
                return ColorInfo.a(bundle);
            case 10:
                return Cue.a(bundle);
            case 11:
                return CueGroup.a(bundle);
            case 20:
                return DefaultTrackSelector.Parameters.a(bundle);
            case 21:
                return DefaultTrackSelector.SelectionOverride.a(bundle);
            case 22:
                return DeviceInfo.a(bundle);
            default:
                return ExoPlaybackException.a(bundle);
        }
    }

    @Override // com.adivery.sdk.M0
    public Object get() {
        // Ignores kind and always returns the result of ChartboostAdapter.o().
        return ChartboostAdapter.o();
    }

    @Override // androidx.media3.exoplayer.trackselection.TrackSelector.InvalidationListener
    public void onRendererCapabilitiesChanged(Renderer renderer) {
    }

    @Override // androidx.media3.common.DebugViewProvider
    public SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        // Returning null means no debug preview surface is provided.
        return null;
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Uri and map are ignored, so this also returns an empty array.
        return createExtractors();
    }

    @Override // galnenor.base.ui.ads.AdLayoutProvider
    public int invoke(AdProviderService it) {
        // Kind 3 takes the layout id from ChallengeDetailsFragment and any other kind from
        // ChallengesAdapter.
        switch (this.kind) {
            case 3:
                return ChallengeDetailsFragment.getAdLayoutResId(it);
            default:
                return ChallengesAdapter.getAdLayoutId(it);
        }
    }

    @Override // androidx.media3.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier
    public Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Kind 18 uses DefaultExtractorsFactory.a and every other kind b; the reflection
        // exceptions declared here pass through to the caller.
        switch (this.kind) {
            case 18:
                return DefaultExtractorsFactory.a();
            default:
                return DefaultExtractorsFactory.b();
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public void invoke(Object listener, FlagSet flagSet) {
    }

    @Override // androidx.media3.exoplayer.trackselection.TrackSelector.InvalidationListener
    public void onTrackSelectionsInvalidated() {
    }

    @Override // androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference
    public void release() {
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Kind 27 pads for the system bars and any other kind applies app-bar status bar padding.
        switch (this.kind) {
            case 27:
                return ExtensionsKt.applySystemBarPaddingListener(view, windowInsetsCompat);
            default:
                return ExtensionsKt.applyAppBarStatusBarPaddingListener(view, windowInsetsCompat);
        }
    }
}
