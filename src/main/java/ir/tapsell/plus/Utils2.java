/*
 * Collects unrelated static helpers: ad waterfall status and elapsed time derived from a
 * ZoneModelTracker, precondition checks that pass failure messages to MultiDispatcher, strict
 * UTF-8 decoding into char arrays, drawable and bitmap conversion, small geometry math, and
 * stream, date and MS-DOS time utilities. The class keeps no mutable state; its static fields are
 * constants. Subclasses must implement the two abstract initialize methods.
 */
package ir.tapsell.plus;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.graphics.drawable.DrawableCompat;

import ir.tapsell.plus.model.WaterfallItemStatus;
import ir.tapsell.plus.model.ZoneModelTracker;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.math.MathKt;

public abstract class Utils2 {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final BillingLogger FIRST_FACTORY = new BillingLogger(1);
    public static final BillingLogger SECOND_FACTORY = new BillingLogger(2);

    /**
     * Picks an end and a start timestamp according to the status and returns the difference in
     * milliseconds. For example, a Filled item requested at 1000 and filled at 1450 yields 450.
     * Timeout and Requested measure up to the current time, and Created or any unlisted status
     * returns 0.
     */
    public static long getElapsedTime(ZoneModelTracker zoneModelTracker, WaterfallItemStatus status) {
        long timestamp;
        long startTimestamp;
        switch (status) {
            case ShowError:
                timestamp = zoneModelTracker.getShowErrorTimestamp();
                startTimestamp = zoneModelTracker.getShowTimestamp();
                break;
            case Show:
                timestamp = zoneModelTracker.getWinTimestamp();
                startTimestamp = zoneModelTracker.getShowTimestamp();
                break;
            case RequestError:
                timestamp = zoneModelTracker.getRequestErrorTimestamp();
                startTimestamp = zoneModelTracker.getRequestTimestamp();
                break;
            case Filled:
                timestamp = zoneModelTracker.getFillTimestamp();
                startTimestamp = zoneModelTracker.getRequestTimestamp();
                break;
            case Timeout:
                timestamp = System.currentTimeMillis();
                startTimestamp = zoneModelTracker.getShowTimestamp();
                break;
            case Requested:
                timestamp = System.currentTimeMillis();
                startTimestamp = zoneModelTracker.getRequestTimestamp();
                break;
            default:
                return 0L;
        }
        return timestamp - startTimestamp;
    }

    /**
     * The show stage is checked before the request stage, and within each stage an error outranks
     * success. A tracker that tried to show, with no error and no win, gives Timeout; one that
     * tried neither gives Created.
     */
    public static WaterfallItemStatus getStatus(ZoneModelTracker zoneModelTracker) {
        if (zoneModelTracker.hasTriedToShow()) {
            if (zoneModelTracker.hasErrorInShow()) {
                return WaterfallItemStatus.ShowError;
            }
            if (zoneModelTracker.hasWin()) {
                return WaterfallItemStatus.Show;
            }
            return WaterfallItemStatus.Timeout;
        }
        if (zoneModelTracker.hasTriedToRequest()) {
            if (zoneModelTracker.hasErrorInRequest()) {
                return WaterfallItemStatus.RequestError;
            }
            if (zoneModelTracker.hasFilled()) {
                return WaterfallItemStatus.Filled;
            }
            return WaterfallItemStatus.Requested;
        }
        return WaterfallItemStatus.Created;
    }

    public static void checkNotNull(Object obj, String msg) {
        if (obj != null) {
        } else {
            MultiDispatcher.throwIllegalArgumentMessage(msg);
        }
    }

    /**
     * TextUtils.isEmpty is true for null and for length 0, so a string of only spaces passes this
     * check.
     */
    public static void checkNotEmpty(String str, String msg) {
        if (!TextUtils.isEmpty(str)) {
        } else {
            MultiDispatcher.throwIllegalArgumentMessage(msg);
        }
    }

    // Encodes as UTF-8, falling back to a plain char-to-byte cast if encoding fails.
    public static byte[] toBytes(char[] chars) {
        byte[] bytes;
        try {
            // The encoded bytes are copied up to the buffer's limit, not its capacity, so the
            // array holds exactly the encoded length; for example, the single char U+00E9 becomes
            // two bytes.
            ByteBuffer encode = Charsets.UTF_8.encode(CharBuffer.wrap(chars));
            bytes = new byte[encode.limit()];
            encode.get(bytes);
            return bytes;
        } catch (Exception e) {
            // The fallback keeps only the low 8 bits of each char, so it agrees with UTF-8 only
            // for chars below U+0080.
            bytes = new byte[chars.length];
            for (int i = 0; i < chars.length; i++) {
                bytes[i] = (byte) chars[i];
            }
            return bytes;
        }
    }

    public static boolean isNotBlank(String str) {
        if (str != null && str.trim().length() > 0) {
            return true;
        }
        return false;
    }

    public static boolean anyRunning(AnimatedPropertyHolder... holders) {
        for (AnimatedPropertyHolder holder : holders) {
            if (holder.isRunning()) {
                return true;
            }
        }
        return false;
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    // Largest distance from the point to one of the corners of the rectangle (0, 0, width, height).
    public static float maxDistance(float x, float y, float width, float height) {
        // Measures the distance to all four corners and keeps the largest. For a point at (0,0) in
        // a 3 by 4 rectangle the distances are 0, 3, 5 and 4, so the result is 5.
        float distance = distance(x, y, 0.0f, 0.0f);
        float distance2 = distance(x, y, width, 0.0f);
        float distance3 = distance(x, y, width, height);
        float distance4 = distance(x, y, 0.0f, height);
        if (distance > distance2 && distance > distance3 && distance > distance4) {
            return distance;
        }
        if (distance2 > distance3 && distance2 > distance4) {
            return distance2;
        }
        return distance3 > distance4 ? distance3 : distance4;
    }

    public static float lerp(float start, float end, float fraction) {
        // Fraction 0 gives start and 1 gives end, and the fraction is not clamped; lerp(10, 20,
        // 0.25) is 12.5.
        return fraction * end + (1.0f - fraction) * start;
    }

    public static boolean allEqual(float[] values) {
        if (values.length <= 1) {
            return true;
        }
        float first = values[0];
        for (int i = 1; i < values.length; i++) {
            // Primitive comparison means any NaN makes the result false, while 0.0 and -0.0 count
            // as equal; arrays of zero or one element are equal.
            if (values[i] != first) {
                return false;
            }
        }
        return true;
    }

    public static final void setTintedBackground(LinearLayout layout, int color, float alpha, float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(cornerRadius);
        // The given alpha scales the color's own alpha and the int cast truncates, so an opaque
        // color with alpha 0.5 gets alpha 127.
        DrawableCompat.setTint(DrawableCompat.wrap(drawable),
                Color.argb((int) (Color.alpha(color) * alpha), Color.red(color), Color.green(color), Color.blue(color)));
        layout.setBackground(drawable);
    }

    /**
     * A DrawableImage returns its own drawable rather than a copy, a BitmapImage is wrapped in a
     * new BitmapDrawable using resources for density, and any other Image is adapted through
     * ImageDrawable.
     */
    public static final Drawable toDrawable(Image image, Resources resources) {
        if (image instanceof DrawableImage) {
            return ((DrawableImage) image).drawable;
        }
        if (image instanceof BitmapImage) {
            return new BitmapDrawable(resources, ((BitmapImage) image).bitmap);
        }
        return new ImageDrawable(image);
    }

    public static final Image toWrapper(Drawable image) {
        if (image instanceof BitmapDrawable) {
            return new BitmapImage(((BitmapDrawable) image).getBitmap());
        }
        return new DrawableImage(image);
    }

    public static void checkNotFinished(OmAdSession adSession) {
        if (!adSession.finished) {
        } else {
            MultiDispatcher.throwIllegalStateMessage("AdSession is finished");
        }
    }

    public static void checkStarted(OmAdSession adSession) {
        // Started is checked first, so a session that never started reports not started even if it
        // is also finished.
        if (adSession.started) {
            checkNotFinished(adSession);
        } else {
            MultiDispatcher.throwIllegalStateMessage("AdSession is not started");
        }
    }

    public static final ValueAnimator createColorAnimator(ImageView view, int startColor, int endColor) {
        // ArgbEvaluator blends each channel between the two colors over 350 ms; the animator is
        // returned unstarted.
        ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), Integer.valueOf(startColor), Integer.valueOf(endColor));
        colorAnimator.setDuration(350L);
        colorAnimator.addUpdateListener(new ColorAnimatorUpdateListener(colorAnimator, view));
        return colorAnimator;
    }

    public static Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config config, SizeSpec scaleSpec, ContentScale2 scaleMethod, SizeSpec finalSpec, boolean allowInexactSize) {
        Drawable mutate;
        Bitmap.Config safeConfig;
        double multiplier;
        Bitmap bitmap;
        // A BitmapDrawable's own bitmap is returned as is when its config matches the effective
        // config and either inexact sizes are allowed or the scale multiplier is exactly 1;
        // otherwise the drawable is drawn into a new bitmap.
        if (drawable instanceof BitmapDrawable) {
            Bitmap sourceBitmap = ((BitmapDrawable) drawable).getBitmap();
            // A null config, or one for which Logger.isHardware is true, is replaced by ARGB_8888
            // here and when the new bitmap is created.
            if (sourceBitmap.getConfig() == ((config != null && !Logger.isHardware(config)) ? config : Bitmap.Config.ARGB_8888)) {
                if (allowInexactSize) {
                    return sourceBitmap;
                }
                // The destination size is packed as (width << 32) | height.
                long dstSize = Logger.computeDstSize(sourceBitmap.getWidth(), sourceBitmap.getHeight(), scaleSpec, scaleMethod, finalSpec);
                int dstWidth = (int) (dstSize >> 32);
                // Masking with 4294967295L keeps the low 32 bits, so a packed (200 << 32) | 100
                // gives width 200 and height 100.
                if (Logger.computeSizeMultiplier(sourceBitmap.getWidth(), sourceBitmap.getHeight(), dstWidth, (int) (dstSize & 4294967295L), scaleMethod, finalSpec) == 1.0d) {
                    return sourceBitmap;
                }
            }
        }
        mutate = drawable.mutate();
        int width = DrawableDimensions.width(mutate);
        // A drawable without a positive intrinsic size in a dimension is rendered at 512 in that
        // dimension before scaling.
        if (width <= 0) {
            width = 512;
        }
        int height = DrawableDimensions.height(mutate);
        if (height <= 0) {
            height = 512;
        }
        long dstSize = Logger.computeDstSize(width, height, scaleSpec, scaleMethod, finalSpec);
        int dstWidth = (int) (dstSize >> 32);
        multiplier = Logger.computeSizeMultiplier(width, height, dstWidth, (int) (dstSize & 4294967295L), scaleMethod, finalSpec);
        // Both sides are scaled by the multiplier and rounded, so a 512 by 300 source at 0.5 gives
        // a 256 by 150 bitmap.
        int roundToInt = MathKt.roundToInt(multiplier * width);
        int roundToInt2 = MathKt.roundToInt(multiplier * height);
        if (config != null && !Logger.isHardware(config)) {
            safeConfig = config;
        } else {
            safeConfig = Bitmap.Config.ARGB_8888;
        }
        bitmap = Bitmap.createBitmap(roundToInt, roundToInt2, safeConfig);
        // Bounds are saved, set to the bitmap size for drawing, then restored, so the caller's
        // bounds are left unchanged.
        Rect bounds = mutate.getBounds();
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        mutate.setBounds(0, 0, roundToInt, roundToInt2);
        Canvas canvas = new Canvas(bitmap);
        mutate.draw(canvas);
        mutate.setBounds(left, top, right, bottom);
        return bitmap;
    }

    public static void checkNativeImpression(OmAdSession adSession) {
        // Returns only when the value read from the configuration equals BridgeMode.NATIVE; any
        // other value goes to throwIllegalStateMessage.
        io.sentry.instrumentation.file.c configuration = adSession.configuration;
        if (BridgeMode.NATIVE == (BridgeMode) configuration.a) {
            return;
        }
        MultiDispatcher.throwIllegalStateMessage("Impression event is not expected from the Native AdSession");
    }

    public static CompressionMethod getEncryptionMethod(CentralFileHeader centralFileHeader) {
        CompressionMethod compressionMethod = centralFileHeader.compressionMethod;
        // For AES_INTERNAL_ONLY the actual method comes from the AES extra data record; a missing
        // record goes to throwMalformedJson and then null is returned.
        if (compressionMethod == CompressionMethod.AES_INTERNAL_ONLY) {
            p aesExtraDataRecord = centralFileHeader.aesExtraDataRecord;
            if (aesExtraDataRecord != null) {
                return aesExtraDataRecord.compressionMethod;
            }
            ProxyDispatcher.throwMalformedJson("AesExtraDataRecord not present in local header for aes encrypted data");
            return null;
        }
        return compressionMethod;
    }

    public static SimpleDateFormat createDateFormat(int dateStyle, int timeStyle) {
        String str;
        String str2;
        // Styles 0 to 3 follow java.text.DateFormat's FULL, LONG, MEDIUM and SHORT, so (2, 3)
        // yields "MMM d, yyyy h:mm a". Time styles 0 and 1 share one pattern with a zone. Any
        // other number is passed to throwIllegalArgumentMessage and null is returned.
        if (dateStyle != 0) {
            if (dateStyle != 1) {
                if (dateStyle != 2) {
                    if (dateStyle != 3) {
                        MultiDispatcher.throwIllegalArgumentMessage(ListElementAccess.concat(dateStyle, "Unknown DateFormat style: "));
                        return null;
                    }
                    str = "M/d/yy";
                } else {
                    str = "MMM d, yyyy";
                }
            } else {
                str = "MMMM d, yyyy";
            }
        } else {
            str = "EEEE, MMMM d, yyyy";
        }
        StringBuilder builder = new StringBuilder();
        builder.append(str);
        builder.append(" ");
        if (timeStyle != 0 && timeStyle != 1) {
            if (timeStyle != 2) {
                if (timeStyle != 3) {
                    MultiDispatcher.throwIllegalArgumentMessage(ListElementAccess.concat(timeStyle, "Unknown DateFormat style: "));
                    return null;
                }
                str2 = "h:mm a";
            } else {
                str2 = "h:mm:ss a";
            }
        } else {
            str2 = "h:mm:ss a z";
        }
        builder.append(str2);
        return new SimpleDateFormat(builder.toString(), Locale.US);
    }

    // Packs the time into MS-DOS date/time format; 2162688 stands for 1980-01-01 00:00.
    // The remainder of the milliseconds modulo 2000 is kept in the upper 32 bits.
    public static long toDosTime(long time) {
        // Negative times and years before 1980 both give the epoch value with no remainder added.
        long dosTime;
        if (time < 0) {
            return 2162688L;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int year = calendar.get(1);
        if (year < 1980) {
            dosTime = 2162688L;
        } else {
            // Calendar field 2 is the zero-based month, hence the +1, and seconds are halved
            // because DOS stores 2-second units; for example, 10:20:31 packs hour 10, minute 20
            // and seconds 15.
            dosTime = ((year - 1980) << 25) | (calendar.get(2) + 1 << 21) | (calendar.get(5) << 16) | (calendar.get(11) << 11) | (calendar.get(12) << 5) | (calendar.get(13) >> 1);
        }
        if (dosTime != 2162688L) {
            return dosTime + ((time % 2000) << 32);
        }
        return 2162688L;
    }

    public static void decode2Bytes(byte first, byte second, char[] chars, int index) throws InvalidDataException {
        // A lead byte of at least -62 (0xC2) rejects the overlong leads 0xC0 and 0xC1; only this
        // lower bound is checked. For example, C3 A9 gives (3 << 6) | 0x29 = 0xE9.
        if (first >= -62 && !isMalformedContinuation(second)) {
            chars[index] = (char) (((first & 0x1f) << 6) | (second & 0x3f));
            return;
        }
        throw InvalidDataException.invalidUtf8();
    }

    public static void decode3Bytes(byte first, byte second, byte third, char[] chars, int index) throws InvalidDataException {
        // After 0xE0 (-32) the second byte must be at least 0xA0 (-96) to reject overlong forms,
        // and after 0xED (-19) it must be below 0xA0 to reject surrogates U+D800 to U+DFFF; E2 82
        // AC decodes to 0x20AC.
        if (!isMalformedContinuation(second) && (first != -32 || second >= -96)) {
            if ((first != -19 || second < -96) && !isMalformedContinuation(third)) {
                chars[index] = (char) (((first & 0xf) << 12) | ((second & 0x3f) << 6) | (third & 0x3f));
                return;
            }
        }
        throw InvalidDataException.invalidUtf8();
    }

    // Decodes a four-byte UTF-8 sequence into a surrogate pair.
    public static void decode4Bytes(byte first, byte second, byte third, byte fourth, char[] chars, int index) throws InvalidDataException {
        if (!isMalformedContinuation(second)) {
            // The combined shift test rejects lead and second byte pairs that would give a code
            // point below U+10000 or above U+10FFFF.
            if ((second + 112 + (first << 28)) >> 30 == 0 && !isMalformedContinuation(third) && !isMalformedContinuation(fourth)) {
                int codePoint = ((first & 7) << 18) | ((second & 0x3f) << 12) | ((third & 0x3f) << 6) | (fourth & 0x3f);
                // 55232 is 0xD7C0, which already folds in the 0x10000 offset, so adding it to the
                // top bits gives the high surrogate, and 56320 is 0xDC00. For example, U+1F600
                // becomes D83D DE00. Two chars are written, so index + 1 must fit in chars.
                chars[index] = (char) ((codePoint >>> 10) + 55232);
                chars[index + 1] = (char) ((codePoint & 1023) + 56320);
                return;
            }
        }
        throw InvalidDataException.invalidUtf8();
    }

    public static boolean isMalformedContinuation(byte value) {
        // Continuation bytes 0x80 to 0xBF are -128 to -65 as signed bytes, so anything above -65
        // is not a continuation.
        if (value > -65) {
            return true;
        }
        return false;
    }

    public abstract void initialize(Context context, String key, AdType adType, io.sentry.r2 params, io.sentry.internal.debugmeta.c callback);

    public abstract void initializeDefault(Context context, AdType adType, io.sentry.r2 params, io.sentry.internal.debugmeta.c callback);

    public static int readFully(InputStream inputStream, byte[] buffer) throws IOException {
        // Returns buffer.length only when the buffer is filled; end of stream, a short read or a
        // negative count is logged and returns 0, and the bytes already consumed stay consumed.
        int read = inputStream.read(buffer);
        if (read == -1) {
            DebugLog.v("Unexpected EOF reached when trying to read stream");
            return 0;
        }
        if (read == buffer.length) {
            return read;
        }
        if (read >= 0) {
            int totalRead = read;
            if (read != 0) {
                // Attempts count down from 15 and the loop stops at 1, so at most 14 more reads
                // follow, and reads of 0 bytes still use one up.
                int attempts = 15;
                int length = buffer.length - read;
                while (totalRead < buffer.length && read != -1 && attempts > 1) {
                    read = inputStream.read(buffer, totalRead, length);
                    if (read > 0) {
                        totalRead += read;
                        length -= read;
                    }
                    attempts--;
                }
            }
            if (totalRead == buffer.length) {
                return totalRead;
            }
            DebugLog.v("Cannot read fully into byte buffer");
            return 0;
        }
        DebugLog.v("Invalid readLength");
        return 0;
    }

    public static int readPartial(InputStream inputStream, byte[] buffer, int offset, int length) throws IOException {
        int totalRead = 0;
        if (offset >= 0) {
            if (length >= 0) {
                if (length == 0) {
                    return 0;
                }
                if (offset + length <= buffer.length) {
                    // Reads until length bytes arrive or the stream ends, and returns -1 only if
                    // it ends before any byte; for length 10 with 4 bytes then end of stream, the
                    // result is 4.
                    while (totalRead != length) {
                        int read = inputStream.read(buffer, offset + totalRead, length - totalRead);
                        if (read == -1) {
                            if (totalRead == 0) {
                                return -1;
                            }
                            break;
                        } else {
                            totalRead += read;
                        }
                    }
                    return totalRead;
                }
                MultiDispatcher.throwIllegalArgumentMessage("Length greater than buffer size");
                return 0;
            }
            MultiDispatcher.throwIllegalArgumentMessage("Negative length");
            return 0;
        }
        MultiDispatcher.throwIllegalArgumentMessage("Negative offset");
        return 0;
    }

    public static void sendEvent(Transport transport, EventPriority eventPriority) {
        // A transport that is not a TransportSender is logged at WARN level (5) when that level is
        // enabled for the tag; either way, nothing is uploaded.
        if (!(transport instanceof TransportSender)) {
            String tag = Logger.getTag("ForcedSender");
            if (Log.isLoggable(tag, 5)) {
                io.sentry.android.core.r0.q(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                return;
            }
            return;
        }
        EventBatchQuery eventQuery = ((TransportSender) transport).transportContext.withPriority(eventPriority);
        EventDispatchRuntime.getInstance().eventStore.upload(eventQuery, 1);
    }
}
