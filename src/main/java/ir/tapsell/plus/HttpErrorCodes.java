/*
 * Holds seven HTTP status codes in a static set built once when the class loads; the class adds no
 * other members.
 */
package ir.tapsell.plus;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class HttpErrorCodes implements ErrorCodeSet {
    public static final Set<Integer> retryableCodes = SetsKt.setOf(new Integer[]{Integer.valueOf(300), Integer.valueOf(301), Integer.valueOf(404), Integer.valueOf(405), Integer.valueOf(410), Integer.valueOf(414), Integer.valueOf(501)});
}
