/*
 * Float holder that keeps a checksum of the value beside it and checks the pair on each read or
 * arithmetic step. When they disagree, it throws ValueTamperedException carrying the label.
 * setValue always writes both fields together, so only writes that bypass it fail the check. All
 * value methods are synchronized on the instance.
 */
package mobi.briderix.racing.android;

import java.util.Objects;

public class GuardedFloat {

    public float value;
    public int checksum;
    public String label;

    public GuardedFloat(float value) {
        this("", value);
    }

    public GuardedFloat(String label, float value) {
        this.label = label;
        setValue(value);
    }

    public synchronized float subtract(float feature) throws ValueTamperedException {
        verifyIntegrity();
        // getValue verifies again, so add and subtract check twice, and the result is read back
        // through getValue.
        setValue(getValue() - feature);
        return getValue();
    }

    public synchronized float getValue() throws ValueTamperedException {
        verifyIntegrity();
        return value;
    }

    public synchronized float add(float feature) throws ValueTamperedException {
        verifyIntegrity();
        setValue(getValue() + feature);
        return getValue();
    }

    public synchronized void setValue(float value) {
        this.checksum = computeHash(value);
        this.value = value;
    }

    // Checksum kept alongside the value to detect external modification.
    public final int computeHash(float value) {

        // The raw bits are rotated right by themselves, and rotateRight uses only their low five
        // bits. For example, 1.0f (0x3F800000) rotates by 0 and hashes to its own bits.
        int valueBits = Float.floatToRawIntBits(value);

        return Integer.rotateRight(valueBits, valueBits);

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        GuardedFloat guard = (GuardedFloat) o;

        // Uses Float.compare, so two NaN holders are equal while 0.0f and -0.0f differ.
        return Float.compare(guard.value, value) == 0
               && checksum == guard.checksum;
    }

    public final void verifyIntegrity() throws ValueTamperedException {
        if (checksum != computeHash(value)) {
            throw new ValueTamperedException(label);
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, checksum);
    }

}
