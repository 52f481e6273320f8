package mobi.briderix.racing.android;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

/**
 * Holds the channel together with its lock so release can free both.
 */
public class CrossProcessLock {
    private static final String TAG = "CrossProcessLock";

    public final FileChannel channel;

    public final FileLock lock;

    /**
     * @see #acquire(Context, String)
     */
    public CrossProcessLock(FileChannel channel, FileLock lock) {
        this.channel = channel;
        this.lock = lock;
    }

    /**
     * Acquires a lock across processes on a file named lockFileName in the folder of
     * {@link Context#getFilesDir()} (blocking).
     *
     * If creating or acquiring the lock fails, the error is logged and null is returned.
     *
     * @param context should not be null
     * @param lockFileName should not be null
     * @return lock itself or null in case of an error
     */
    public static CrossProcessLock acquire(Context context, String lockFileName) {

        FileChannel fc = null;
        FileLock lock = null;

        try {
            File lockFile = new File(context.getFilesDir(), lockFileName);
            // Mode "rw" creates the lock file if it does not exist.
            fc = new RandomAccessFile(lockFile, "rw").getChannel();

            // blocking call
            lock = fc.lock();

            return new CrossProcessLock(fc, lock);

            // IOError is a subclass of Error
        } catch (IOException | Error | OverlappingFileLockException e) {

            Log.e(TAG, "encountered error while creating and acquiring the lock, ignoring", e);
            // Frees whatever was obtained before the failure so the channel does not stay open.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException e1) {
                    // ignore
                }
            }
            if (fc != null) {
                try {
                    fc.close();
                } catch (IOException e1) {
                    // ignore
                }
            }

            return null;
        }
    }

    /**
     * Releases the lock
     */
    public void release() {

        try {

            // If release throws, the channel is not closed.
            lock.release();
            channel.close();

        } catch (IOException e) {

            Log.e(TAG, "encountered error while releasing, ignoring", e);
        }
    }

}
