/*
 * Independent static helpers, each forwarding to a library or SDK call and sharing no state. They
 * cover dp scaling, size sums, exception creation, Compose inspector properties and path commands,
 * debug logging, JSON flags, a set-once atomic reference, and function dispatch on a script
 * object. No method depends on another being called first.
 */
package ir.tapsell.plus;

import android.os.RemoteException;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;

import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.ads.zzez;
import com.google.android.gms.internal.ads.zzgvt;
import com.google.android.gms.internal.measurement.zzada;
import com.google.android.gms.internal.measurement.zzai;
import com.google.android.gms.internal.measurement.zzak;
import com.google.android.gms.internal.measurement.zzao;
import com.google.android.gms.internal.measurement.zzas;
import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.gms.internal.measurement.zzg;
import com.google.android.gms.internal.measurement.zzh;

import ir.tapsell.sdk.n1;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.serialization.json.internal.AbstractJsonTreeDecoder;

public abstract class JsObjectUtils {

    /**
     * Returns what n1.a gives for the resources of y0's context and the value n.
     */
    public static float dpToPx(final ir.tapsell.sdk.y0 y0, final float n) {
        return n1.a(y0.getContext().getResources(), n);
    }

    /**
     * Adds n2 and n3 to the result of zzada.zzE(n); int overflow wraps silently.
     */
    public static int sumVarintWithTwoFields(final int n, final int n2, final int n3) {
        return zzada.zzE(n) + n2 + n3;
    }

    /**
     * Same as the two-field version, with a third addend n4.
     */
    public static int sumVarintWithThreeFields(final int n, final int n2, final int n3, final int n4) {
        return zzada.zzE(n) + n2 + n3 + n4;
    }

    /**
     * Logs s and t through zzcbn.zzh and returns a new RemoteException with no message or cause;
     * the caller must throw it.
     */
    public static RemoteException logAndCreateRemoteException(final String s, final Throwable t) {
        zzcbn.zzh(s, t);
        return new RemoteException();
    }

    /**
     * Stores f under name s in the given sequence, then returns the properties of inspectorInfo,
     * which may be a different sequence.
     */
    public static ValueElementSequence addFloatProperty(final float f, final ValueElementSequence valueElementSequence, final String s, final InspectorInfo inspectorInfo) {
        valueElementSequence.set(s, f);
        return inspectorInfo.getProperties();
    }

    /**
     * The name, arity and list are passed to zzh.zza before the read; an index past the list's end
     * throws IndexOutOfBoundsException.
     */
    public static Object callNativeFunction(final zzbk zzbk, final int size, final List list, final int index) {
        zzh.zza(zzbk.name(), size, list);
        return list.get(index);
    }

    /**
     * From the current point, draws to absolute x, down by relative y, across by relative x2, to
     * absolute y2, then closes. From (0,0) with 10, 5, -10 and 0 it traces (10,0), (10,5), (0,5),
     * (0,0). Returns every node in the builder, earlier ones included.
     */
    public static List buildClosedPath(final PathBuilder pathBuilder, final float x, final float y, final float x2, final float y2) {
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineToRelative(y);
        pathBuilder.horizontalLineToRelative(x2);
        pathBuilder.verticalLineTo(y2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * The message is str followed by i, so "count=" and 3 give "count=3"; str2 goes in as the
     * first argument.
     */
    public static void logDebugFormatted(final int i, final String str, final String str2) {
        zzez.zzf(str2, new StringBuilder(str).append(i).toString());
    }

    /**
     * Closes any open subpath before starting a new one at (x,y), and leaves the new one open.
     */
    public static void buildPathFromOrigin(final PathBuilder pathBuilder, final float x, final float y, final float x2, final float y2) {
        pathBuilder.close();
        pathBuilder.moveTo(x, y);
        pathBuilder.horizontalLineTo(x2);
        pathBuilder.verticalLineTo(y2);
    }

    /**
     * The flag is written into jsonMessage, but the request is sent with jsonMessage2.
     */
    public static void initAndDispatch(final JsonMessage jsonMessage, final String s, final boolean b, final AdColonyRequest adColonyRequest, final JsonMessage jsonMessage2) {
        JsonUtils.putBoolean(jsonMessage, s, b);
        adColonyRequest.withMessage(jsonMessage2).send();
    }

    /**
     * Returns false for NaN and for both infinities.
     */
    public static boolean isFiniteNumber(final double n) {
        return !Double.isInfinite(n) && !Double.isNaN(n);
    }

    /**
     * Returns true only when this call moves the reference from null to o. If the compare-and-set
     * fails but the value reads null again, it retries. It returns false as soon as any other
     * value is found.
     */
    public static boolean trySetOnce(final AtomicReference atomicReference, final Object o) {
        boolean b;
        do {
            b = true;
            if (atomicReference.compareAndSet(null, o)) {
                return b;
            }
        } while (atomicReference.get() == null);
        b = false;
        return b;
    }

    /**
     * Reads the exceptionsWithDebugInfo setting from the Json instance behind the decoder.
     */
    public static boolean shouldIncludeDebugInfo(final AbstractJsonTreeDecoder abstractJsonTreeDecoder) {
        return abstractJsonTreeDecoder.getJson().getConfiguration().getExceptionsWithDebugInfo();
    }

    public static int sumSintWithTwoFields(final int i, final int j, final int k) {
        return zzgvt.zzA(i) + j + k;
    }

    /**
     * A member found on zzak wins over the built-in: hasOwnProperty is handled only when zzak has
     * no member of that name. The built-in checks for exactly one argument, resolves it through
     * zzg, and returns zzao.zzk if zzak has that name and zzao.zzl if not.
     */
    public static zzao callObjectFunction(final zzak zzak, final zzas zzas, final zzg zzg, final List list) {
        if (zzak.zzj(zzas.zzc())) {
            final zzao zzk = zzak.zzk(zzas.zzc());
            if (zzk instanceof zzai) {
                return ((zzai)zzk).zza(zzg, list);
            } else {
                MultiDispatcher.throwIllegalArgumentMessage(Utils.concatTwo(zzas.zzc(), " is not a function"));
            }
        } else if ("hasOwnProperty".equals(zzas.zzc())) {
            zzh.zza("hasOwnProperty", 1, list);
            if (zzak.zzj(zzg.zza((zzao)list.get(0)).zzc())) {
                return zzao.zzk;
            } else {
                return zzao.zzl;
            }
        } else {
            MultiDispatcher.throwIllegalArgumentMessage(Utils.concatStrings("Object has no function ", zzas.zzc()));
        }
        return null;
    }
}
