/*
 * One class implements many single-method callback interfaces, and each instance carries a
 * selector. The ad layout, bundle creator and text inclusion methods switch on that selector,
 * while the other interface methods ignore it and always delegate to one fixed target. The static
 * helpers build a message and always throw, so none of them returns normally; the helpers that
 * pass through sneakyThrow can also throw checked exceptions without declaring them.
 */
package ir.tapsell.plus;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.media3.common.Bundleable;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.StarRating;
import androidx.media3.common.ThumbRating;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.ts.PsExtractor;
import androidx.test.internal.platform.ServiceLoaderWrapper;
import androidx.test.internal.platform.util.TestOutputEmitter;

import com.adivery.sdk.M0;
import com.adivery.sdk.networks.startio.StartIOAdapter;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import java.io.IOException;
import java.util.Map;
import java.util.NoSuchElementException;

import galnenor.art.presentation.adapter.TalarPostsAdapter;
import galnenor.base.ui.ads.AdLayoutProvider;
import galnenor.blog.presentation.blog.adapter.PostsAdapter;
import galnenor.blog.presentation.blog.fragment.PostDetailsFragment;
import galnenor.design.ui.screens.text.quotes.adapter.QuoteAdapter;
import galnenor.domain.model.AdProviderService;
import galnenor.splash.presentation.SplashActivity;
import galnenor.ui.adapters.ProjectsAdapter;
import galnenor.vitrine.ui.fragment.ProductFragment;

public final class ProxyDispatcher implements Bundleable.Creator, AdLayoutProvider, ExtractorsFactory, IInvocationCallbackInvoker, ListenerSet.Event, ActivityResultCallback, M0, ServiceLoaderWrapper.Factory, TextInclusionStrategy {
    /**
     * The same value is read by each switching method; a value not listed in a switch takes that
     * switch's default.
     */
    public final int selector;

    public ProxyDispatcher(int i) {
        this.selector = i;
    }

    @Override // androidx.test.internal.platform.ServiceLoaderWrapper.Factory
    public Object create() {
        return TestOutputEmitter.a();
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        return PsExtractor.FACTORY.createExtractors();
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        return PsExtractor.FACTORY.createExtractors();
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // The result must be a Boolean, as it is cast before being handed to the splash activity.
        SplashActivity.notificationPermissionResult((Boolean) obj);
    }

    @Override // com.adivery.sdk.M0
    public Object get() {
        return StartIOAdapter.q();
    }

    @Override // galnenor.base.ui.ads.AdLayoutProvider
    public int invoke(AdProviderService adProviderService) {
        // Selector 4 gives PostDetailsFragment and 11 QuoteAdapter; 6 or any unlisted value gives
        // TalarPostsAdapter, because a default placed before other cases still only matches values
        // no case lists.
        switch (this.selector) {
            case 4:
                return PostDetailsFragment.adLayoutResource(adProviderService);
            case 5:
                return PostsAdapter.getAdLayoutRes(adProviderService);
            default:
                return TalarPostsAdapter.getAdLayoutRes(adProviderService);
            case 7:
                return ProductFragment.getAdLayoutResource(adProviderService);
            case 8:
                return ProjectsAdapter.getAdLayoutResource(adProviderService);
            case 11:
                return QuoteAdapter.getAdLayoutRes(adProviderService);
        }
    }

    @Override // com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker
    public void invokeCallback(Invocation invocation) {
        SharedInstances.a(invocation);
    }

    /**
     * Each object the ListenerSet passes in is cast to Player.Listener and told that the first
     * frame was rendered.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    @Override // androidx.media3.common.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        // Selectors 0, 1, 2, 3, 13, 20 and 28 pick their listed types; any other value, such as 4,
        // restores a Timeline.
        switch (this.selector) {
            case 0:
                return new PlaybackException(bundle);
            case 1:
                return PlaybackParameters.a(bundle);
            case 2:
                return Player.Commands.a(bundle);
            case 3:
                return Player.PositionInfo.a(bundle);
            case 13:
                return Rating.a(bundle);
            case 20:
                return StarRating.b(bundle);
            case 28:
                return ThumbRating.b(bundle);
            default:
                return Timeline.a(bundle);
        }
    }

    @Override // androidx.compose.ui.text.TextInclusionStrategy
    public boolean isIncluded(Rect rect, Rect rect2) {
        // Selector 25 picks Companion.c and 26 picks Companion.a; every other value picks
        // Companion.b.
        switch (this.selector) {
            case 25:
                return TextInclusionStrategy.Companion.c(rect, rect2);
            case 26:
                return TextInclusionStrategy.Companion.a(rect, rect2);
            default:
                return TextInclusionStrategy.Companion.b(rect, rect2);
        }
    }

    /**
     * The JSON stream exception is thrown through sneakyThrow, so it escapes this method whether
     * or not it is checked.
     */
    public static void throwMalformedJson(String str) {
        throw sneakyThrow(new io.sentry.vendor.gson.stream.d(str));
    }

    /**
     * The message is the prefix followed directly by the value: ("x=", 1.5f) gives "x=1.5".
     */
    public static void throwIllegalFloatArgument(String prefix, float value) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    /**
     * The four values are appended with no separators: prefix "a" with 1, 2, 3, 4 gives "a1234".
     */
    public static void throwIllegalArgument(Object first, Object second, Object third, Object fourth, String prefix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        throw new IllegalArgumentException(builder.toString());
    }

    public static void throwAssertion(Object value, String prefix) {
        throw new AssertionError(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwEmptyProgression(Object obj) {
        throw new NoSuchElementException("Progression " + obj + " is empty.");
    }

    /**
     * The index is appended to the caller's builder, which is modified, before its text becomes
     * the message.
     */
    public static void throwIndexOutOfBounds(int i, StringBuilder sb) {
        sb.append(i);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    public static void throwLengthMismatch(int streamLength, long contentLength) {
        // For stream length 10 and Content-Length 12 the message is "Content-Length (12) and
        // stream length (10) disagree"; the IOException is not declared.
        throw sneakyThrow(new IOException("Content-Length (" + contentLength + ") and stream length (" + streamLength + ") disagree"));
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and so never checked, which lets any Throwable pass out; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)", and
        // nothing is ever returned.
        throw (T) thrown;
    }
}
