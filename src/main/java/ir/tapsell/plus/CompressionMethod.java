/*
 * The zip compression methods with their numeric codes, plus a lookup from a code back to its
 * constant.
 */
package ir.tapsell.plus;

public enum CompressionMethod {
    STORE(0),
    DEFLATE(8),
    AES_INTERNAL_ONLY(99);
    
    private int code;

    CompressionMethod(int code) {
        this.code = code;
    }

    /**
     * Scans every constant in turn. A code that matches none, such as 12, throws instead of
     * returning null.
     */
    public static CompressionMethod getCompressionMethodFromCode(int code) throws io.sentry.vendor.gson.stream.d {
        for (CompressionMethod compressionMethod : values()) {
            if (compressionMethod.getCode() == code) {
                return compressionMethod;
            }
        }
        ExtractionError extractionError = ExtractionError.WRONG_PASSWORD;
        throw new io.sentry.vendor.gson.stream.d("Unknown compression method", 0);
    }

    public int getCode() {
        return this.code;
    }
}
