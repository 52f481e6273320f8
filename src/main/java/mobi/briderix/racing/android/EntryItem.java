package mobi.briderix.racing.android;

/**
 * A name-value pair of an annotation entry (TypedEntry.getChildren). Ordered by name, then value.
 */
public interface EntryItem extends Comparable<EntryItem> {
    String getName();

    Keyed getValue();
}
