/*
 * Lock contract keyed by an owner token: tryLock and unlock return at once, while lock takes a
 * Kotlin continuation so it can suspend. DefaultImpls lets Java callers pass a bitmask in place of
 * omitted arguments. Bit 0 of the mask replaces the owner with null, and a non-null superCall is
 * rejected.
 */
package mobi.briderix.racing.android;

public interface Mutex {
    boolean tryLock(Object owner);

    void unlock(Object owner);

    Object lock(Object owner, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    final class DefaultImpls {
        public static boolean tryLock(Mutex mutex, Object owner, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: tryLock");
            }
            return mutex.tryLock((mask & 1) != 0 ? null : owner);
        }

        public static void unlock(Mutex mutex, Object owner, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: unlock");
            }
            mutex.unlock((mask & 1) != 0 ? null : owner);
        }
    }
}
