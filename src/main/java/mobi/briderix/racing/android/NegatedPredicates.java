/*
 * Static helpers that return the opposite of ItemSettings' isFlagged and isMarked results for a
 * given index.
 */
package mobi.briderix.racing.android;

public final class NegatedPredicates
{

    public static boolean isNotAt(ItemSettings itemsettings, int i)
    {
        return !itemsettings.isFlagged(i);
    }

    public static boolean isNotIn(ItemSettings itemsettings, int i)
    {
        return !itemsettings.isMarked(i);
    }
}
