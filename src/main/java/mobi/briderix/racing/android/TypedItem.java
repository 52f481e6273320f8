/*
 * An item whose count is always 7.
 */
package mobi.briderix.racing.android;

public class TypedItem extends ItemBase2 implements CountSource {

    public TypedItem() {
    }

    @Override
    public int getCount() {
        return 7;
    }

}
