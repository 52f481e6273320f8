/*
 * Creates MutexImpl-backed Mutex instances, fair or not, and holds two named AngleBracketed
 * tokens; only NO_OWNER has a getter.
 */
package mobi.briderix.racing.android;

public final class LockFactory {

    public static final AngleBracketed NO_OWNER = new AngleBracketed("NO_OWNER");

    public static final AngleBracketed ALREADY_LOCKED_BY_OWNER = new AngleBracketed("ALREADY_LOCKED_BY_OWNER");

    public static final Mutex create(boolean fair) {
        return new MutexImpl(fair);
    }

    // Bit 0 of mask set means fair was omitted and defaults to false
    public static Mutex create$default(boolean fair, int mask, Object unused) {
        // Example: mask 1 with fair true still yields a non-fair mutex, while mask 0 keeps the
        // value passed in.
        if ((mask & 1) != 0) fair = false;
        return LockFactory.create(fair);
    }

    public static final AngleBracketed getNoOwner() {
        return NO_OWNER;
    }
}
