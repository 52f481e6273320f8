/*
 * Keyed type that also exposes a long value.
 */
package mobi.briderix.racing.android;

public interface LongValue2 extends Keyed {
    long getValue();
}
