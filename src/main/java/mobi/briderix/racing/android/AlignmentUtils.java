package mobi.briderix.racing.android;

public abstract class AlignmentUtils
{
    // Rounds value up to a multiple of alignment, which must be a power of two.
    public static int alignUp(final int value, final int alignment)
    {
        // Example: 13 with 8 gives 20 & -8 = 16; exact multiples stay unchanged.
        return (value + alignment - 1) & -alignment;
    }
}
