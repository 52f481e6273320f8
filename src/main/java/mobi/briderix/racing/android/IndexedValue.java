/*
 * Pairs an int index with a PlacedLabel in two final fields set once by the constructor.
 */
package mobi.briderix.racing.android;

public class IndexedValue {
    public final int index;
    public final PlacedLabel payload;
    public IndexedValue(int index, PlacedLabel val) {
        this.index = index;
        payload = val;
    }

}
