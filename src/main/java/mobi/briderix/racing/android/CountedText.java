/*
 * Coloured text item that also carries an integer count; the two-argument constructor leaves count
 * at 0.
 */
package mobi.briderix.racing.android;

public class CountedText extends VinylFilterItem2{
    public int count;

    public CountedText(CharSequence text, int textColor) {
        super(text, textColor);
    }

    public CountedText(CharSequence text, int textColor, int count) {
        super(text, textColor);
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
