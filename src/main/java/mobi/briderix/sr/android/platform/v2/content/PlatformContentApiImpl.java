/*
 * Bridges game code and Android activities. requestImageForDecal stores the user id and callback
 * and starts the gallery picker; the activity must pass its results to handleActivityResult, which
 * takes that request once and answers the callback. getTextureFromWebP decodes a file through
 * Android into a texture, and writeJPG encodes a pixmap as JPEG. Between the two worlds, toPixmap
 * and toBitmap reorder each pixel between Android's ARGB and libGDX's RGBA packing.
 */
package mobi.briderix.sr.android.platform.v2.content;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import mobi.sr.game.platform.v2.content.PlatformContentApi;
import mobi.sr.game.platform.v2.content.RequestImageCallback;

/**
 * Picks decal images from the device gallery, shares images, and converts between Android bitmaps
 * and libGDX pixmaps.
 */
public class PlatformContentApiImpl implements PlatformContentApi {

    /**
     * Marks the picker's result among all the results the activity receives; handleActivityResult
     * answers only this code.
     */
    private static final int REQUEST_DECAL_IMAGE = 10003;

    private final Activity activity;
    private RequestImageCallback decalCallback;
    private long decalUserId;

    public PlatformContentApiImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void requestImageForDecal(final long userId, RequestImageCallback callback) {
        // Only one request is held: calling again before the picker returns replaces the user id
        // and callback, and the earlier callback gets no answer.
        this.decalUserId = userId;
        this.decalCallback = callback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_DECAL_IMAGE);
    }

    @Override
    public void sendImage(FileHandle image) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image.file()));
        activity.startActivity(Intent.createChooser(intent, null));
    }

    @Override
    public Texture getTextureFromWebP(FileHandle webpFile) {
        // decodeFile returns null for a file Android cannot decode, which is passed on as a null
        // texture.
        Bitmap bitmap = BitmapFactory.decodeFile(webpFile.file().getAbsolutePath());
        if (bitmap == null) {
            return null;
        }
        Pixmap pixmap = toPixmap(bitmap);
        bitmap.recycle();
        // The texture uploads the pixmap's pixels, so the pixmap, like the bitmap above, can be
        // released right after.
        Texture texture = new Texture(pixmap);
        pixmap.dispose();
        return texture;
    }

    @Override
    public void writeJPG(OutputStream os, Pixmap pixmap) {
        Bitmap bitmap = toBitmap(pixmap);
        bitmap.compress(Bitmap.CompressFormat.JPEG, DECAL_COMPRESS_QUALITY, os);
        bitmap.recycle();
    }

    @Override
    public void writeJPG(FileHandle outJpgFile, Pixmap pixmap) {
        // write(false) replaces any existing file; a failing close is ignored once the image has
        // been written.
        OutputStream os = outJpgFile.write(false);
        try {
            writeJPG(os, pixmap);
        } finally {
            try {
                os.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * The picked image is scaled to at most DECAL_IMAGE_MAX_SIZE on its longer side and stored as
     * webp under the decal file name, then handed to the callback.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_DECAL_IMAGE) {
            return false;
        }
        RequestImageCallback callback = decalCallback;
        // Clearing before answering means a repeated result with this code is consumed without
        // calling anyone.
        decalCallback = null;
        if (callback == null) {
            return true;
        }
        // A cancelled pick, or one without a content URI, answers false with no file.
        if (resultCode != Activity.RESULT_OK || intent == null || intent.getData() == null) {
            callback.onImageRequested(false, null);
            return true;
        }
        try (InputStream in = activity.getContentResolver().openInputStream(intent.getData())) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                callback.onImageRequested(false, null);
                return true;
            }
            // Only shrinks, because min caps the factor at 1. E.g. a 4000x2000 picture with a
            // limit of 1000 gives 0.25 and 1000x500; Math.max keeps a 4000x1 strip from rounding
            // to 0 rows.
            float scale = Math.min(1f, (float) DECAL_IMAGE_MAX_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            // The name depends only on the user id, so each new pick by that user overwrites the
            // previous decal in the cache folder.
            FileHandle out = new FileHandle(new File(activity.getCacheDir(), "decal" + decalUserId + ".webp"));
            OutputStream os = out.write(false);
            try {
                scaled.compress(Bitmap.CompressFormat.WEBP, DECAL_COMPRESS_QUALITY, os);
            } finally {
                // A failing close throws into the catch below, so the callback hears false even
                // after compressing.
                os.close();
            }
            callback.onImageRequested(true, out);
        } catch (IOException e) {
            callback.onImageRequested(false, null);
        }
        return true;
    }

    /**
     * No permission is requested by this API, so no result belongs to it.
     */
    public boolean handleRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        return false;
    }

    private static Pixmap toPixmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        Pixmap pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int c = argb[y * width + x];
                // Android packs ARGB and RGBA8888 wants RGBA, so alpha moves from the top byte to
                // the bottom: 0xFF112233 becomes 0x112233FF.
                pixmap.drawPixel(x, y, (c << 8) | (c >>> 24));
            }
        }
        return pixmap;
    }

    private static Bitmap toBitmap(Pixmap pixmap) {
        int width = pixmap.getWidth();
        int height = pixmap.getHeight();
        int[] argb = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int c = pixmap.getPixel(x, y);
                // Reverse of toPixmap: 0x112233FF becomes 0xFF112233, moving alpha back to the top
                // byte.
                argb[y * width + x] = (c >>> 8) | (c << 24);
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }
}
