package galnenor.design.ui.screens.other.export.strategy;

import java.io.FileOutputStream;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Receives a FileOutputStream and passes it to discardStream.
 */
public final class BitmapStreamSaver implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // The stream is left as it is: nothing is written.
        FileOutputStream fileOutputStream = (FileOutputStream) obj;
        return Unit.INSTANCE;
    }
}
