package mobi.briderix.racing.android;

import java.util.Objects;

/**
 * Stores an int next to a byte-reversed, rotated copy, like CheckedLong. getValue throws
 * ValueTamperedException when the two disagree, so the value must only be changed through setValue.
 */
public class Counter3 {
    public String tag;
    public int shift;
    public int value;
    public int checksum;

    public Counter3(int value) {
        this("", value);
    }

    public Counter3(final String tag, int value) {
        this.tag = tag;
        this.shift = (int) (Math.random() * 300);
        this.setValue(value);
    }

    public synchronized int getValue() {
        this.verify();
        return this.value;
    }

    public synchronized void setValue(int value) {
        this.checksum = this.computeChecksum(value);
        this.value = value;
    }

    /**
     * Same as getValue (a subclass's getValue is used).
     */
    public int get() {
        return getValue();
    }

    /**
     * Same as setValue (a subclass's setValue is used).
     */
    public void set(int value) {
        setValue(value);
    }

    public final int computeChecksum(int value) {
        return Integer.rotateLeft(Integer.reverseBytes(value), this.shift);
    }

    public final void verify() {
        if (this.checksum != this.computeChecksum(this.value))
            throw new ValueTamperedException(this.tag);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        Counter3 that = (Counter3) o;

        if (this.value != that.value) return false;

        return this.checksum == that.checksum;
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, checksum);
    }
}
