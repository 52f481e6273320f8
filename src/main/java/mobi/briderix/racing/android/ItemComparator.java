/*
 * Sorts a suspended or timed model before a released one. Any other pair sorts by ascending level,
 * so levels 3 and 7 give -4.
 */
package mobi.briderix.racing.android;

import java.util.Comparator;

public class ItemComparator implements Comparator<ModelHolder>
{

    @Override
    public int compare(ModelHolder arg0, ModelHolder arg1)
    {
        if (isHighPriority(arg0) && arg1.isReleased())
        {
            return -1;
        }

        if (arg0.isReleased() && isHighPriority(arg1))
        {
            return 1;
        }

        return arg0.getLevel() - arg1.getLevel();
    }

    /**
     * @return whether the given model has high priority.
     */
    public final boolean isHighPriority(ModelHolder holder)
    {
        return holder.isSuspended() || holder.isTimed();
    }
}
