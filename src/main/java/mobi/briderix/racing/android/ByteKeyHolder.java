/*
 * Final class implementing Marker16 whose constructor accepts a byte array and keeps none of it.
 */
package mobi.briderix.racing.android;

public final class ByteKeyHolder implements Marker16 {
    public ByteKeyHolder(byte[] data) { }
}
