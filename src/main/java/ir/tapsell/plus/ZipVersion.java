/*
 * Named ZIP version codes, where getCode returns each constant's number, for example 45 for
 * ZIP_64_FORMAT.
 */
package ir.tapsell.plus;

public enum ZipVersion {
    DEFAULT(10),
    DEFLATE_COMPRESSED(20),
    ZIP_64_FORMAT(45),
    AES_ENCRYPTED(51);
    
    private final int code;

    ZipVersion(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
