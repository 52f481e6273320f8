/*
 * A keyed value that also exposes a single byte through getValue.
 */
package mobi.briderix.racing.android;

public interface ByteValueHolder extends Keyed {

    byte getValue();

}
