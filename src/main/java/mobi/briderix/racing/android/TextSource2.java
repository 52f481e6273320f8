/*
 * Supplies a piece of text on demand as a CharSequence.
 */
package mobi.briderix.racing.android;

public interface TextSource2 {

    public CharSequence getText();
}
