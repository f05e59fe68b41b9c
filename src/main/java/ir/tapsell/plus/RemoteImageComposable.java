/*
 * Captures every argument of a remote-image composable call so it can be rerun as a (Composer,
 * Int) function. Kind 0 calls restartRemoteImage and any other kind calls
 * restartRemoteImageContent. Both receive the same stored values in the same order, followed by
 * the composer and the unboxed second argument.
 */
package ir.tapsell.plus;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.functions.Function2;

import galnenor.base.ui.coil.RemoteImageDecodeSize;
import galnenor.base.ui.coil.RemoteImageKt;

public final class RemoteImageComposable implements Function2 {
    /**
     * Taken from the constructor's last argument, not its first, so callers must put 0 there to
     * select the outer image call.
     */
    public final int kind;
    public final Painter errorPainter;
    public final boolean fadeIn;
    public final int flags;
    public final Painter placeholder;
    /**
     * right stores the Alignment argument and top stores the float argument, the constructor's
     * sixth and seventh values. Both are passed back in those same positions.
     */
    public final Alignment right;
    public final float top;
    public final int $filterQuality;
    public final int $changed;
    /**
     * Filled from the constructor's i3, i4 and i5 in that order and passed on in that order, so
     * $changed1 and $changed2 precede $changed in every call.
     */
    public final int $changed1;
    public final int $changed2;
    public final Painter $fallbackPainter;
    /**
     * The two CachePolicy arguments are kept apart and passed in order, primary then fallback.
     * Swapping them at construction would swap them in the call.
     */
    public final CachePolicy $fallbackRequest;
    public final ColorFilter $colorFilter;
    public final String $contentDescription;
    public final ContentScale $contentScale;
    public final RemoteImageDecodeSize $decodeSize;
    public final CachePolicy $primaryRequest;
    public final String $url;
    public final Modifier $modifier;

    public RemoteImageComposable(String str, Modifier modifier, String str2, RemoteImageDecodeSize remoteImageDecodeSize, ContentScale contentScale, Alignment alignment, float f, ColorFilter colorFilter, int i, Painter painter, Painter painter2, Painter painter3, boolean z, int i2, CachePolicy cachePolicy, CachePolicy cachePolicy2, int i3, int i4, int i5, int i6) {
        this.kind = i6;
        this.$url = str;
        this.$modifier = modifier;
        this.$contentDescription = str2;
        this.$decodeSize = remoteImageDecodeSize;
        this.$contentScale = contentScale;
        this.right = alignment;
        this.top = f;
        this.$colorFilter = colorFilter;
        this.$filterQuality = i;
        this.$fallbackPainter = painter;
        this.errorPainter = painter2;
        this.placeholder = painter3;
        this.fadeIn = z;
        this.flags = i2;
        this.$primaryRequest = cachePolicy;
        this.$fallbackRequest = cachePolicy2;
        this.$changed1 = i3;
        this.$changed2 = i4;
        this.$changed = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a boxed Integer. The Integer is unboxed and passed
        // without changes.
        switch (this.kind) {
            case 0:
                return RemoteImageKt.restartRemoteImage(this.$url, this.$modifier, this.$contentDescription, this.$decodeSize, this.$contentScale, this.right, this.top, this.$colorFilter, this.$filterQuality, this.$fallbackPainter, this.errorPainter, this.placeholder, this.fadeIn, this.flags, this.$primaryRequest, this.$fallbackRequest, this.$changed1, this.$changed2, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return RemoteImageKt.restartRemoteImageContent(this.$url, this.$modifier, this.$contentDescription, this.$decodeSize, this.$contentScale, this.right, this.top, this.$colorFilter, this.$filterQuality, this.$fallbackPainter, this.errorPainter, this.placeholder, this.fadeIn, this.flags, this.$primaryRequest, this.$fallbackRequest, this.$changed1, this.$changed2, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
