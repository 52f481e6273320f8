package mobi.sr.game.a;

import mobi.briderix.racing.android.ValueTamperedException;

/**
 * Long paired with a checksum, like GuardedDouble: a read throws ValueTamperedException when the
 * two disagree.
 */
public class GuardedLong {

    private long value;
    private long checksum;
    private final String label;

    public GuardedLong(long value) {
        this("", value);
    }

    public GuardedLong(String label, long value) {
        this.label = label;
        this.value = value;
        this.checksum = hash(value);
    }

    public synchronized long getValue() {
        if (checksum != hash(value)) {
            throw new ValueTamperedException(label);
        }
        return value;
    }

    private static long hash(long value) {
        return Long.rotateLeft(value ^ 0x5bd1e9955bd1e995L, 29);
    }
}
