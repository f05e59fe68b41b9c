package galnenor.design.ui.screens.other.export.strategy;

import android.graphics.Bitmap;

import java.io.FileOutputStream;

import kotlin.jvm.functions.Function1;

/**
 * content is a Bitmap for ids 0 and 1 and a String for every other id. A mismatched pairing fails
 * with ClassCastException.
 */
public final class FileWriterAction implements Function1 {
    public final int actionId;
    public final Object content;

    public FileWriterAction(Object obj, int i) {
        this.actionId = i;
        this.content = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = this.content;
        // actionId selects what is written to the stream: a bitmap or a JSON string
        switch (this.actionId) {
            case 0:
                return ExportProjectStrategy$saveProjectFile$2.compressThumbnail((Bitmap) obj2, (FileOutputStream) obj);
            case 1:
                return ExportShareProjectStrategy$saveBitmapFile$2.compressThumbnail((Bitmap) obj2, (FileOutputStream) obj);
            // Every id above 1 writes JSON text rather than a bitmap.
            default:
                return ExportProjectStrategy$saveProjectFile$2.writeProjectJson((String) obj2, (FileOutputStream) obj);
        }
    }
}
