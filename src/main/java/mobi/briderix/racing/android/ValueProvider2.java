/*
 * Keyed type that also exposes one float value.
 */
package mobi.briderix.racing.android;

public interface ValueProvider2 extends Keyed {
   float getValue();
}
