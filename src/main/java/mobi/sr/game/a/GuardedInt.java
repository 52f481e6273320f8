/*
 * Holds an int beside a checksum derived from it, so each read can check that the two still agree
 * and throw ValueTamperedException with the label when they do not.
 */
package mobi.sr.game.a;

import mobi.briderix.racing.android.ValueTamperedException;

/**
 * Int paired with a checksum, like GuardedFloat: a read throws ValueTamperedException when the
 * two disagree.
 */
public class GuardedInt {

    private int value;
    private int checksum;
    private final String label;

    public GuardedInt(int value) {
        this("", value);
    }

    public GuardedInt(String label, int value) {
        this.label = label;
        this.value = value;
        // The checksum is recomputed on every write, here and in setValue, so the pair agree after
        // any write through the class.
        this.checksum = hash(value);
    }

    public synchronized int getValue() {
        // The check and the read share the lock that setValue uses.
        if (checksum != hash(value)) {
            throw new ValueTamperedException(label);
        }
        return value;
    }

    public synchronized void setValue(int value) {
        this.value = value;
        this.checksum = hash(value);
    }

    public int getVersion() {
        return getValue();
    }

    /**
     * XOR with a fixed constant and a 13-bit left rotation are both invertible, so distinct values
     * give distinct checksums.
     */
    private static int hash(int value) {
        return Integer.rotateLeft(value ^ 0x5bd1e995, 13);
    }
}
