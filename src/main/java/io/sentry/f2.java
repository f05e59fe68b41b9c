/*
 * Packs many single-method callbacks from Sentry, Media3, Room, AndroidX test, window insets and
 * ad-related interfaces into one class, with the int from the constructor choosing the branch in
 * methods that switch on it. Methods that do not switch behave the same for every instance. Each
 * method either forwards to one library or app call, returns a constant, or picks between a few
 * factories; no state besides the variant number is kept.
 */
package io.sentry;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Bundleable;
import androidx.media3.common.Format;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor;
import androidx.media3.exoplayer.source.chunk.ChunkExtractor;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.amr.AmrExtractor;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;
import androidx.room.support.AutoCloser;
import androidx.test.core.app.ActivityScenario;
import androidx.test.internal.platform.ServiceLoaderWrapper;

import com.adivery.sdk.B0;
import com.adivery.sdk.M0;
import com.adivery.sdk.networks.admob.AdMobAdapter;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.An;
import io.sentry.android.core.SentryAndroidOptions;

import ir.tapsell.plus.gdprPackage.adGdprManagers.Implementation.AdmobGdprManager;
import ir.tapsell.plus.il0;
import ir.tapsell.plus.yy;

import java.util.List;
import java.util.Map;
import java.util.Timer;

import galnenor.arts.ui.adapter.ArtsAdapter;
import galnenor.base.ui.ads.AdLayoutProvider;
import galnenor.base.util.AndroidExtensionsKt;
import galnenor.domain.model.AdProviderService;

public final class f2 implements h2, io.sentry.util.h, l4, io.sentry.transport.f, b5, p4, ExtractorsFactory, ServiceLoaderWrapper.Factory, M0, Bundleable.Creator, yy, FunctionWithThrowable, OnApplyWindowInsetsListener, AdLayoutProvider, AutoCloser.Watch, ChunkExtractor.Factory, CacheKeyFactory {
    // Selects which of the bundled variants the methods perform.
    public final int a;

    public f2(int i) {
        this.a = i;
    }

    /**
     * Always throws; the message is message, then before, value and after joined with no
     * separators, so d("x", 1, 2, "bad ") reads "bad 1x2".
     */
    public static void d(Object value, int before, int after, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append(before).append(value).append(after).toString());
    }

    @Override
    public final void a(u7 value) {
    }

    @Override
    public final long getMillis() {
        return AutoCloser.a();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return AndroidExtensionsKt.discardBottomInsets(view, windowInsetsCompat);
    }

    @Override
    public final void b(h7 options) {
        // The cast throws ClassCastException unless options is a SentryAndroidOptions.
        SentryAndroidOptions androidOptions = (SentryAndroidOptions) options;
        io.sentry.util.b value = io.sentry.android.core.s1.b;
    }

    /**
     * Prefers the explicit cache key from the DataSpec; when it is null, the full URI string
     * becomes the key, so two keyless requests for the same URI share cached data.
     */
    @Override
    public final String buildCacheKey(DataSpec dataSpec) {
        String str = dataSpec.key;
        return str != null ? str : dataSpec.uri.toString();
    }

    @Override
    public final Object c() {
        return null;
    }

    @Override
    public final Object create() {
        switch (this.a) {
            case 12:
                return ActivityScenario.e();
            default:
                return ActivityScenario.d();
        }
    }

    @Override
    public final Extractor[] createExtractors() {
        // Variant 10 gives AC-3, 11 AC-4, 18 ADTS, and every other value, not just one code, falls
        // back to AMR.
        switch (this.a) {
            case 10:
                return Ac3Extractor.FACTORY.createExtractors();
            case 11:
                return Ac4Extractor.FACTORY.createExtractors();
            case 18:
                return AdtsExtractor.FACTORY.createExtractors();
            default:
                return AmrExtractor.FACTORY.createExtractors();
        }
    }

    @Override
    public final ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
        return BundledChunkExtractor.a(i, format, z, list, trackOutput, playerId);
    }

    @Override
    public final Object f() {
        // Variant 1 returns h7.empty(); any other value creates a daemon Timer, whose thread does
        // not keep the JVM running on its own.
        switch (this.a) {
            case 1:
                return h7.empty();
            default:
                return new Timer(true);
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Variants 15 and 16 rebuild an ad playback state and an ad group; every other value reads
        // AudioAttributes from the bundle.
        switch (this.a) {
            case 15:
                return AdPlaybackState.a(bundle);
            case 16:
                return AdPlaybackState.AdGroup.a(bundle);
            default:
                return AudioAttributes.a(bundle);
        }
    }

    @Override
    public final void g(j1 scope) {
        scope.o(io.sentry.protocol.w.b);
    }

    @Override
    public final Object get() {
        switch (this.a) {
            case 14:
                return AdMobAdapter.o();
            default:
                return B0.n();
        }
    }

    /**
     * Returns milliseconds since boot, not counting deep sleep, so values suit measuring intervals
     * but are not epoch timestamps.
     */
    @Override
    public final long getCurrentTimeMillis() {
        return SystemClock.uptimeMillis();
    }

    /**
     * Variant 22 asks the imported ArtsAdapter for the layout resource; any other value asks the
     * ArtsAdapter named by full package path, a different class.
     */
    @Override
    public final int invoke(AdProviderService service) {
        switch (this.a) {
            case 22:
                return ArtsAdapter.getAdLayoutRes(service);
            default:
                return galnenor.art.presentation.adapter.ArtsAdapter.getAdLayoutRes(service);
        }
    }

    /**
     * The cast throws ClassCastException for anything other than an Activity.
     */
    @Override
    public final Object apply(Object activity) {
        return An.b((Activity) activity);
    }

    @Override
    public final void onConsentInfoUpdateFailure(il0 error) {
        AdmobGdprManager.a(error);
    }

    /**
     * Ignores the URI and response headers, so the extractor set depends only on the variant,
     * never on the file name or content type.
     */
    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }
}
