/*
 * Static helpers for libGDX rendering: packed white colours by alpha, clearing the colour buffer,
 * toggling the scissor test, saving the framebuffer to a PNG, blending colours and guarding batch
 * begin and end. drawFrameToFile reads pixels with ScreenUtils and hands them to writePNG, which
 * encodes and closes its writer.
 */
package mobi.briderix.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.ScreenUtils;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public final class GLUtils {
    /**
     * Packed float colours for white at each of the 256 alpha steps, built once so getAlphaColor
     * avoids a toFloatBits call.
     */
    private static final float ALPHA_COLORS[] = new float[256];

    static {
        Color color = new Color();
        color.r = 1;
        color.g = 1;
        color.b = 1;

        for (int i = 0; i < 256; i++) {
            color.a = i / 255f;
            ALPHA_COLORS[i] = color.toFloatBits();
        }
    }

    private GLUtils() {
    }

    public static float getAlphaColor(float alpha) {
        if (alpha < 0f) {
            alpha = 0f;
        } else if (alpha > 1f) {
            alpha = 1f;
        }

        // Alpha is clamped to 0..1 and then truncated: 0.5 gives 127.5, read as index 127; 1.0
        // gives 255.
        return ALPHA_COLORS[(int) (alpha * 255f)];
    }

    public static void glClear() {
        Gdx.gl.glClearColor(0f, 0f, 0f, 0f);
        // Only the colour buffer is cleared; depth is left as is.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    }

    public static void glClear(float r, float g, float b, float a) {
        Gdx.gl.glClearColor(r, g, b, a);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    }

    public static void setupGlScissors() {
        // Sets the scissor box to the full backbuffer size; it only takes effect while the scissor
        // test is on.
        Gdx.gl.glScissor(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
    }

    public static void glScissorsOn() {
        Gdx.gl.glEnable(GL20.GL_SCISSOR_TEST);
    }

    public static void glScissorsOff() {
        Gdx.gl.glDisable(GL20.GL_SCISSOR_TEST);
    }

    public static void drawFrameToFile(String fileName, boolean silent) {
        if (fileName == null) {
            throw new IllegalArgumentException("fileName cannot be null");
        }

        if (!fileName.endsWith(".png")) {
            // "shot" becomes "shot.png"; the path is taken as absolute.
            fileName += ".png";
        }

        FileHandle file = Gdx.files.absolute(fileName);
        // Room for 16 ints is allocated for glGetIntegerv, though the viewport query fills only x,
        // y, width and height.
        IntBuffer buffer = ByteBuffer.allocateDirect(16 * 4).order(ByteOrder.nativeOrder()).asIntBuffer();
        Gdx.gl.glGetIntegerv(GL20.GL_VIEWPORT, buffer);
        int x = buffer.get(0);
        int y = buffer.get(1);
        int w = buffer.get(2);
        int h = buffer.get(3);

        Pixmap pixmap = ScreenUtils.getFrameBufferPixmap(x, y, w, h);
        try {
            writePNG(file, pixmap);
        } finally {
            // The pixmap is released even when writing the file fails.
            pixmap.dispose();
        }
        if (!silent) {
            System.out.println(String.format("FrameBuffer (%d, %d, %d, %d) saved to \"%s\"", x, y, w, h, fileName));
        }
    }

    public static void drawFrameToFile(String fileName, int x, int y, int w, int h, boolean silent) {
        if (fileName == null) {
            throw new IllegalArgumentException("fileName cannot be null");
        }

        if (!fileName.endsWith(".png")) {
            fileName += ".png";
        }

        FileHandle file = Gdx.files.absolute(fileName);
        IntBuffer buffer = ByteBuffer.allocateDirect(16 * 4).order(ByteOrder.nativeOrder()).asIntBuffer();
        Gdx.gl.glGetIntegerv(GL20.GL_VIEWPORT, buffer);

        Pixmap pixmap = ScreenUtils.getFrameBufferPixmap(x, y, w, h);
        try {
            writePNG(file, pixmap);
        } finally {
            pixmap.dispose();
        }

        if (!silent) {
            System.out.println(String.format("FrameBuffer (%d, %d, %d, %d) had saved to \"%s\"", x, y, w, h, fileName));
        }
    }

    public static void writePNG(FileHandle handle, Pixmap pixmap) {
        try {
            PixmapIO.PNG pngWriter = null;
            try {
                // The encoder's starting buffer is sized at 1.5 bytes per pixel, e.g. 1920 by 1080
                // gives 3110400.
                pngWriter = new PixmapIO.PNG((int) (pixmap.getWidth() * pixmap.getHeight() * 1.5f));
                // GL framebuffer rows start at the bottom, so the image is flipped to come out
                // upright.
                pngWriter.setFlipY(true);
                pngWriter.write(handle, pixmap);
            } finally {
                if (pngWriter != null) {
                    pngWriter.dispose();
                }
            }
        } catch (IOException ex) {
            // IOException is rethrown as the unchecked GdxRuntimeException naming the file.
            throw new GdxRuntimeException("Error writing PNG: " + handle, ex);
        }
    }

    public static void lerp(Color out, Color a, Color b, float t) {
        // Each channel reads only its own inputs, so out may be the same object as a or b; t of
        // 0.25 from black to white gives 0.25 per channel.
        out.r = MathUtils.lerp(a.r, b.r, t);
        out.g = MathUtils.lerp(a.g, b.g, t);
        out.b = MathUtils.lerp(a.b, b.b, t);
        out.a = MathUtils.lerp(a.a, b.a, t);
    }

    public static void endBatch(Batch batch) {
        // Guards make begin and end no-ops when the batch is already in that state.
        if (batch.isDrawing()) {
            batch.end();
        }
    }

    public static void beginBatch(Batch batch) {
        if (!batch.isDrawing()) {
            batch.begin();
        }
    }
}
