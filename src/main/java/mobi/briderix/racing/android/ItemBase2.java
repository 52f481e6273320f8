package mobi.briderix.racing.android;

/**
 * Base of the debug items placed at a MapCell; the owner is the cell the item sits at.
 */
public abstract class ItemBase2 extends OwnedComponent {
}
