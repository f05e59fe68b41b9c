/*
 * Small static wrappers around the platform MediaParser API. They turn on its in-band crypto info
 * and supplemental data parameters, and forward length and read calls to its InputReader.
 */
package ir.tapsell.plus;

import android.media.MediaParser;

public abstract class MediaParserHelper {
    /**
     * The cast throws ClassCastException when the object is not an InputReader.
     */
    public static MediaParser.InputReader asInputReader(Object input) {
        return (MediaParser.InputReader) input;
    }

    public static void enableInBandCryptoInfo(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.inBandCryptoInfo", true);
    }

    public static void enableSupplementalData(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.includeSupplementalData", true);
    }

    /**
     * MediaParser reports -1 when the length of the input is unknown.
     */
    public static long getInputLength(MediaParser.InputReader inputReader) {
        return inputReader.getLength();
    }

    /**
     * Returns the count of bytes read into buffer from offset, or -1 once the input has ended.
     */
    public static int readInput(MediaParser.InputReader inputReader, byte[] buffer, int offset, int length) {
        return inputReader.read(buffer, offset, length);
    }
}
