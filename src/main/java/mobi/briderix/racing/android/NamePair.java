/*
 * Holds two strings, first and second, set once in the constructor and read back unchanged;
 * neither is checked for null.
 */
package mobi.briderix.racing.android;

public class NamePair {
    public final String first;
    public final String second;

    public NamePair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }
}
