/*
 * Base for immutable sets, with Set equality, an element-sum hashCode and a lazily built list
 * view. Subclasses supply createIterator, which iterator returns.
 */
package mobi.briderix.racing.android;

import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSetBase extends ImmutableCollectionBase implements Set
{
    public transient ImmutableListBase asListCache;

    public abstract ReadOnlyIterator5 createIterator();

    @Override
    public final boolean equals(Object object)
    {
        if (object == this)
        {
            return true;
        }
        if (object instanceof ImmutableSetBase)
        {
            // When both sides report a cached hash code, different hashes prove the sets differ,
            // so the element-by-element check is skipped.
            if (isHashCodeCached() && ((ImmutableSetBase) object).isHashCodeCached()
                    && hashCode() != object.hashCode())
            {
                return false;
            }
        }
        if (object == this)
        {
            return true;
        }
        // Sets are equal when they have the same size and contain each other's elements.
        if (object instanceof Set)
        {
            Set set = (Set) object;
            try
            {
                if (size() == set.size())
                {
                    // Equal sizes plus containsAll means both sets hold the same elements.
                    return containsAll(set);
                }
            }
            catch (NullPointerException | ClassCastException e)
            {
            }
        }
        return false;
    }

    public static ImmutableSetBase emptySet()
    {
        return EmptyImmutableList2.EMPTY;
    }

    public final ImmutableListBase getAsList()
    {
        ImmutableListBase asList = this.asListCache;
        if (asList == null)
        {
            // Built on the first call and then reused through the transient cache.
            asList = createAsList();
            this.asListCache = asList;
        }
        return asList;
    }

    @Override
    public Iterator iterator()
    {
        return createIterator();
    }

    public boolean isHashCodeCached()
    {
        throw null;
    }

    @Override
    public int hashCode()
    {
        int i = 0;
        Iterator it = iterator();
        while (true)
        {
            int i2 = i;
            if (!it.hasNext())
            {
                return i2;
            }
            Object next = it.next();
            // Sums the element hashes, with null counted as 0. For example, elements hashing to 3
            // and 5 give 8, so equal sets hash alike in any order.
            i = i2 + (next != null ? next.hashCode() : 0);
        }
    }

    public ImmutableListBase createAsList()
    {
        throw null;
    }
}
