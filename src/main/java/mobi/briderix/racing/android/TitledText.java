/*
 * Pair of a title and a text, returned as stored by the Labeled2 getters; both fields are public
 * and can be reassigned.
 */
package mobi.briderix.racing.android;

public class TitledText implements Labeled2 {
    public String title;
    public String text;

    public TitledText(String title, String text) {
        this.title = title;
        this.text = text;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
