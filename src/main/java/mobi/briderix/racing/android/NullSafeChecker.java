/*
 * Shared singleton filter that passes an int exactly when ValueKinds.fromNumber maps it to a
 * nonzero value.
 */
package mobi.briderix.racing.android;

public final class NullSafeChecker
implements IntFilter
{
    public static final IntFilter INSTANCE;
    
    static {
        INSTANCE = new NullSafeChecker();
    }
    
    @Override
    public final boolean test(final int n) {
        return ValueKinds.fromNumber(n) != 0;
    }
}
