/*
 * Closed integer range first..last with step 1, built on IntProgression. A range is empty when
 * first is greater than last. All empty ranges are equal to each other and hash to -1, and EMPTY
 * (1..0) is the shared empty instance, reachable through getEmpty or the companion.
 */
package mobi.briderix.racing.android;

public final class IntRange
    extends IntProgression
{
    public static final Companion COMPANION;

    public static final IntRange EMPTY;

    public static final IntRange getEmpty()
    {
        return EMPTY;
    }

    @Override public boolean equals(
        Object other
    )
    {
        if (other instanceof IntRange)
        {
            // Two empty ranges are equal whatever their bounds, so 5..2 equals 1..0; otherwise
            // both ends must match.
            if (!this.isEmpty() || !((IntRange)other).isEmpty())
            {
                if (this.getFirst() != ((IntRange)other).getFirst() || this.getLast() != ((IntRange)other).getLast())
                {
                    return false;
                }
            }

            return true;
        }
        else
        {
            return false;
        }
    }

    public java.lang.Integer getEndObject()
    {
        return Integer.valueOf(this.getLast());
    }

    @Override public int hashCode()
    {
        // A non-empty 2..5 hashes to 2*31+5 = 67; every empty range gives -1, which matches
        // equals.
        return this.isEmpty() ? -1 : this.getFirst() * 31 + this.getLast();
    }

    public java.lang.Integer getStartObject()
    {
        return Integer.valueOf(this.getFirst());
    }

    @Override public boolean isEmpty()
    {
        return this.getFirst() > this.getLast();
    }

    @Override public String toString()
    {
        // The bounds are printed even for an empty range, so EMPTY shows as 1..0.
        return this.getFirst() + ".." + this.getLast();
    }

    public IntRange(
        int first,
        int last
    )
    {
        super(first, last, 1);
    }

    static
    {
        COMPANION = new IntRange.Companion(null);
        EMPTY = new IntRange(1, 0);
    }

    public static final class Companion
    {
        public final IntRange empty()
        {
            return IntRange.getEmpty();
        }

        public Companion()
        {
        }

        public Companion(EmptyHolderA2 marker)
        {
            this();
        }
    }
}
