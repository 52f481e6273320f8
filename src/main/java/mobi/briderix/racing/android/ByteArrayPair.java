/*
 * Holds two byte arrays exactly as passed. It keeps the references without copying, so later
 * changes to either array show through.
 */
package mobi.briderix.racing.android;

/**
 * Holder of two byte arrays.
 */
public final class ByteArrayPair {
    public final byte[] first;
    public final byte[] second;

    public ByteArrayPair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }

    public byte[] getFirst() {
        return first;
    }

    public byte[] getSecond() {
        return second;
    }
}
