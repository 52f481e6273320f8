/*
 * Static helpers over the libGDX GL interface for compressed textures: one queries the formats the
 * current GL context supports and one uploads compressed image data. Both must run on the thread
 * that owns the GL context.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.BufferUtils;

import java.nio.Buffer;
import java.nio.IntBuffer;

public class GlUtils {

    private static final int GL_NUM_COMPRESSED_TEXTURE_FORMATS = 0x000086A2;
    private static final int GL_COMPRESSED_TEXTURE_FORMATS = 0x000086A3;

    public static int[] getCompressedTextureFormats() {
        // Starts with room for 64 entries and grows only when the count query reports more formats
        // than that.
        IntBuffer buffer = BufferUtils.newIntBuffer(64);
        // Writes the number of supported formats into the buffer's first slot.
        Gdx.gl.glGetIntegerv(GL_NUM_COMPRESSED_TEXTURE_FORMATS, buffer);
        int numCompressedTextureFormatCount = buffer.get(0);
        if (buffer.capacity() < numCompressedTextureFormatCount) {
            buffer = BufferUtils.newIntBuffer(numCompressedTextureFormatCount);
        }
        int[] compressedTextureFormats = new int[numCompressedTextureFormatCount];
        // Fills the buffer with that many format constants, which the loop copies into the array;
        // a count of 0 gives an empty array.
        Gdx.gl.glGetIntegerv(GL_COMPRESSED_TEXTURE_FORMATS, buffer);
        for (int i = 0; i < numCompressedTextureFormatCount; i++) {
            compressedTextureFormats[i] = buffer.get(i);
        }
        return compressedTextureFormats;
    }

    public static void compressedTexImage2D(int target, int level, int internalformat, int width, int height,
                                            int border, int imageSize, Buffer data) {
        Gdx.gl.glCompressedTexImage2D(target, level, internalformat, width, height, border, imageSize, data);
    }
}
