/*
 * Holds one mutable string, which getText returns unchanged.
 */
package mobi.briderix.racing.android;

public class TextHolder {
    public String text;

    public TextHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
