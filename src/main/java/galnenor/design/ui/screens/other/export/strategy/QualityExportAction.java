package galnenor.design.ui.screens.other.export.strategy;

import android.graphics.Bitmap;

import java.io.FileOutputStream;

import kotlin.jvm.functions.Function1;

import galnenor.base.domain.model.GalnenorSize;
import galnenor.base.domain.model.PhotoFormat;

/**
 * Both branches get the same size, bitmap and format, and only the compress routine differs.
 */
public final class QualityExportAction implements Function1 {
    public final int qualityId;
    public final GalnenorSize size;
    public final Bitmap bitmap;
    public final PhotoFormat format;

    public QualityExportAction(GalnenorSize galnenorSize, Bitmap bitmap, PhotoFormat photoFormat, int qualityId) {
        this.qualityId = qualityId;
        this.size = galnenorSize;
        this.bitmap = bitmap;
        this.format = photoFormat;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast runs before the switch, so an argument that is not a FileOutputStream fails for
        // either quality.
        FileOutputStream fileOutputStream = (FileOutputStream) obj;
        // qualityId 0 is the high quality export, anything else the mid quality one
        // Both scale to the custom size when one is given and compress at quality 100.
        Bitmap finalBitmap = this.size != null
                ? Bitmap.createScaledBitmap(this.bitmap, this.size.getWidth(), this.size.getHeight(), true)
                : this.bitmap;
        return finalBitmap.compress(this.format.getCompressFormat(), 100, fileOutputStream);
    }
}
