/*
 * Declares a buffered reading contract that joins ByteSource with NIO's ReadableByteChannel, so
 * one object can be read as a channel, as an InputStream, or through typed reads of bytes,
 * numbers, strings and ByteStrings. It also offers lookahead calls such as request, require, peek,
 * indexOf, rangeEquals and select.
 */
package ir.tapsell.plus;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedByteSource extends ByteSource, ReadableByteChannel {
    long indexOf(long fromIndex, ByteString bytes);

    void require(long byteCount);

    boolean rangeEquals(long offset, ByteString bytes);

    ByteString readByteString(long byteCount);

    /**
     * The two readFully overloads, readUtf8(long) and readUtf8LineStrict are the only methods here
     * that declare EOFException.
     */
    void readFully(Buffer2 sink, long byteCount) throws EOFException;

    byte[] readByteArray();

    boolean exhausted();

    long readAll(ByteSink sink);

    long readDecimalLong();

    String readString(Charset charset);

    ByteString readByteString();

    String readUtf8(long byteCount) throws EOFException;

    Buffer2 buffer();

    int select(SelectOptions options);

    long readHexadecimalUnsignedLong();

    RealBufferedSource peek();

    InputStream inputStream();

    byte readByte();

    void readFully(byte[] sink) throws EOFException;

    int readInt();

    long readLong();

    short readShort();

    void skip(long byteCount);

    boolean request(long byteCount);

    String readUtf8LineStrict() throws EOFException;
}
