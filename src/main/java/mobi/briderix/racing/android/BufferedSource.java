/*
 * Declares a byte source that reads through an internal okio buffer and also acts as a NIO
 * readable channel. Callers check or fill the buffer with exhausted, request or require, then
 * decode bytes as big- or little-endian numbers, strings, lines or whole arrays, or match them
 * against okio Options with select.
 */
package mobi.briderix.racing.android;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * A readable source with an internal buffer.
 */
public interface BufferedSource extends ReadableSource, ReadableByteChannel {
    
    /**
     * Returns this source's internal buffer.
     */
    okio.Buffer getBuffer();
    
    boolean exhausted() throws IOException;
    
    boolean request(long byteCount) throws IOException;
    
    void require(long byteCount) throws IOException;
    
    byte readByte() throws IOException;
    
    short readShort() throws IOException;
    
    short readShortLe() throws IOException;
    
    int readInt() throws IOException;
    
    int readIntLe() throws IOException;
    
    long readLongLe() throws IOException;
    
    long readHexadecimalUnsignedLong() throws IOException;
    
    okio.ByteString peek(long byteCount) throws IOException;
    
    String readString(Charset charset) throws IOException;
    
    byte[] readByteArray(long byteCount) throws IOException;
    
    byte[] readAllBytes() throws IOException;
    
    long readDecimalLong() throws IOException;
    
    void skip(long byteCount) throws IOException;
    
    int select(okio.Options options) throws IOException;
    
    InputStream inputStream();
	
	String readUtf8Line() throws IOException;

	/**
	 * The limit bounds how many bytes are scanned while looking for a line break.
	 */
	String readUtf8LineStrict(long limit) throws IOException;

	String readUtf8(long length) throws IOException;
}
