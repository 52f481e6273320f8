/*
 * Resolves an achievement category from an Integer id through AchievementDatabase; the other two
 * lookups forward to ProtoHelper helpers.
 */
package mobi.briderix.racing.android;

public final class IntegerToObjectFunction implements KeyResolver
{
    @Override
    public final Object find(Object id)
    {
        return AchievementDatabase.getCategory((Integer) id);
    }

    @Override
    public Object getOrCreate(Object value) {
        return ProtoHelper.getOrReport(this, value);
    }

    @Override
    public Object remove(Object value) {
        return ProtoHelper.getOrThrow(this, value);
    }
}
