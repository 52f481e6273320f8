/*
 * A LazyList2 of Booleans whose reset first runs the superclass reset and then appends TRUE, then
 * FALSE, to items.
 */
package mobi.briderix.racing.android;

public class BooleanDefaultList extends LazyList2<Boolean> {
    @Override
    public void reset() {
        super.reset();

        items.add(Boolean.TRUE);
        items.add(Boolean.FALSE);
    }

    public int getCount() {
        return 0;
    }
}
