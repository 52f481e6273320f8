/*
 * A Keyed item that also exposes a string value.
 */
package mobi.briderix.racing.android;

public interface ValueHolder2 extends Keyed {
    String getValue();
}
