/*
 * A mutable two-value holder compared by value: equals and hashCode both use first and second, and
 * a null field equals only null.
 */
package mobi.briderix.racing.android;

public class Pair<K, V>
{
    public K first;
    public V second;

    public Pair(K first, V second)
    {
        this.first = first;
        this.second = second;
    }

    public K getFirst()
    {
        return first;
    }

    public V getSecond()
    {
        return second;
    }

    @Override
    public boolean equals(Object o)
    {
        if(this == o)
        {
            return true;
        }
        else if(!(o instanceof Pair))
        {
            return false;
        }
        else
        {
            // The raw cast lets Pairs of any type arguments compare equal when both values match;
            // for example (1,"a") equals (1,"a") but not ("a",1).
            Pair p = (Pair) o;

            if(first != null ? !first.equals(p.first) : p.first != null)
            {
                return false;
            }
            else if(second != null ? !second.equals(p.second) : p.second != null)
            {
                return false;
            }
            else
            {
                return true;
            }
        }
    }

    @Override
    public int hashCode()
    {
        // Hash is first*13 plus second, with a null field counting as 0. Hashes 2 and 5 give 31.
        return (first == null ? 0 : first.hashCode()) * 13 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString()
    {
        // Nulls print as null, so (null, 3) gives null=3.
        return first + "=" + second;
    }
}
