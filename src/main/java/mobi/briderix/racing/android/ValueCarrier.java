/*
 * A Keyed item that also exposes a string value.
 */
package mobi.briderix.racing.android;

public interface ValueCarrier extends Keyed {
    String getValue();
}
