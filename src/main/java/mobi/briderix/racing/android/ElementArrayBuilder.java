/*
 * Growable object array that appends at size and enlarges contents through the inherited
 * growCapacity rule.
 */
package mobi.briderix.racing.android;

import java.util.Arrays;

public class ElementArrayBuilder extends ArrayGrowth {
	public Object[] contents;

	public int    size;

	public boolean copyOnWrite;

	public ElementArrayBuilder(int initialCapacity) {
		CheckUtils.requireNonNegative(initialCapacity, "initialCapacity");
		this.contents = new Object[initialCapacity];
		size = 0;

	}

	public final ElementArrayBuilder add(Object o) {
		// Throws NullPointerException for a null element before the array or size is touched.
		o.getClass();
		ensureCapacity(1);
		contents[size++] = o;
		return this;
	}

	public final void ensureCapacity(int amount) {
		int capacity = contents.length;
		int required = growCapacity(capacity, size + amount);
		// A set copyOnWrite forces a copy even when capacity suffices. It is then cleared, so only
		// the next ensureCapacity after setting it pays for the copy.
		if (required > capacity || copyOnWrite) {
			contents = Arrays.copyOf(contents, required);
			copyOnWrite = false;
		}
	}

}
