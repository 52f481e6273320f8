/*
 * Supplies a single int count to whoever asks for it through getCount.
 */
package mobi.briderix.racing.android;

public interface CountSource {
    int getCount();
}
