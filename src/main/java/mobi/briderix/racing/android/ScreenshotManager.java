/*
 * Android-side helper that loads an image file into a GL texture, encodes a Pixmap to an image
 * stream, and opens the system share chooser for a file. Before encoding, pixels are repacked from
 * Pixmap's RGBA ints to Bitmap's ARGB and flipped vertically. The delete method shares the given
 * file through a FileProvider URI; it does not remove the file.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import androidx.core.content.FileProvider;
import mobi.briderix.sr.android.R;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.StreamUtils;

import java.io.OutputStream;

public class ScreenshotManager implements TextureFileIo, ActivityResultListener {
    public Context context;
    public IntMap<Object> textures = new IntMap<>();

    public ScreenshotManager(Context context) {
        this.context = context;
    }

    @Override
    public Texture loadTexture(FileHandle handle) {
        final Bitmap bmp = BitmapFactory.decodeFile(handle.file().getAbsolutePath());
        final Texture texture = new Texture(bmp.getWidth(), bmp.getHeight(), Pixmap.Format.RGBA8888);
        // Binds the new texture's GL handle so texImage2D uploads the bitmap into it, then unbinds
        // with 0. A current GL context is required on the calling thread.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture.getTextureObjectHandle());
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bmp, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        // Once uploaded, the pixels live on the GPU, so the Java bitmap is freed right away.
        bmp.recycle();
        handle.file().setLastModified(System.currentTimeMillis());
        return texture;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are never consumed here, so other handlers still see them.
        return false;
    }

    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        return false;
    }

    @Override
    public void delete(FileHandle file) {
        try {
            if (context == null) return;

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");

            // The authority string must match a FileProvider declared in the app manifest, or
            // getUriForFile throws.
            Uri photoURI = FileProvider.getUriForFile(
                    context,
                    "mobi.briderix.sr.android.fileprovider",
                    file.file()
            );

            shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);

            // A failure to read the share text is reported, and sharing continues without the
            // text.
            try {
                shareIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text));
            } catch (Exception e) {
                AnalyticsReporter.reportException(e);
            }

            // Lets the receiving app read the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.share_screenshot)));
        } catch (Exception e) {
            AnalyticsReporter.reportException(e);
        }
    }

    @Override
    public void writePng(FileHandle fileHandle, Pixmap pixmap) {
        // false overwrites rather than appends. The stream is closed even if writeTo throws.
        OutputStream out = fileHandle.write(false);
        try {
            writeTo(out, pixmap);
        } finally {
            StreamUtils.closeQuietly(out);
        }
    }

    @Override
    public void writeTo(OutputStream out, Pixmap pixmap) {
        int w = pixmap.getWidth();
        int h = pixmap.getHeight();

        int[] colors = new int[w * h];

        // RGBA -> ARGB
        for( int y = 0; y < h; y++ ) {
            for( int x = 0; x < w; x++ ) {
                int pix = pixmap.getPixel(x, y);
                // Example: RGBA pixel 0x11223344 gives r 0x11, g 0x22, b 0x33, a 0x44, which
                // repacks to ARGB 0x44112233.
                int  pb = (pix >> 8) & 0xFF;
                int  pg = (pix >> 16) & 0xFF;
                int  pr = (pix >> 24) & 0xFF;
                int  pa = (pix) & 0xFF;
                // Row-major index: row y starts at y * w.
                int i = y * w + x;
                colors[ i ] = (pa << 24) | (pr << 16) | (pg << 8) | pb;
            }
        }

        Bitmap bmp = Bitmap.createBitmap(colors, w, h, Bitmap.Config.ARGB_8888);
        Matrix mx = new Matrix(); // Отражаем картинку по вертикали
        mx.postScale(1f, -1f, h / 2, w / 2);
        Bitmap out1bmp = Bitmap.createBitmap (bmp, 0, 0, w, h, mx, true );
        // The output is JPEG at quality 80, not PNG, whatever the calling method is named.
        out1bmp.compress(Bitmap.CompressFormat.JPEG, 80, out);
        // Both bitmaps are freed only after compress has written to the stream.
        bmp.recycle();
        out1bmp.recycle();
    }
}
