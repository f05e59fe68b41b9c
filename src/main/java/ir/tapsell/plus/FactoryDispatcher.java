/*
 * Implements eleven callback interfaces in one class. The kind chosen at construction decides
 * which target the extractor, bundle, supplier and task methods forward to, while the other
 * callbacks ignore kind. The static helpers concatenate their arguments into a message and throw
 * the named exception type, so a caller can raise an error in one call. Callers must pass the kind
 * that matches the interface they use the object as, because an unmatched kind falls to each
 * switch's default.
 */
package ir.tapsell.plus;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.ShouldPauseCallback;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.Bundleable;
import androidx.media3.common.Format;
import androidx.media3.common.HeartRating;
import androidx.media3.common.MediaItem;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.flac.FlacExtractor;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;

import com.adivery.sdk.M0;
import com.adivery.sdk.networks.ironsource.ISNetwork;
import com.adivery.sdk.networks.mbridge.MBridgeAdapter;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapFactory;
import com.bumptech.glide.util.GlideSuppliers;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;

import java.util.Map;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

import galnenor.base.ui.ads.AdLayoutProvider;
import galnenor.base.ui.common.dialog.GalnenorDraggableBottomSheet;
import galnenor.domain.model.AdProviderService;
import galnenor.splash.presentation.fragment.MainFragment;

// Implements several callback interfaces; kind selects the target a call is dispatched to.
public final class FactoryDispatcher implements Continuation, ExtractorsFactory,
        Bundleable.Creator, GlideSuppliers.GlideSupplier, M0,
        Id3Decoder.FramePredicate, INativeTokenGeneratorListener, ShouldPauseCallback,
        AdLayoutProvider, CornerSizingTransform, OnApplyWindowInsetsListener {

    /**
     * Fixed for the object's lifetime; for example, 5 makes createExtractors return FLAC
     * extractors and 7 makes fromBundle build a Format.
     */
    public final int kind;

    public FactoryDispatcher(int kind) { this.kind = kind; }

    /**
     * Appends index, value and value2 directly after message with no separators; message "bad ",
     * index 3, "x" and "y" give "bad 3xy". The method never returns normally.
     */
    public static void throwIndexedArgumentError(int index, String message, Object value, Object value2) {
        throw new IllegalArgumentException(new StringBuilder(message)
                .append(index).append(value).append(value2).toString());
    }

    /**
     * Appends value2, value3 and char2 after s1, then casts char1 to char and appends it last, so
     * 41 adds ')'.
     */
    public static void throwCharArgumentError(int char1, String s1, Object value2, Object value3, Object char2) {
        throw new IllegalArgumentException(new StringBuilder(s1)
                .append(value2).append(value3).append(char2).append((char) char1).toString());
    }

    /**
     * The message is prefix followed by the string form of value.
     */
    public static void throwRuntimeErrorMessage(Object value, String prefix) {
        throw new RuntimeException(new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Closes the message with ')' after the three appended values.
     */
    public static void throwReflectionErrorWithSuffix(String prefix, Object value, Object suffix1, Object suffix2) {
        throw new KotlinReflectionInternalError(
                new StringBuilder(prefix).append(value).append(suffix1).append(suffix2).append(')').toString());
    }

    /**
     * Appends to the caller's StringBuilder, so the caller's builder is changed before the throw.
     */
    public static void throwStateError(StringBuilder sb, Object s, Object s2) {
        throw new IllegalStateException(sb.append(s).append(s2).toString().toString());
    }

    public static void throwReflectionError(Object suffix2, String prefix) {
        throw new KotlinReflectionInternalError(new StringBuilder(prefix).append(suffix2).toString());
    }

    public static void throwReflectionErrorDetailed(String prefix, Object value, Object middle, Object suffix) {
        throw new KotlinReflectionInternalError(new StringBuilder(prefix).append(value).append(middle).append(suffix).toString());
    }

    /**
     * The message is the builder's content, then '/', middle, a space and suffix; "a", "b" and "c"
     * give "a/b c".
     */
    public static void throwIllegalArgumentWithPath(StringBuilder sb, Object middle, Object suffix) {
        throw new IllegalArgumentException(sb.append('/').append(middle).append(' ').append(suffix).toString().toString());
    }

    public static void throwReflectionErrorPrefixed(Object value, String prefix) {
        throw new KotlinReflectionInternalError(new StringBuilder(prefix).append(value).toString());
    }

    @Override public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Ignores kind and forwards to the bottom sheet's insets handler.
        return GalnenorDraggableBottomSheet.removeVerticalInsets(v, insets);
    }

    @Override public CornerSizing transform(CornerSizing size) {
        int i = MaskableFrameLayout.i;
        // Only a FixedCornerSizing is replaced, by an AdjustedCornerSizing built from its size;
        // any other sizing, including null, is returned as is.
        if (size instanceof FixedCornerSizing) {
            FixedCornerSizing cornerSize = (FixedCornerSizing) size;
            return new AdjustedCornerSizing(cornerSize.size);
        }
        return size;
    }

    @Override
    public Object get() {
        // kinds 9 and 11 choose their own suppliers, and every other kind falls to
        // MBridgeAdapter.q().
        switch (kind) {
            case 9: return GlideBitmapFactory.GainmapDecoderWorkaroundStateCalculator.a();
            case 11: return ISNetwork.q();
            default: return MBridgeAdapter.q();
        }
    }

    @Override
    public Extractor[] createExtractors() {
        // kinds 5, 6 and 8 give FLAC, FLV and fragmented MP4 extractors, and any other kind gives
        // Matroska extractors.
        switch (kind) {
            case 5: return FlacExtractor.FACTORY.createExtractors();
            case 6: return FlvExtractor.FACTORY.createExtractors();
            case 8: return FragmentedMp4Extractor.FACTORY.createExtractors();
            default: return MatroskaExtractor.FACTORY.createExtractors();
        }
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        switch (kind) {
            case 5: return FlacExtractor.FACTORY.createExtractors();
            case 6: return FlvExtractor.FACTORY.createExtractors();
            case 8: return FragmentedMp4Extractor.FACTORY.createExtractors();
            default: return MatroskaExtractor.FACTORY.createExtractors();
        }
    }

    @Override
    public boolean evaluate(int i, int i1, int i2, int i3, int i4) {
        // Ignores kind and defers to Id3Decoder.NO_FRAMES_PREDICATE.
        return Id3Decoder.NO_FRAMES_PREDICATE.evaluate(i, i1, i2, i3, i4);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // kinds 7, 10 and 26 to 28 decode their own types, and any other kind decodes a
        // DrmConfiguration.
        switch (kind) {
            case 7: return Format.a(bundle);
            case 10: return HeartRating.b(bundle);
            case 26: return MediaItem.a(bundle);
            case 27: return MediaItem.AdsConfiguration.a(bundle);
            case 28: return MediaItem.ClippingConfiguration.a(bundle);
            default: return MediaItem.DrmConfiguration.a(bundle);
        }
    }

    @Override
    public int invoke(AdProviderService service) {
        // Ignores kind; the layout resource comes from MainFragment.
        return MainFragment.getAdLayoutResource(service);
    }

    @Override
    public void onReady(String token) {
        // Ignores kind and hands the token to InMemoryTokenStorage.a.
        InMemoryTokenStorage.a(token);
    }

    @Override
    public boolean shouldPause() {
        // Returns false for every kind, so this callback never requests a pause.
        return false;
    }

    @Override
    public Object then(Task task) {
        // kind 0 uses FcmBroadcastProcessor.d, and any other kind uses c.
        if(kind == 0) {
            return FcmBroadcastProcessor.d(task);
        }
        return FcmBroadcastProcessor.c(task);
    }
}
