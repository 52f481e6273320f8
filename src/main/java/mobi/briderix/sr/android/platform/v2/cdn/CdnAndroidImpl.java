/*
 * Serves content from local files rather than from a network. connect records whether the cdn
 * folder exists, and while that flag is false dowload reports an error and getKeys returns an
 * empty list. getKeys walks the folder recursively and describes each file by its relative path, a
 * CRC32 of its bytes and its length. dowload resolves a key against the same folder and calls the
 * listener before it returns.
 */
package mobi.briderix.sr.android.platform.v2.cdn;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.patch.PatchFile;
import mobi.sr.game.platform.v2.cdn.CdnLitener;
import mobi.sr.game.platform.v2.cdn.ICdnPlatformImp;

/**
 * Content store read from the "cdn" folder in the app files directory. Keys are the paths of the
 * files below it; a download hands the stored file to the listener.
 */
public class CdnAndroidImpl implements ICdnPlatformImp {

    private final File root;
    private boolean connected;

    public CdnAndroidImpl(Context context) {
        this.root = new File(context.getFilesDir(), "cdn");
    }

    @Override
    public void connect() {
        // Connected only if the folder exists at this moment; a folder created or removed later is
        // not seen until connect runs again.
        connected = root.isDirectory();
    }

    @Override
    public void disconnect() {
        connected = false;
    }

    @Override
    public void dowload(String remoteFile, CdnLitener listener) {
        File file = new File(root, remoteFile);
        if (!connected || !file.isFile()) {
            listener.onError(new GameException("CDN file not found: " + remoteFile));
            return;
        }
        // The file is already local, so progress is reported once as complete, length of length,
        // just before completion.
        listener.onProgressChanged(file.length(), file.length());
        listener.onCompleted(file);
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public List<PatchFile> getKeys() {
        List<PatchFile> keys = new ArrayList<>();
        if (connected) {
            // Keys are paths relative to the cdn folder with "/" separators, e.g. cdn/cars/a.png
            // gives the key cars/a.png.
            collect(root, "", keys);
        }
        return keys;
    }

    private static void collect(File dir, String prefix, List<PatchFile> keys) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String path = prefix + file.getName();
            if (file.isDirectory()) {
                collect(file, path + "/", keys);
            } else {
                keys.add(new PatchFile(path, crc(file), file.length()));
            }
        }
    }

    private static long crc(File file) {
        CRC32 crc = new CRC32();
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) > 0) {
                crc.update(buffer, 0, read);
            }
        } catch (IOException e) {
            // An unreadable file still gets a key, with checksum 0, so one bad file does not stop
            // the listing.
            return 0;
        }
        return crc.getValue();
    }
}
