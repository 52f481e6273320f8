/*
 * A relation set over ItemBase2 whose describe text says an item must leave its current place
 * before being added again.
 */
package mobi.briderix.racing.android;

/**
 * The debug items of one MapCell.
 */
public class KeyRelationSet extends RelationSet<ItemBase2> {

    @Override
    public String describe() {
        return "Cannot add a debug item that has already been added to a method. " +
                "You must remove it from its current location first.";
    }
}
