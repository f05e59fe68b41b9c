/*
 * Writes one piece of content to a FileOutputStream when invoked, with actionId chosen at
 * construction. Ids 0 and 1 take the content as a Bitmap and return the Boolean result of
 * compressing a scaled copy; any other id takes it as a String, writes its UTF-8 bytes and returns
 * Unit.
 */
package galnenor.design.ui.screens.other.export.strategy;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class FileWriterAction implements Function1 {
    public final int actionId;
    public final Object content;

    public FileWriterAction(Object content, int actionId) {
        this.actionId = actionId;
        this.content = content;
    }

    @Override
    public final Object invoke(Object stream) {
        Object content = this.content;
        // actionId selects what is written to the stream: a bitmap or a JSON string
        switch (this.actionId) {
            case 0:
                case 1:
                // The thumbnail is a 150x150 scaled copy, compressed as PNG at quality 80.
                return Bitmap.createScaledBitmap((Bitmap) content, 150, 150, true).compress(Bitmap.CompressFormat.PNG, 80, (FileOutputStream) stream);
            default:
                try {
                    FileOutputStream outputStream = (FileOutputStream) stream;
                    outputStream.write(((String) content).getBytes(StandardCharsets.UTF_8));
                    outputStream.flush();
                    // Reached only after write and flush succeed; the stream is closed, so the
                    // caller must not write to it afterwards.
                    outputStream.close();
                } catch (IOException e) {
                    // IOException is checked and invoke cannot declare it, so it is rethrown
                    // unchecked.
                    throw new UncheckedIOException(e);
                }
                return Unit.INSTANCE;
        }
    }
}
