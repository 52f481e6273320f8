/*
 * Contract for looking up texts: a count, a default, and texts chosen by number.
 */
package mobi.briderix.racing.android;

public interface TextResolver {
    int getCount();
    String getDefaultText();
    String getFormattedText(int count);
    String getTextForId(int number);
}
