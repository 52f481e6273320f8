package mobi.sr.game.a;

import mobi.briderix.racing.android.ValueTamperedException;

/**
 * Int paired with a checksum, like GuardedFloat: a read throws ValueTamperedException when the
 * two disagree.
 */
public class f {

    private int value;
    private int checksum;
    private final String label;

    public f(int value) {
        this("", value);
    }

    public f(String label, int value) {
        this.label = label;
        this.value = value;
        this.checksum = hash(value);
    }

    public synchronized int a() {
        if (checksum != hash(value)) {
            throw new ValueTamperedException(label);
        }
        return value;
    }

    public synchronized void a(int value) {
        this.value = value;
        this.checksum = hash(value);
    }

    public int getVersion() {
        return a();
    }

    private static int hash(int value) {
        return Integer.rotateLeft(value ^ 0x5bd1e995, 13);
    }
}
