/*
 * A grid cell at x, y owned by a Countable that holds two relation sets, one of keys and one of
 * placed labels. The getters expose each set as a Set bound to this cell.
 */
package mobi.briderix.racing.android;

import java.util.Set;

public class MapCell {

    public final RelationSet<ItemBase2> keys = new KeyRelationSet();
    public final RelationSet<PlacedLabel> entries = new EntryRelationSet();
    public Countable hash;
    public int x;
    public int y;

    public MapCell(Countable hashData, int x, int y) {
        this.hash = hashData;
        this.x = x;
        this.y = y;
    }

    /**
     * The new label is added through the set view bound to this cell, then returned so the caller
     * can fill it in.
     */
    public PlacedLabel addEntry() {
        PlacedLabel entry = new PlacedLabel();
        getEntries().add(entry);
        return entry;
    }

    public int getX() {
        return x;
    }

    public Set<ItemBase2> getKeys() {
        return keys.asSet(this);
    }

    public Countable getOwner() {
        return hash;
    }

    public Set<PlacedLabel> getEntries() {
        return entries.asSet(this);
    }

    /**
     * Passes this cell and its own sets to moveTo on the other cell's sets, entries first and then
     * keys.
     */
    public void copyFrom(MapCell other) {
        other.entries.moveTo(this, entries);
        other.keys.moveTo(this, keys);
    }
}
