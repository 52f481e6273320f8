/*
 * Keeps the labels placed at one map cell; describe gives the text explaining why a placed label
 * is refused.
 */
package mobi.briderix.racing.android;

/**
 * The labels placed at one MapCell.
 */
public class EntryRelationSet extends RelationSet<PlacedLabel> {

    @Override
    public String describe() {
        return "Cannot add a label that is already placed. " +
                "You must remove it from its current location first.";
    }
}
