/*
 * Implements many small single-method interfaces in one class, with kind picking the behaviour in
 * methods that have more than one. fromBundle restores one of seven media3 bundleable types,
 * createExtractors returns MP3, MP4 or Ogg extractors, apply either serialises a messaging event
 * or passes a SubscriptionManager to Ol.b, and invoke returns an ad layout resource from one of
 * four adapters. The remaining methods ignore kind: they create media-parser based extractors or a
 * file test storage, test ID3 frame ids, or pass a database to Pk.a. The static helpers build and
 * throw exceptions with concatenated messages.
 */
package ir.tapsell.plus;

import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.SubscriptionManager;

import androidx.media3.common.Bundleable;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PercentageRating;
import androidx.media3.common.StreamKey;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.MediaParserExtractorAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.chunk.ChunkExtractor;
import androidx.media3.exoplayer.source.chunk.MediaParserChunkExtractor;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.test.internal.platform.ServiceLoaderWrapper;
import androidx.test.platform.io.FileTestStorage;

import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.Dn;
import io.appmetrica.analytics.impl.Ol;
import io.appmetrica.analytics.impl.Pk;

import java.util.List;
import java.util.Map;

import galnenor.base.ui.ads.AdLayoutProvider;
import galnenor.design.ui.screens.background.mask.OnlineMaskAdapter;
import galnenor.design.ui.screens.background.onlinegallery.adapter.OnlineGalleryAdapter;
import galnenor.design.ui.screens.shared.texture.OnlineTextureAdapter;
import galnenor.design.ui.screens.sticker.online.adapter.OnlineStickerAdapter;
import galnenor.domain.model.AdProviderService;

public final class MultiFactory implements Bundleable.Creator, ChunkExtractor.Factory, ProgressiveMediaExtractor.Factory, ValueMapper, ExtractorsFactory, Id3Decoder.FramePredicate, FunctionWithThrowable, AdLayoutProvider, Dn, ServiceLoaderWrapper.Factory {
    /**
     * Chooses the branch in fromBundle (0 to 5, else default), apply (9, else default),
     * createExtractors (10, 12, else default) and invoke (22 to 24, else default). Each default
     * catches every other value, so calling an interface with a kind meant for another one quietly
     * takes that interface's default branch.
     */
    public final int kind;

    public MultiFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Example: index 2 and a source whose text is X give the message "Source subfield 2 is present
     * but null: X".
     */
    public static void throwNullSubfield(int index, Object source) {
        throw new IllegalStateException("Source subfield " + index + " is present but null: " + source);
    }

    /**
     * The three values are appended straight after the prefix with no separator, each as its
     * toString, or as "null" when null.
     */
    public static void throwIllegalState(String prefix, Object first, Object second, Object third) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    public static void throwIllegalArgument(String prefix, Object first, Object second, Object third) {
        // Calling toString on the built String returns the same text, so the message is the plain
        // concatenation of prefix and values.
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).toString().toString());
    }

    private final void consumeEvent(PaymentTransaction transaction, BillingResult result) {
    }

    @Override
    public boolean a(SQLiteDatabase database) {
        return Pk.a(database);
    }

    @Override
    public Object apply(Object value) {
        switch (this.kind) {
            case 9:
                // Kind 9 serialises the event to bytes. Every other kind casts the value to
                // SubscriptionManager, so passing an event with another kind throws
                // ClassCastException.
                return ((MessagingClientEventExtension) value).toByteArray();
            default:
                return Ol.b((SubscriptionManager) value);
        }
    }

    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Accepts the ID3 frames COMM and MLLT. In major version 2, frame ids are three characters
        // long, so only the first three are compared. Example: version 2 with C, O, M and any
        // fourth id passes, while version 3 with C, O, M, X fails.
        return (id0 == 'C' && id1 == 'O' && id2 == 'M' && (id3 == 'M' || majorVersion == 2))
                || (id0 == 'M' && id1 == 'L' && id2 == 'L' && (id3 == 'T' || majorVersion == 2));
    }

    @Override
    public Object create() {
        return new FileTestStorage();
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return new MediaParserExtractorAdapter(playerId);
    }

    @Override
    public ChunkExtractor createProgressiveMediaExtractor(int trackType, Format format, boolean enableEventTrack, List<Format> closedCaptionFormats, TrackOutput trackOutput, PlayerId playerId) {
        // Although this overload shares the progressive extractor's name, it builds a chunk
        // extractor and hands all six arguments to MediaParserChunkExtractor.a.
        return MediaParserChunkExtractor.a(trackType, format, enableEventTrack, closedCaptionFormats, trackOutput, playerId);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Kinds 0 to 5 each restore one media3 type, and any other kind restores a
        // PercentageRating, so the bundle must come from the type matching kind.
        switch (this.kind) {
            case 0:
                return MediaItem.LiveConfiguration.a(bundle);
            case 1:
                return MediaItem.LocalConfiguration.a(bundle);
            case 2:
                return StreamKey.fromBundle(bundle);
            case 3:
                return MediaItem.RequestMetadata.a(bundle);
            case 4:
                return MediaItem.SubtitleConfiguration.a(bundle);
            case 5:
                return MediaMetadata.a(bundle);
            default:
                return PercentageRating.b(bundle);
        }
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        switch (this.kind) {
            case 10:
                return Mp3Extractor.FACTORY.createExtractors();
            case 12:
                return Mp4Extractor.FACTORY.createExtractors();
            default:
                return OggExtractor.FACTORY.createExtractors();
        }
    }

    @Override
    public Extractor[] createExtractors() {
        switch (this.kind) {
            case 10:
                return Mp3Extractor.FACTORY.createExtractors();
            case 12:
                return Mp4Extractor.FACTORY.createExtractors();
            default:
                return OggExtractor.FACTORY.createExtractors();
        }
    }

    @Override
    public int invoke(AdProviderService service) {
        // Each branch asks a different online adapter for the layout resource that matches the
        // given ad provider.
        switch (this.kind) {
            case 22:
                return OnlineGalleryAdapter.getAdLayoutRes(service);
            case 23:
                return OnlineMaskAdapter.getAdLayoutRes(service);
            case 24:
                return OnlineStickerAdapter.getAdLayoutRes(service);
            default:
                return OnlineTextureAdapter.getAdLayoutResId(service);
        }
    }
}
