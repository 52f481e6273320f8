/*
 * Static libGDX helpers. They build a precomputed alpha-to-packed-color table, save the current
 * viewport of the frame buffer as a PNG, clear the screen, and interpolate colors. saveScreenshot
 * depends on writePng, which flips rows and manages the encoder's lifetime.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public final class ScreenUtils {
    /**
     * Holds 256 packed white colors, where entry i has alpha i/255: entry 0 is fully transparent
     * and entry 255 is opaque white.
     */
    public static final float[] colorBits = new float[256];
    static {
        Color c = new Color();
        c.b = 1.0F;
        c.r = 1.0F;
        c.g = 1.0F;

        for (int i = 0; i < 256; ++i) {
            c.a = (float)i / 255.0F;
            colorBits[i] = c.toFloatBits();
        }
    }

    /**
     * A null path throws an IllegalArgumentException. A path without .png gets it appended before
     * being resolved as an absolute file.
     */
    public static void saveScreenshot(String fileNamePath, boolean quiet) {
        StringBuilder path = null;
        if(fileNamePath == null) {
            throw new IllegalArgumentException("fileName cannot be null");
        } else {
            if(!fileNamePath.endsWith(".png")) {
                path = new StringBuilder(fileNamePath);
                path.append(".png");
                fileNamePath = path.toString();
            }

            FileHandle file = Gdx.files.absolute(fileNamePath);
            // A 64-byte direct buffer in native order gives room for 16 ints. The GL call needs
            // direct, native-order memory, and the code reads only the first four.
            IntBuffer intBuffer = ByteBuffer.allocateDirect(64).order(ByteOrder.nativeOrder()).asIntBuffer();
            Gdx.gl.glGetIntegerv(2978, intBuffer);
            int x = intBuffer.get(0);
            int y = intBuffer.get(1);
            int width = intBuffer.get(2);
            int height = intBuffer.get(3);
            // Captures exactly the rectangle read above and disposes the pixmap once it has been
            // written.
            Pixmap pixmap = Pixmap.createFromFrameBuffer(x, y, width, height);
            writePng(file, pixmap);
            pixmap.dispose();
            // quiet only suppresses the console line; the file is written either way.
            if (!quiet) {
                Object[] args = new Object[] {x, y, width, height, fileNamePath};
                System.out.println(String.format("FrameBuffer (%d, %d, %d, %d) saved to \"%s\"", args));
            }

        }
    }

    public static float alphaToBits(float alpha) {
        float min = 0.0F;
        if(alpha < min) {
            alpha = min;
        } else if(alpha > 1.0F) {
            alpha = 1.0F;
        }

        // The index truncates, so 0.5 maps to 127.5 and then to 127. NaN fails both comparisons,
        // and (int) of NaN is 0, so it maps to transparent white.
        return colorBits[(int)(255.0F * alpha)];
    }

    public static void clearScreen() {
        // Clears to fully transparent black.
        Gdx.gl.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
        Gdx.gl.glClear(16384);
    }

    public static void clearScreenWith(float red, float green, float blue, float alpha) {
        Gdx.gl.glClearColor(red, green, blue, alpha);
        Gdx.gl.glClear(16384);
    }

    /**
     * Each channel is lo + (hi - lo) * a, with no clamping. For example, lo.r 0, hi.r 1 and a 0.25
     * give 0.25. Each channel of lo and hi is read before dst writes it, so dst may be the same
     * object as lo or hi.
     */
    public static void lerpColor(Color dst, Color lo, Color hi, float a) {
        dst.r = MathUtils.lerp(lo.r, hi.r, a);
        dst.g = MathUtils.lerp(lo.g, hi.g, a);
        dst.b = MathUtils.lerp(lo.b, hi.b, a);
        dst.a = MathUtils.lerp(lo.a, hi.a, a);
    }

    public static void writePng(FileHandle file, Pixmap pixmap) {
        PixmapIO.PNG writer = null;

        try {
            // The buffer size is a starting hint of width * height * 1.5 bytes.
            writer = new PixmapIO.PNG((int)((float)(pixmap.getWidth() * pixmap.getHeight()) * 1.5F));
            // Rows are flipped because GL frame buffers store the bottom row first.
            writer.setFlipY(true);
            writer.write(file, pixmap);
        } catch (IOException e) {
            // IOException is rethrown unchecked with the file in the message. The finally block
            // still disposes the encoder.
            throw new GdxRuntimeException("Error writing PNG: " + file, e);
        } finally {
            if(writer != null) {
                writer.dispose();
            }

        }

    }
}
