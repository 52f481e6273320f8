package mobi.briderix.racing.android;

import java.util.Iterator;

/**
 * An iterator over {@code byte} values.
 */
public interface ByteIterator extends Iterator {

    /**
     * Returns the next {@code byte} in the iteration.
     */
    byte nextByte();
}
