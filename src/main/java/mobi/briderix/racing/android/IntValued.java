/*
 * Marks a keyed object that also exposes a single integer value.
 */
package mobi.briderix.racing.android;

public interface IntValued
extends Keyed {
    public int getValue();
}
