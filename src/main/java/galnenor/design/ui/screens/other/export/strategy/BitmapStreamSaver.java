package galnenor.design.ui.screens.other.export.strategy;

import java.io.FileOutputStream;

import kotlin.jvm.functions.Function1;

/**
 * Receives a FileOutputStream and passes it to discardStream.
 */
public final class BitmapStreamSaver implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ExportShareProjectStrategy$saveBitmapFile$2.discardStream((FileOutputStream) obj);
    }
}
