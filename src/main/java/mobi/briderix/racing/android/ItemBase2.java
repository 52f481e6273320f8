package mobi.briderix.racing.android;

/**
 * Base of the debug items placed at a MapCell; the owner is the cell the item sits at.
 */
public abstract class ItemBase2 extends OwnedComponent {

    /**
     * The code address of the cell the item sits at; a detached item has none and throws.
     */
    public int getIndex() {
        if (owner == null) {
            throw new IllegalStateException("Cannot get the address of a detached debug item");
        }
        return owner.getX();
    }
}
