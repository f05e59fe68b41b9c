/*
 * Lists the ways an extraction can fail, ending with a catch-all UNKNOWN.
 */
package ir.tapsell.plus;

public enum ExtractionError {
    WRONG_PASSWORD,
    TASK_CANCELLED_EXCEPTION,
    CHECKSUM_MISMATCH,
    UNKNOWN_COMPRESSION_METHOD,
    FILE_NOT_FOUND,
    UNSUPPORTED_ENCRYPTION,
    UNKNOWN
}
