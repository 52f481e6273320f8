/*
 * Keyed holder whose value is a Ranked.
 */
package mobi.briderix.racing.android;

public interface ValueHolder7 extends Keyed {
    Ranked getValue();
}
