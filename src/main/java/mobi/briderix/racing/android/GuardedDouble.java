/*
 * Holds a double next to a checksum made by rotating its raw bits. Every read or arithmetic call
 * checks the pair before using the value. The mutators are synchronized, so the verify, compute
 * and store steps of one call are not interleaved with those of another call.
 */
package mobi.briderix.racing.android;

import java.util.Objects;

/**
 * A double kept with a rotated-bits checksum. A value changed without going through store() makes
 * verify throw ValueTamperedException.
 */
public class GuardedDouble {

	public int rotation;
	public double value;
	public long checksum;
	public String tag;

	public GuardedDouble(double value) {
		this("", value);
	}

	public GuardedDouble(String tag, double value) {
		this.tag = tag;
		// The rotation is picked once per instance in 0..299. Long.rotateLeft uses only the low
		// six bits of the distance, so the effective shift is rotation mod 64; for example, 130
		// rotates by 2.
		this.rotation = (int) (300 * Math.random());
		store(value);
	}

	public synchronized double subtract(double value) throws ValueTamperedException {
		verify();
		double newValue = this.value - value;
		store(newValue);
		return this.value;
	}

	public synchronized double get() throws ValueTamperedException {
		verify();
		return value;
	}

	public synchronized double add(double value) throws ValueTamperedException {
		verify();
		double newValue = this.value + value;
		store(newValue);
		return this.value;
	}

	public synchronized void store(double value) {
		checksum = computeChecksum(value);
		this.value = value;
	}

	public final long computeChecksum(double value) {
		// Raw bits are used, so -0.0 and 0.0 give different checksums, as do NaNs with different
		// bit patterns.
		return Long.rotateLeft(Double.doubleToRawLongBits(value), rotation);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		GuardedDouble that = (GuardedDouble) o;
		// Equality needs the checksum to match as well. Two guards holding the same value are
		// equal only when their rotations agree mod 64 or the bits look the same under any
		// rotation, as 0.0 does.
		return Double.compare(that.value, value) == 0 && checksum == that.checksum;
	}

	public final void verify() throws ValueTamperedException {
		if (checksum != computeChecksum(value)) {
			throw new ValueTamperedException(tag);
		}
	}

	@Override
	public int hashCode() {
		return Objects.hash(value, checksum);
	}
}
