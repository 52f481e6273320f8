/*
 * Orders QueryStrings objects by their class's canonical name; the registry passed to the
 * constructor is ignored, and arguments of any other type fail the cast.
 */
package mobi.briderix.racing.android;

import java.util.Comparator;

public final class ClassNameComparator implements Comparator {
    public ClassNameComparator(QueryStringsRegistry owner){}

    @Override
    public final int compare(Object o1, Object o2)
    {
        return ((QueryStrings) o1).getClass().getCanonicalName()
                .compareTo(((QueryStrings) o2).getClass().getCanonicalName());

    }
}
