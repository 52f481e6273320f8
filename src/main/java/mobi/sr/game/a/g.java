package mobi.sr.game.a;

import mobi.briderix.racing.android.ValueTamperedException;

/**
 * Long paired with a checksum, like GuardedDouble: a read throws ValueTamperedException when the
 * two disagree.
 */
public class g {

    private long value;
    private long checksum;
    private final String label;

    public g(long value) {
        this("", value);
    }

    public g(String label, long value) {
        this.label = label;
        this.value = value;
        this.checksum = hash(value);
    }

    public synchronized long a() {
        if (checksum != hash(value)) {
            throw new ValueTamperedException(label);
        }
        return value;
    }

    private static long hash(long value) {
        return Long.rotateLeft(value ^ 0x5bd1e9955bd1e995L, 29);
    }
}
