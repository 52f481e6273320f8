/*
 * Caches the result of computeBytes behind a weak reference, so garbage collection can drop it.
 * After that, the bytes are recomputed on the next request.
 */
package mobi.briderix.racing.android;

import java.lang.ref.WeakReference;

public abstract class SoftCachedBytes extends SignatureMatcher {
    /**
     * A shared empty reference stands in until the first computation.
     */
    public final static WeakReference emptyRef = new WeakReference(null);
    public WeakReference cachedBytes;

    public SoftCachedBytes(byte[] bytes) {
        super(bytes);
        cachedBytes = emptyRef;

    }

    @Override
    public final byte[] getCertificateBytes() {
        // The lock makes concurrent callers wait for a single computation, and it is held while
        // computeBytes runs.
        synchronized (this) {
            byte[] bytes = (byte[])cachedBytes.get();
            if (bytes != null) return bytes;
            bytes = computeBytes();
            cachedBytes = new WeakReference(bytes);
            return bytes;
        }
    }

    public abstract byte[] computeBytes();
}
