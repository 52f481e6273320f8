/*
 * Pairs an integer code with a string label; the constructor takes the code first and the label
 * second.
 */
package mobi.briderix.racing.android;

public class IdNamePair {
    public final String label;
    public final int code;


    public IdNamePair(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public int getCode() {
        return code;
    }
}
