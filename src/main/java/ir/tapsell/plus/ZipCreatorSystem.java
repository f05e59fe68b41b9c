/*
 * Gives each of three constants a fixed single-byte code that getCode returns unchanged.
 */
package ir.tapsell.plus;

public enum ZipCreatorSystem {
    SPECIFICATION_VERSION((byte) 51),
    WINDOWS((byte) 0),
    UNIX((byte) 3);

    private final byte code;

    ZipCreatorSystem(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return this.code;
    }
}
