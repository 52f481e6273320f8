/*
 * Holds two attribute-id arrays and the positions of name, id and tag inside them. Code reading
 * typed attribute results can then index them by these constants.
 */
package mobi.briderix.racing.android;

public final class AttrIndices {
    public static final int ID_INDEX = 1;
    public static final int ID_INDEX_ALT = 1;
    /**
     * Order here fixes the index constants: name is 0, id is 1, tag is 2. In NAME_TAG_ATTRS, name
     * stays at 0.
     */
    public static final int[] ITEM_ATTRS = new int[]{android.R.attr.name, android.R.attr.id, android.R.attr.tag};
    public static final int NAME_INDEX = 0;
    public static final int NAME_INDEX_ALT = 0;
    public static final int[] NAME_TAG_ATTRS = new int[]{android.R.attr.name, android.R.attr.tag};
    public static final int TAG_INDEX = 2;
}
