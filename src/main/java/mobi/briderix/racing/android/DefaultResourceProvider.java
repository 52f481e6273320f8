/*
 * Serves exactly one index, 1, with an empty label that is always unlocked. Every getEntry call
 * builds a new PtCodeScheme, whatever index is passed.
 */
package mobi.briderix.racing.android;

public class DefaultResourceProvider implements IndexedItemSource {

    public static final int[] VERSIONS = {1};
    public static String[] LABELS = {""};

    @Override
    public int[] getIndices()
    {
        return VERSIONS;
    }

    @Override
    public String getLabel(int version)
    {
        return "";
    }

    @Override
    public IndexedSource getEntry(int version)
    {
        return new PtCodeScheme();
    }

    @Override
    public boolean isUnlocked(int version)
    {
        return true;
    }
}
