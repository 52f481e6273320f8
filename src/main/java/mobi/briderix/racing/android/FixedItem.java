/*
 * SelectableItem variant whose isSelectable always returns false.
 */
package mobi.briderix.racing.android;

public class FixedItem extends SelectableItem {
    @Override
    public boolean isSelectable() {
        return false;
    }
}
