package mobi.briderix.racing.android;

/**
 * Properties of an item list whose items can be selected.
 */
public abstract class SelectableList {
    /**
     * Describes list item.
     */
    public static class ListItem {
        /**
         * Set only in the constructor and never changed. The label is kept as the given reference
         * and is not checked for null.
         */
        public final CharSequence label;
        public final int count;

        public ListItem(CharSequence label, int count) {
            this.label = label;
            this.count = count;
        }

        public int getCount() { return count; }

        public CharSequence getLabel() {
            return label;
        }
    }

    /**
     * Describes properties of selectable list.
     */
    public static class ListHeader {
        /**
         * All three values are stored as passed, so null values are accepted.
         */
        public final String id;
        public final String name;
        public final CharSequence description;

        public ListHeader(String id, String name, CharSequence description) {
            this.id = id;
            this.name = name;
            this.description = description;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public CharSequence getDescription() {
            return description;
        }
    }

    /**
     * Items contained in selected list.
     */
    public abstract Iterable<ListItem> getItems();

    /**
     * Select element at given position.
     */
    public abstract void select(int position);

    /**
     * Header for this list.
     */
    public abstract ListHeader getHeader();
}
