/*
 * Holds a long together with a checksum, so a later read can detect that the stored value changed
 * without going through setValue. The checksum is the value with its bytes reversed, rotated left
 * by a random shift chosen per instance. getValue verifies it before returning and throws
 * ValueTamperedException with the tag on a mismatch.
 */
package mobi.briderix.racing.android;

import java.util.Objects;

public class CheckedLong {
    public String tag;
    public int shift;
    public long value;
    public long checksum;

    public CheckedLong(long value){
        this("", value);
    }

    public CheckedLong(final String tag, long value){
        this.tag = tag;
        // The shift ranges from 0 to 299, but Long.rotateLeft uses only its low six bits, so a
        // shift of 70 rotates by 6.
        this.shift = (int)(Math.random() * 300);
        this.setValue(value);
    }

    public synchronized long getValue() throws ValueTamperedException{
        this.verify();
        return this.value;
    }

    public synchronized void setValue(long value){
        this.checksum = this.computeChecksum(value);
        this.value = value;
    }

    public final long computeChecksum(long value){
        return Long.rotateLeft(Long.reverseBytes(value), this.shift);
    }

    public final void verify() throws ValueTamperedException{
        if(this.checksum != this.computeChecksum(this.value))
            throw new ValueTamperedException(this.tag);
    }

    /**
     * Compares checksums as well as values, so two instances holding the same value but created
     * with different shifts are usually not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        CheckedLong that = (CheckedLong) o;

        if (this.value != that.value) return false;

        return this.checksum == that.checksum;
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, checksum);
    }
}
