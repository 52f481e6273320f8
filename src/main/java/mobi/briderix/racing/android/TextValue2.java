/*
 * Mutable holder for one string, readable directly or through getValue.
 */
package mobi.briderix.racing.android;

public class TextValue2 {

    public String value;

    public TextValue2(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
